package app.api;

import com.daltalix.common.entitle.CommonBooleanData;
import com.daltalix.safemanagercloud.entitle.ALiVideoInfoDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CourseChapterDto;
import com.daltalix.safemanagercloud.entitle.CourseInfoCountDto;
import com.daltalix.safemanagercloud.entitle.CourseInfoItemDto;
import com.daltalix.safemanagercloud.entitle.CoursePersonInfoDto;
import com.daltalix.safemanagercloud.entitle.CourseTraineesStudyParam;
import com.daltalix.safemanagercloud.entitle.CourseTraineesStudyRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.CoursewareDetailInfoDto;
import com.daltalix.safemanagercloud.entitle.CoursewareInfoDto;
import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;
import com.daltalix.safemanagercloud.entitle.ExamInfoDetailDto;
import com.daltalix.safemanagercloud.entitle.ExamPersonalRecordDto;
import com.daltalix.safemanagercloud.entitle.ExamTraineesQuestionRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.ExamTraineesRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.QuestionAnswerDto;
import com.daltalix.safemanagercloud.entitle.StudyRecordUpdateDto;
import com.daltalix.safemanagercloud.entitle.TrainScanOutlineDto;
import com.daltalix.safemanagercloud.entitle.TrainingNeedInvolvedPersonDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface EduTrainApi {

    //教育培训

    /**
     * 我的任务数量（在线学习/在线考试/线下培训）
     * @param params appViewCodes: 以逗号分隔的权限code
     * @return 以权限code为键的数量
     */
    @GET("docker/edu/courseInfo/appViewCount")
    Observable<CourseInfoCountDto> getCourseInfoCount(@QueryMap Map<String, Object> params);

    /**
     * 扫码签到-线下培训详情（首页扫码）
     * @param id 线下培训id
     * @return
     */
    @GET("docker/edu/offlineTraining/{id}/scanDetail")
    Observable<TrainScanOutlineDto> getTrainScanOutline(@Path("id") String id);

    /**
     * 扫码签到-线下培训详情（签到页）
     * @param id 线下培训id
     * @return
     */
    @GET("docker/edu/offlineTraining/{id}/scanDetail")
    Observable<TrainScanOutlineDto> getScanOutline(@Path("id") String id);

    /**
     * 扫码签到
     * @param id 线下培训id
     * @return
     */
    @POST("docker/edu/offlineTraining/{id}/scanSign")
    Observable<CommonBooleanData> scanSign(@Path("id") String id);

    /**
     * 扫码签到（第几次签到）
     * @param id 线下培训id
     * @param times 二维码中的签到次数
     * @return
     */
    @POST("docker/edu/offlineTraining/{id}/scanSign/{times}")
    Observable<CommonBooleanData> scanSignByTimes(@Path("id") String id, @Path("times") String times);

    /**
     * 我的线下培训
     * @param activityType 待参加:myAttendActivities，已参加:myParticipatedActivities
     * @param params pageNum, pageSize
     * @return
     */
    @GET("docker/edu/trainingNeedInvolvedPerson/{activityType}")
    Observable<TrainingNeedInvolvedPersonDto> getActivityPage(@Path("activityType") String activityType, @QueryMap Map<String, Object> params);

    /**
     * 学习课件列表
     * @param params pageNum, pageSize
     * @return
     */
    @GET("docker/edu/courseware/page")
    Observable<CoursewareInfoDto> getCoursewareList(@QueryMap Map<String, Object> params);

    /**
     * 学习课件详情
     * @param id 课件id
     * @return
     */
    @GET("docker/edu/courseware/{id}")
    Observable<CoursewareDetailInfoDto> getCoursewareDetail(@Path("id") String id);

    /**
     * 课件文件下载地址
     * @param params objectName
     * @return data为文件地址
     */
    @GET("docker/edu/courseware/fileUrl")
    Observable<CommonDataDto> getFileUrl(@QueryMap Map<String, String> params);

    /**
     * 课件文档预览地址
     * @param params objectName
     * @return data为预览地址
     */
    @GET("docker/edu/courseware/documentUrl")
    Observable<CommonDataDto> getDocumentUrl(@QueryMap Map<String, String> params);

    /**
     * 视频播放信息
     * @param params videoId
     * @return
     */
    @GET("docker/edu/courseware/videoPlayInfo")
    Observable<ALiVideoInfoDto> getVideoPlayInfo(@QueryMap Map<String, String> params);

    /**
     * 我的线上学习任务
     * @param params pageNum, pageSize, status(0待学习 1学习中 2已完成), authId
     * @return
     */
    @GET("docker/edu/courseInfo/myPage")
    Observable<CourseInfoItemDto> getCourseInfoList(@QueryMap Map<String, Object> params);

    /**
     * 课程章节
     * @param params courseId
     * @return
     */
    @GET("docker/edu/courseChapter/list")
    Observable<CourseChapterDto> getCourseChapters(@QueryMap Map<String, String> params);

    /**
     * 课程学员信息（课程详情头部、防挂机、防作弊）
     * @param courseId 课程id
     * @return
     */
    @GET("docker/edu/courseInfo/{courseId}/personInfo")
    Observable<CoursePersonInfoDto> getCoursePersonInfo(@Path("courseId") String courseId);

    /**
     * 更新学习进度
     * @param saveParam sectionId, studyDuration, completeRate
     * @return
     */
    @POST("docker/edu/courseTraineesStudyRecord")
    Observable<StudyRecordUpdateDto> updateStudyRecord(@Body CourseTraineesStudyRecordSaveParam saveParam);

    /**
     * 完成学习
     * @param param sectionId, finishFlag, completeRate
     * @return
     */
    @POST("docker/edu/courseTraineesStudyRecord/finish")
    Observable<StudyRecordUpdateDto> finishStudy(@Body CourseTraineesStudyParam param);

    /**
     * 我的线上考试任务
     * @param params pageNum, pageSize, status(0待考试 1答题中 2已交卷), authId
     * @return
     */
    @GET("docker/edu/examPersonalRecord/myPage")
    Observable<ExamPersonalRecordDto> getExamPersonalRecordList(@QueryMap Map<String, Object> params);

    /**
     * 考试详情（开始考试前）
     * @param examId 考试id
     * @return
     */
    @GET("docker/edu/examInfo/{examId}")
    Observable<ExamInfoDetailDto> getExamInfoDetail(@Path("examId") String examId);

    /**
     * 开始考试
     * @param examId 考试id
     * @return data.id为答题记录id
     */
    @POST("docker/edu/examTraineesRecord/start/{examId}")
    Observable<StudyRecordUpdateDto> startExamRecord(@Path("examId") String examId);

    /**
     * 答题记录（答题中）
     * @param recordId 答题记录id
     * @return
     */
    @GET("docker/edu/examTraineesRecord/{recordId}")
    Observable<ExamAnswerDetailDto> getExamDetail(@Path("recordId") String recordId);

    /**
     * 答题详情（答案解析）
     * @param recordId 答题记录id
     * @return
     */
    @GET("docker/edu/examTraineesRecord/{recordId}/answerDetail")
    Observable<ExamAnswerDetailDto> getExamAnswerDetail(@Path("recordId") String recordId);

    /**
     * 成绩报告
     * @param recordId 答题记录id
     * @return
     */
    @GET("docker/edu/examTraineesRecord/{recordId}/answerDetail")
    Observable<ExamAnswerDetailDto> getAnswerDetail(@Path("recordId") String recordId);

    /**
     * 保存单题答案
     * @param saveParam recordId, examQuestionId, answer
     * @return
     */
    @POST("docker/edu/examTraineesQuestionRecord")
    Observable<QuestionAnswerDto> saveQuestionAnswer(@Body ExamTraineesQuestionRecordSaveParam saveParam);

    /**
     * 交卷（答题页）
     * @param saveParam id, finishType
     * @return
     */
    @POST("docker/edu/examTraineesRecord/submit")
    Observable<QuestionAnswerDto> submitExamRecord(@Body ExamTraineesRecordSaveParam saveParam);

    /**
     * 交卷（答题卡）
     * @param saveParam id, finishType
     * @return
     */
    @POST("docker/edu/examTraineesRecord/submit")
    Observable<QuestionAnswerDto> submitAnswers(@Body ExamTraineesRecordSaveParam saveParam);
}
