/*
 * RxJava map step used by the work instruction list's load-more path: a response whose isFailed is
 * true becomes a thrown Fault with its code and message, and any other response is passed through
 * unchanged.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * 类描述： 检查作业指导书
 */

public final class WorkingInstructionLoadCheck implements Function<RegulationListDto, RegulationListDto> {
    private WorkingInstructionLoadCheck() {
    }

    public static final WorkingInstructionLoadCheck INSTANCE = new WorkingInstructionLoadCheck();

    @Override
    public RegulationListDto apply(RegulationListDto regulationListDto) throws Exception {
        if (regulationListDto.isFailed()) {
            // The Fault raised inside map becomes the stream's error, so handleLoadMoreError runs
            // instead of appendData.
            throw new Fault(regulationListDto.getCode(), regulationListDto.getMessage());
        }
        return regulationListDto;
    }
}
