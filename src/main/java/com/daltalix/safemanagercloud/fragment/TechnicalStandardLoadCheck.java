/*
 * RxJava map step for the technical standard list that turns a response reporting failure into a
 * thrown Fault carrying the response's code and message, and otherwise returns the response
 * unchanged.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * 类描述： 检查安全技术标准列表返回结果
 */

public final class TechnicalStandardLoadCheck implements Function<RegulationListDto, RegulationListDto> {
    private TechnicalStandardLoadCheck() {
    }

    public static final TechnicalStandardLoadCheck INSTANCE = new TechnicalStandardLoadCheck();

    @Override
    public RegulationListDto apply(RegulationListDto regulationListDto) throws Exception {
        if (regulationListDto.isFailed()) {
            // Throwing inside map sends the Fault to the subscriber's error callback, so a failed
            // page never reaches appendData.
            throw new Fault(regulationListDto.getCode(), regulationListDto.getMessage());
        }
        return regulationListDto;
    }
}
