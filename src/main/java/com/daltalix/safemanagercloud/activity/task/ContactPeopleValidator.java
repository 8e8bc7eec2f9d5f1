/*
 * RxJava map step for ContactPeopleDto values: it runs
 * AppCheckResponsiblePeopleActivity.throwIfFailed on each value and passes the same object on
 * unless that throws.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.common.entitle.ContactPeopleDto;

import io.reactivex.functions.Function;

public final class ContactPeopleValidator implements Function<ContactPeopleDto, ContactPeopleDto> {
    public static final ContactPeopleValidator instance = new ContactPeopleValidator();

    private ContactPeopleValidator() {}

    @Override
    public final ContactPeopleDto apply(ContactPeopleDto contactPeopleDto) throws Exception {
        // An exception from the check skips the return, so the stream ends through the
        // subscriber's error handler.
        AppCheckResponsiblePeopleActivity.throwIfFailed(contactPeopleDto);
        return contactPeopleDto;
    }
}
