/*
 * RxJava map step used by the work instruction list's refresh path: it throws a Fault built from
 * the response's code and message when isFailed is true, and otherwise returns the same response.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * 类描述： 检查作业指导书
 */

public final class WorkingInstructionRefreshCheck implements Function<RegulationListDto, RegulationListDto> {
    private WorkingInstructionRefreshCheck() {
    }

    public static final WorkingInstructionRefreshCheck INSTANCE = new WorkingInstructionRefreshCheck();

    @Override
    public RegulationListDto apply(RegulationListDto regulationListDto) throws Exception {
        if (regulationListDto.isFailed()) {
            // Because the throw happens inside map, refreshData is skipped and no
            // HiddenDangerEvent is posted for a failed response.
            throw new Fault(regulationListDto.getCode(), regulationListDto.getMessage());
        }
        return regulationListDto;
    }
}
