/*
 * Rejects failed count responses inside an RxJava map step. A DTO flagged as failed becomes a
 * Fault carrying its code and message. Any other DTO passes through as the same instance,
 * unchanged.
 */
package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.DocSheetCountDto;

import io.reactivex.functions.Function;

public final class DocSheetCountDtoChecker implements Function<DocSheetCountDto,DocSheetCountDto >{

    public static  final DocSheetCountDtoChecker instance =new DocSheetCountDtoChecker();

    private DocSheetCountDtoChecker() {}

    @Override
    public DocSheetCountDto apply(DocSheetCountDto docSheetCountDto) throws Exception {
        if (docSheetCountDto.isFailed()) {
            throw new Fault(docSheetCountDto.getCode(), docSheetCountDto.getMessage());
        }
        return docSheetCountDto;
    }
}
