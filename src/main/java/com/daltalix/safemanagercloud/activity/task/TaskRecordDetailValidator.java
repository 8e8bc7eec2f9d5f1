/*
 * RxJava map step for TaskRecordDtailDto values: it runs
 * AppContinueTaskActivity.checkDetailCacheResult on each value and, unless that throws, passes the
 * same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.TaskRecordDtailDto;

import io.reactivex.functions.Function;

public final class TaskRecordDetailValidator implements Function<TaskRecordDtailDto, TaskRecordDtailDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final TaskRecordDetailValidator instance = new TaskRecordDetailValidator();

    private TaskRecordDetailValidator() {}

    @Override
    public final TaskRecordDtailDto apply(TaskRecordDtailDto taskRecordDtailDto) throws Exception {
        AppContinueTaskActivity.checkDetailCacheResult(taskRecordDtailDto);
        return taskRecordDtailDto;
    }
}
