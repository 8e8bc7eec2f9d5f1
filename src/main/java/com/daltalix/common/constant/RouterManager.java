/*
 * Keeps screen route paths as public static final String constants, so every place that opens a
 * screen uses one shared name instead of retyping the path. Each value is a slash, a group
 * segment, a slash and a screen name. For example, "/app/LoginActivity" splits into the group app
 * and the name LoginActivity. Most entries use the app group, and a few use common, scankit or
 * signature. Every value is a compile-time constant literal, so Java copies it into each class
 * that reads it, and a changed value only reaches callers that are recompiled.
 */
package com.daltalix.common.constant;

/**
 * 该类定义一个路由名称， 用于在程序中统一管理
 * 整体路由路径规则是： / + 组 + 名称
 */
public class RouterManager {

    /*********************app项目开始***********************/

    public static final String APP_MAIN_ACTIVITY = "/app/MainActivity";
    /**
     * The group is the text between the first two slashes, here app. Everything after the second
     * slash is the screen name, and it is kept exactly as written, including case.
     */
    public static final String APP_LOGIN_ACTIVITY = "/app/LoginActivity";
    //应急组织机构
    public static final String APP_ZHIZUJIAGOU_ACTIVITY = "/app/AppZhuZhiJiagouActivity";
    //一键报事
    public static final String APP_ONE_CLICK_REPAIR_AVTIVITY = "/app/AppOneClickRepairActivity";
    /**
     * The name segment has the App prefix and the Activity suffix, the pattern that most app-group
     * routes follow.
     */
    public static final String APP_SELECT_RESPONSIBLE_ACTIVITY = "/app/AppSelectResponsibleActivity";
    /**
     * The constant name maps word for word onto the name segment AppSpaceSelectActivity, so a text
     * search for either form finds this route.
     */
    public static final String APP_SPACE_SELECT_ACTIVITY = "/app/AppSpaceSelectActivity";
    //视频学习
    public static final String APP_MY_ONLINE_STUDY_MAIN_ACTIVITY = "/app/AppMyOnlineStudyMainActivity";
    //视频考试
    public static final String APP_MY_ONLINE_EXAM_MAIN_ACTIVITY = "/app/AppMyOnlineExamMainActivity";
    //即将结束
    public static final String APP_TERMINATE_ACTIVITY = "/app/AppTerminateActivity";
    //意见反馈列表
    public static final String APP_MESSAGE_CATEGORY_ACTIVITY = "/app/AppMessageCategoryActivity";
    /**
     * Because the value is a literal, it is a constant expression, so it can serve as a case label
     * in a switch on String or as an annotation attribute.
     */
    public static final String APP_EXAM_CARD_MAIN_ACTIVITY = "/app/AppExamCardMainActivity";
    //考试结果页面
    public static final String APP_EXAM_REPORT_MAIN_ACTIVITY = "/app/AppExamReportMainActivity";
    /**
     * This route sits with the exam card and answer analysis routes only by position in the file;
     * no value depends on another.
     */
    public static final String APP_POINT_STATUS_DESC_ACTIVITY = "/app/AppPointStatusDescActivity";
    //答案解析页面
    public static final String APP_ANSWER_ANALYSIS_ACTIVITY = "/app/AppAnswerAnalysisActivity";
    //企业基础信息
    public static final String BASE_COMPANY_INFO_AVTIVITY = "/app/AppBaseCompanyInfoActivity";
    //企业基础信息详情
    public static final String APP_BASE_COMPANY_INFO_DETAIL_ACTIVITY = "/app/AppBaseCompanyInfoDetailActivity";
    /**
     * The identifier has no APP_ prefix, yet the value still starts with /app. The group comes
     * from the first path segment, not from the constant's name.
     */
    public static final String MESSAGE_LIST_TYPE_ACTIVITY = "/app/AppMessageListTypeActivity";
    //考核卡列表
    public static final String APP_CHECK_CARD_MAIN_ACTIVITY = "/app/AppCheckCardActivity";
    //选择任务列表
    public static final String APP_SELECT_CHECK_TASK_LIST_ACTIVITY = "/app/AppSelectCheckTaskListActivity";
    //完善打分页面
    public static final String APP_EDIT_CHECK_RESULT_ACTIVITY = "/app/AppEditCheckResultActivity";
    //完善任务页面
    public static final String APP_EDIT_TASK_RESULT_ACTIVITY = "/app/AppEditTaskResultActivity";
    /**
     * The star banners below only group declarations visually and do not change any value.
     */
    public static final String APP_SAFE_SYSTEM_ACTIVITY = "/app/AppSafeSystemActivity";
    //通知公告页面
    public static final String MESSAGE_MAIN_ACTIVITY = "/app/AppMessageMainActivity";

    /*********************扫码签到模块***********************/
    //扫描签到页面
    public static final String APP_SCAN_SIGN_IN_MEETING_ACTIVITY = "/app/AppScanSignInMeetingActivity";
    //手持机登录页面
    public static final String APP_HAND_POINT_LOGIN_ACTIVITY = "/app/AppHandPointLoginActivity";

    /*********************会议通知模块***********************/
    //会议通知
    public static final String APP_SAFE_MEETING_ACTIVITY = "/app/AppSafeMeetingActivity";
    /**
     * This is a separate path from APP_SAFE_MEETING_ACTIVITY above; the two differ only by the
     * Home word in the name segment.
     */
    public static final String APP_SAFE_MEETING_HOME_ACTIVITY = "/app/AppSafeMeetingHomeActivity";

    /*********************知会启事模块****************************/
    //知会启事
    public static final String APP_NOTICE_LIST_MAIN_ACTIVITY = "/app/AppNoticeListMainActivity";
    //知会详情
    public static final String APP_NOTICE_DETAIL_ACTIVITY = "/app/AppNoticeDetailActivity";
    /**
     * This route sits under the notice banner, but its value has no notice wording. Its placement
     * in the file does not tie it to that module.
     */
    public static final String APP_YANSHOU_ACTIVITY = "/app/AppYanshouActivity";
    //发布公告
    public static final String APP_NOTICE_ANNOUNCENT_ACTIVITY = "/app/AppNoticeAnnouncentActivity";
    //订阅详情
    public static final String APP_NOTICE_SUBSCRIBE_DETAIL_ACTIVITY = "/app/AppNoticeSubscribeDetailActivity";
    //忘记密码
    public static final String APP_FORGET_PSD_HINT_DETAIL_ACTIVITY = "/app/AppForgetPsdHintDetailActivity";
    /**
     * The field is public and final, so callers read it directly and cannot reassign it.
     */
    public static final String APP_NO_ACCOUNT_PEOPLE_ACTIVITY = "/app/AppNoAccountPeopleActivity";
    //更换头像
    public static final String APP_CHANGE_HEAD_PHOTO_ACTIVITY = "/app/AppChangeHeadPhotoActivity";
    //上报上级
    public static final String APP_UP_SELECT_PEOPLE_ACTIVITY = "/app/AppUpSelectPeopleActivity";

    /*********************周报和月报*********************/
    //日报
    public static final String APP_DAILY_REPORT_ACTIVITY = "/app/AppDailyReportActivity";
    //周报页面
    public static final String APP_WEEKLY_REPORT_ACTIVITY = "/app/AppWeeklyReportActivity";
    //月报详情页面
    public static final String APP_MONTHLY_REPORT_ACTIVITY = "/app/AppMonthlyReportActivity";

    /*********************设备管理模块*************************/
    public static final String APP_SPECIAL_EQUIPMENT_ACTIVITY = "/app/AppSpecialEquipmentActivity";

    /*********************隐患上报模块*************************/
    public static final String APP_EDIT_DEFENSE_MEASURE_ACTIVITY = "/app/AppEditDefenseMeasureActivity";
    //隐患代码
    public static final String APP_CODE_MAIN_ACTIVITY = "/app/AppCodeMainActivity";

    /**
     * This route has no banner of its own and sits between the hidden-danger entries and the
     * people-selection entries.
     */
    public static final String APP_TASK_DETAIL_ACTIVITY = "/app/AppTaskDetailActivity";

    //选择人员
    public static final String APP_YINGJI_TEAM_PEOPLE_ACTIVITY = "/app/AppYingjiTeamPeopleActivity";
    //环节选择
    public static final String APP_SELECT_NODE_ACTIVITY = "/app/AppSelectNodeActivity";
    //选择整改负责人和整改日期
    public static final String APP_SELECT_ZHENFGAI_PEOPLE_ACTIVITY = "/app/AppSelectZhenggaiPeopleActivity";

    /************************事故模块**********************/
    //事故列表
    public static final String APP_ACCIDENT_MAIN_ACTIVITY = "/app/AppAccidentMainActivity";
    //事故详情
    public static final String APP_ACCIDENT_DETAIL_ACTIVITY = "/app/AppAccidentDetailActivity";

    /*********************报警模块********************/
    //跳转网络监控页面
    public static final String MONITOR_APP_MAIN_ACTIVITY = "/app/MonitorAppMainActivity";

    /**
     * It shares the AppZero prefix with the report routes under the next banner, but it is a
     * separate path.
     */
    public static final String APP_ZERO_HIDDEN_PAGE_ACTIVITY = "/app/AppZeroHiddenPageActivity";

    //扫码首页跳转详情
    public static final String SCAN_SIGN_HOME_DETAIL_ACTIVITY = "/app/ScanSignHomeDetailActivity";

    /*******************报告生成******************/
    //报告生成和查看
    public static final String APP_ZERO_HIDDEN_DANGER_REPORT_MAIN_ACTIVITY = "/app/AppZeroHiddenDangerReportMainActivity";
    //报告生成内容
    public static final String APP_ZERO_REPORT_CONTENT_ACTIVITY = "/app/AppZeroReportContentActivity";

    /*****************我的详情******************/
    //修改南京密码
    public static final String APP_MOFDIFY_NANJING_PSAAWORD_ACTIVITY = "/app/AppModifyNanJingPasswordActivity";
    //修改密码
    public static final String APP_MOFDIFY_PSAAWORD_ACTIVITY = "/app/AppModifyPasswordActivity";
    //指纹设置页面
    public static final String APP_FINGERPRINT_SETTING = "/app/AppFingeprintSeetingActivity";

    /******************webview******************/
    public static final String APP_MY_WEBVIEW_ACTIVITY = "/app/MyWebViewActivity";

    /************关于我们页面**************/
    public static final String APP_ABOUT_OUR_ACTIVITY = "/app/AppAboutOurActivity";

    /**
     * The name segment differs from the one on the next constant only in Task versus SnapShot.
     */
    public static final String APP_CONTINUE_TASK_ACTIVITY = "/app/AppContinueTaskActivity";

    /**
     * The literal writes SnapShot with a capital second S, while
     * APP_SNAPSHOT_REPORT_HIDDEN_ACTIVITY writes Snapshot. Any hand-written copy of either path
     * must keep that exact casing.
     */
    public static final String APP_CONTINUE_SNAPSHOT_ACTIVITY = "/app/AppContinueSnapShotActivity";

    /**********设置页面***********/
    public static final String APP_NOTICE_SETTING_ACTIVITY = "/app/AppNoticeSettingActivity";

    /**
     * It sits under the settings banner only by position; its name segment is
     * AppSnapshotReportHiddenActivity.
     */
    public static final String APP_SNAPSHOT_REPORT_HIDDEN_ACTIVITY = "/app/AppSnapshotReportHiddenActivity";

    /****************平台设置页******************/
    public static final String APP_PLATFORM_SETTING_ACTIVITY = "/app/AppPlatformSettingActivity";

    /**
     * This app-group route stands between the platform settings and snapshot banners, with no
     * grouping of its own.
     */
    public static final String APP_CONTACT_PEOPLE_INFO_ACTIVITY = "/app/AppContactPeopleInfoActivity";

    /*************快照*****************/
    public static final String APP_SNAP_SHOT_MAIN_ACTIVITY = "/app/AppSnapShotMainActivity";

    /**
     * The name segment AppYingjiYuanDetailActivity shares the Yingji word with several other
     * routes in this class.
     */
    public static final String APP_YINGJI_YUAN_DETAIL_ACTIVITY = "/app/AppYingjiYuanDetailActivity";

    /**
     * This is the list route whose detail counterpart is APP_SAFE_CHANNELS_DETAIL_ACTIVITY a few
     * lines down.
     */
    public static final String APP_SAFE_CHANNELS_ACTIVITY = "/app/AppSafeChannelsActivity";
    /**
     * The constant name contains MAIN, but the name segment is AppSafeMeasureActivity without
     * Main, so the two forms do not match word for word.
     */
    public static final String APP_SAFE_MEASURE_MAIN_ACTIVITY = "/app/AppSafeMeasureActivity";
    //安全台帐
    public static final String APP_SAFE_ACCOUNT_ACTIVITY = "/app/AppSafeAccountActivity";
    //安全资质
    public static final String APP_SAFE_CERTIFICATE_LIST_ACTIVITY = "/app/AppSafeCertificateListActivity";
    /**
     * Its value differs from APP_SAFE_CHANNELS_ACTIVITY only by the Detail word in the name
     * segment.
     */
    public static final String APP_SAFE_CHANNELS_DETAIL_ACTIVITY = "/app/AppSafeChannelsDetailActivity";

    /**
     * The identifier splits the word as ENDORSE_MENT and the value writes EndorseMent, while
     * APP_ENDORSEMENT_RECORD_ACTIVITY further down writes Endorsement.
     */
    public static final String APP_ENDORSE_MENT_ACTIVITY = "/app/AppEndorseMentActivity";

    /**
     * This route is listed just before the work-order banner, with no banner of its own.
     */
    public static final String APP_EMERGENCY_DEAL_METHOD_ACTIVITY = "/app/AppEmergencyDealMethodActivity";

    /*****************工单详情*******************/
    //维修工单列表
    public static final String APP_REPAIR_SHEET_LIST_ACTIVITY = "/app/AppRepairSheetListActivity";
    //维修列表详情
    public static final String APP_REPAIR_SHEET_DETAIL_ACTIVITY = "/app/AppRepairSheetDetailActivity";

    //故障工单处理
    public static final String APP_FAULT_WORKSHEET_DETAIL_ACTIVITY = "/app/AppFaultWorkSheetDetailActivity";
    /**
     * It sits beside the fault work sheet route; the two values differ only in Fire versus Fault
     * in the name segment.
     */
    public static final String APP_FIRE_WORKSHEET_DETAIL_ACTIVITY = "/app/AppFireWorkSheetDetailActivity";
    /**
     * This is a third work sheet detail path, and its name segment starts AppOutline.
     */
    public static final String APP_OUTLINE_WORKSHEET_DETAIL_ACTIVITY = "/app/AppOutlineWorkSheetDetailActivity";
    /**
     * It is listed with the work sheet routes, but its name segment concerns a company list.
     */
    public static final String APP_REPORT_COMPANY_LIST_ACTIVITY = "/app/AppReportCompanyListActivity";

    /****************手持机模块*****************/
    //上报点位列表
    public static final String APP_REPORT_HOSTFIRE_LIST_ACTIVITY = "/app/AppReportHostFireListActivity";
    //所有点位列表
    public static final String APP_DOC_HOSTFIRE_LIST_ACTIVITY = "/app/AppAllStatusHostListActivity";
    //所有维修工单
    public static final String APP_DOC_REPAIR_LIST_ACTIVITY = "/app/AppAllStatusRepairListActivity";
    //所有工单
    public static final String APP_DOC_WORKSHEET_LIST_ACTIVITY = "/app/AppAllStatusSheetListActivity";
    //工单报事类型
    public static final String APP_REPORT_FIRE_CATEGORY_ACTIVITY = "/app/AppReportFireCategoryActivity";
    //工单报事记录
    public static final String APP_REPORT_FIRE_RECORD_ACTIVITY = "/app/AppReportFireRecordActivity";
    //报事原因
    public static final String APP_REPORT_SHEET_REASON_ACTIVITY = "/app/AppReportSheetReasonActivity";
    //待处理工单
    public static final String APP_REPORT_WORKSHEET_LIST_ACTIVITY = "/app/AppReportWorksheetListActivity";

    //物品
    public static final String APP_YING_JI_MATERIAL_OR_EQUIPMENT_ACTIVITY = "/app/AppYingjiMaterialOrEquipmentActivity";
    /**
     * The name segment is AppYingjiTermMainActivity, while the constant has no MAIN, so the words
     * do not line up one to one.
     */
    public static final String APP_YING_JI_TERM_ACTIVITY = "/app/AppYingjiTermMainActivity";

    /******************应急控制*****************/
    public static final String APP_YING_JI_CONTROL_ACTIVITY = "/app/AppYingJiControlActivity";
    //直接或间接原因
    public static final String APP_DIRECT_OR_INDIRECT_CAUSE_ACTIVITY = "/app/AppDirectOrIndirectCauseActivity";

    /*****************应急演练******************/
    public static final String APP_YING_JI_DRILL_ACTIVITY = "/app/AppYingjiDrillActivity";
    /**
     * The name segment is AppJingjiDraillDetailActivity, not words taken from the constant name.
     * Callers must use the constant, because the path cannot be rebuilt from the identifier.
     */
    public static final String APP_YING_JI_DRILL_DETAIL_ACTIVITY = "/app/AppJingjiDraillDetailActivity";
    //输入
    public static final String APP_HIDDEN_OR_RECORD_INPUT_ACTIVITY = "/app/AppHiddenOrRecordInputActivity";
    /**
     * This is an app-group history route, listed after the input route under the drill banner.
     */
    public static final String APP_HIDDEN_AND_CHECK_HISTORY_ACTIVITY = "/app/AppHiddenAndCheckHistoryActivity";

    /**
     * The identifier has no APP_ prefix, and the value drops Main: its name segment is
     * FireAutoWarningActivity.
     */
    public static final String FIRE_AUTO_WARNING_MAIN_ACTIVITY = "/app/FireAutoWarningActivity";
    /**
     * Its value shares the FireAuto prefix with the route above and names a point detail screen.
     */
    public static final String FIRE_AUTO_POINT_DETAIL_ACTIVITY = "/app/FireAutoPointDetailActivity";

    /***************工单跳转******************/
    //跳转工单处理主页面
    public static final String DOC_SHEET_TOTAL_ACTIVITY = "/app/DocSheetMainTotalActivity";

    /***************法规技规信息***************/
    public static final String APP_COMMON_FALV_FAGUI_ACTIVITY = "/app/AppCommonFalvFaguiActivity";
    /**
     * COMMON in these identifiers is part of the screen name inside the app group. It is not the
     * /common group that the public-module routes use further down.
     */
    public static final String APP_COMMON_TECHNICAL_SPECIFICATION_ACTIVITY = "/app/AppCommonTechnicalSpecificationActivity";
    /**
     * This is distinct from APP_TECHNICAL_STANDARD_ACTIVITY further down, whose name segment lacks
     * the Common word.
     */
    public static final String APP_COMMON_TECHNICAL_STANDARD_ACTIVITY = "/app/AppCommonTechnicalStandardActivity";
    /**
     * This app-group route sits under the same banner as the regulation routes, and its name
     * segment is AppCommonPmDetailActivity.
     */
    public static final String APP_COMMON_PM_DETAIL_ACTIVITY = "/app/AppCommonPmDetailActivity";

    /******************风险分级管控*****************/
    public static final String APP_RISK_UNIT_DEVICE_ACTIVITY = "/app/AppRiskUnitDeviceActivity";
    /**
     * It pairs by name with APP_RISK_UNIT_DEVICE_ACTIVITY above, differing only in Home versus
     * Device.
     */
    public static final String APP_RISK_UNIT_HOME_ACTIVITY = "/app/AppRiskUnitHomeActivity";

    /****************教育培训*****************/
    public static final String APP_EDUCOMPANY_ALL_DETAIL_ACTIVITY = "/app/AppEduCompanyAllDetailActivity";

    /**
     * The name segment is spelled AppCompanyStaticsticalViewActivity.
     * APP_STATISTICAL_VIEW_ACTIVITY at the end uses the same spelling without Company, so these
     * are two separate paths.
     */
    public static final String APP_COMPANY_STATISTICAL_VIEW_ACTIVITY = "/app/AppCompanyStaticsticalViewActivity";
    /**
     * It stands under the training banner by position only.
     */
    public static final String APP_SPECIAL_VIEW_DESC_ACTIVITY = "/app/AppSpecialViewDescActivity";

    /**
     * The routes for unhandled work sheets and for batch handling are declared together and share
     * no value.
     */
    public static final String APP_NO_DEAL_SHEET_ACTIVITY = "/app/AppNoDealSheetActivity";
    /**
     * The batch handling list route; its detail counterpart follows.
     */
    public static final String APP_BATCH_DEAL_SHEET_ACTIVITY = "/app/AppBatchDealSheetActivity";
    /**
     * Its value differs from the line above only by Detail versus Sheet in the name segment.
     */
    public static final String APP_BATCH_DEAL_DETAIL_ACTIVITY = "/app/AppBatchDealDetailActivity";

    /**
     * A building overview route; the floor detail route below is its separate drill-down path.
     */
    public static final String APP_BUILDING_MAIN_ACTIVITY = "/app/AppBuildingMainActivity";
    /**
     * Its name segment combines Building and FloorDetail.
     */
    public static final String APP_BUILDING_FLOOR_DETAIL_ACTIVITY = "/app/AppBuildingFloorDetailActivity";
    /**
     * An app-group route whose name segment is AppFaceDetailActivity.
     */
    public static final String APP_FACE_DETAIL_ACTIVITY = "/app/AppFaceDetailActivity";
    /**
     * An app-group route whose name segment is AppPayOutDetailActivity.
     */
    public static final String APP_PAY_OUT_DETAIL_ACTIVITY = "/app/AppPayOutDetailActivity";
    /**
     * It pairs with the edit route on the next line; the two differ in word order as well as the
     * Edit word.
     */
    public static final String APP_CARD_MANAGER_DETAIL_ACTIVITY = "/app/AppCardManagerDetailActivity";
    /**
     * The edit counterpart of APP_CARD_MANAGER_DETAIL_ACTIVITY.
     */
    public static final String APP_EDIT_CARD_MANAGER_ACTIVITY = "/app/AppEditCardManagerActivity";

    /**
     * The identifier spells MIAN, while the value's name segment is AppCourseWareMainListActivity.
     */
    public static final String APP_COURSEWARE_MIAN_LIST_ACTIVITY = "/app/AppCourseWareMainListActivity";

    /**
     * A point detail route in the app group, separate from FIRE_AUTO_POINT_DETAIL_ACTIVITY.
     */
    public static final String APP_SAFE_POINT_DETAIL_ACTIVITY = "/app/AppSafePointDetailActivity";

    /**
     * The general log list route; the point log route follows.
     */
    public static final String APP_LOG_LIST_ACTIVITY = "/app/AppLogListActivity";
    /**
     * The identifier has no underscore after APP, and the name segment AppPointLogActivity has no
     * List word.
     */
    public static final String APPPOINT_LOG_LIST_ACTIVITY = "/app/AppPointLogActivity";

    /*****************************答题页面***************************/
    public static final String APP_INIT_EXAM_MAIN_ACTIVITY = "/app/AppInitExamMainActivity";
    /**
     * It follows the exam start route under the answering banner.
     */
    public static final String APP_DOING_EXAM_ACTIVITY = "/app/AppDoingExamActivity";
    /**
     * Its name segment is AppChannelsChooseTypeActivity; it sits among the exam routes by position
     * only.
     */
    public static final String APP_CHANNELS_CHOOSE_TYPE_ACTIVITY = "/app/AppChannelsChooseTypeActivity";

    /*********************公共模块***********************/
    //选择无问题确认人员
    public static final String COMMON_SELECT_PEOPLE_ACTIVITY = "/common/CommonSelectPeopleActivity";
    /**
     * This route is in the common group, but its name segment is BaseCompanySelectActivity, with
     * no link to the repeated COMMON in the identifier.
     */
    public static final String COMMON_COMMON_SELECT_ACTIVITY = "/common/BaseCompanySelectActivity";
    /**
     * A common-group route whose name segment is CommonFinalChooseTypeActivity.
     */
    public static final String COMMON_FINAL_CHOOSE_ACTIVITY = "/common/CommonFinalChooseTypeActivity";
    /**
     * Unlike the names around it, this name segment is the identifier's own upper-case text.
     * Anything addressed through this path must use exactly that text.
     */
    public static final String COMMON_MAIN_SELECT_ACTIVITY = "/common/COMMON_MAIN_SELECT_ACTIVITY";
    /**
     * The name starts with App but the group is common, which shows that the first segment alone
     * decides the group.
     */
    public static final String COMMON_PHOTO_SELECT_ACTIVITY = "/common/AppPhotoSelectActivity";
    /**
     * Another App-prefixed name placed in the common group.
     */
    public static final String COMMON_SELECT_ADDRESS_TYPE_ACTIVITY = "/common/AppSelectAddressTypeActivity";
    /**
     * A common-group route for a text screen.
     */
    public static final String COMMON_TEXTVIEW_ACTIVITY = "/common/CommonTextviewActivity";
    /**
     * This is a separate path from APP_MY_WEBVIEW_ACTIVITY, which is in the app group with a
     * different name segment.
     */
    public static final String COMMON_WEBVIEW_ACTIVITY = "/common/CommonWebViewActivity";

    /**
     * The policy file list route is declared after the common block, back in the app group.
     */
    public static final String APP_POLICYFILE_LIST_ACTIVITY = "/app/AppPolicyFileListActivity";

    /**
     * This is the main route of three RedAndBlack routes that follow in order.
     */
    public static final String APP_RED_AND_BLACK_MAIN_ACTIVITY = "/app/AppRedAndBlackMainActivity";
    /**
     * The identifier says RED_AND_BLACK, but the name segment shortens it to RedBlack.
     */
    public static final String APP_RED_AND_BLACK_TREND_ACTIVITY = "/app/AppRedBlackTrendActivity";
    /**
     * The detail route, which keeps the full RedAndBlack wording.
     */
    public static final String APP_RED_AND_BLACK_DETAIL_ACTIVITY = "/app/AppRedAndBlackDetailActivity";
    /**
     * One of three waiting-to-handle routes; their name segments differ only in Task, Hidden and
     * WorkSheet.
     */
    public static final String APP_WAIT_DEAL_TASK_ACTIVITY = "/app/AppWaitDealTaskActivity";
    /**
     * The second of the waiting-to-handle routes.
     */
    public static final String APP_WAIT_DEAL_HIDDEN_ACTIVITY = "/app/AppWaitDealHiddenActivity";
    /**
     * The third, with WorkSheet in the name segment.
     */
    public static final String APP_WAIT_DEAL_WORKSHEET_ACTIVITY = "/app/AppWaitDealWorkSheetActivity";
    /**
     * A list route in the app group, placed after the waiting-to-handle routes.
     */
    public static final String APP_JOIN_AND_NO_LIST_ACTIVITY = "/app/AppJoinAndNoListActivity";

    //培训新增页面
    public static final String ARP_EDU_TRAIN_MAIN_ACTIVITY = "/app/AppEduTrainMainActivity";
    /**
     * This is among the training routes added beside ARP_EDU_TRAIN_MAIN_ACTIVITY, and it uses the
     * APP_ prefix.
     */
    public static final String APP_MY_OUTLINE_TRAIN_HOME_ACTIVITY = "/app/AppMyOutlineTrainHomeActivity";
    /**
     * A course detail route, distinct from APP_BASE_COURSE_DETAIL_ACTIVITY two lines down.
     */
    public static final String APP_COURSE_DETAIL_HOME_ACTIVITY = "/app/AppCourseDetailHomeActivity";
    /**
     * Distinct from APP_COMMON_TECHNICAL_SPECIFICATION_ACTIVITY, whose name segment adds Common.
     */
    public static final String APP_TECHNICAL_SPECIFICATION_ACTIVITY = "/app/AppTechnicalSpecificationActivity";
    /**
     * Its name segment adds Base in front of CourseDetail.
     */
    public static final String APP_BASE_COURSE_DETAIL_ACTIVITY = "/app/AppBaseCourseDetailActivity";
    /**
     * A video playback route in the app group, separate from the monitor video routes.
     */
    public static final String APP_BASE_VIDEO_PLAY_ACTIVITY = "/app/AppBaseVideoPlayActivity";
    /**
     * A ranking route; the by-company variant follows.
     */
    public static final String APP_HIDDEN_RANK_MAIN_ACTIVITY = "/app/AppHiddenRankMainActivity";
    /**
     * It adds ByCompany to the ranking name segment.
     */
    public static final String APP_HIDDEN_RANK_BY_COMPANY_ACTIVITY = "/app/AppHiddenRankByCompanyActivity";

    /**
     * A check standard route in the app group.
     */
    public static final String APP_CHECK_STANDARD_BASE_ACTIVITY = "/app/AppCheckStandardBaseActivity";
    /**
     * The value writes Endorsement in one word, unlike APP_ENDORSE_MENT_ACTIVITY.
     */
    public static final String APP_ENDORSEMENT_RECORD_ACTIVITY = "/app/AppEndorsementRecordActivity";

    //隐患
    public static final String APP_CHECK_RECORD_MAIN_ACTIVITY = "/app/AppCheckRecordMainActivity";
    /**
     * The plan and record by-company routes differ only in Plan versus Record.
     */
    public static final String APP_CHECK_PLAN_BY_COMPANY_ACTIVITY = "/app/AppCheckPlanByCompanyActivity";
    /**
     * Its record counterpart route appears on the line above.
     */
    public static final String APP_CHECK_RECORD_BY_COMPANY_ACTIVITY = "/app/AppCheckRecordByCompanyActivity";
    /**
     * The identifier spells CHRCK, while the value writes AppCheckPlanDocMainActivity.
     */
    public static final String APP_CHRCK_PLAN_DOC_MAIN_ACTIVITY = "/app/AppCheckPlanDocMainActivity";
    /**
     * The detail counterpart of the route above, with the same identifier spelling.
     */
    public static final String APP_CHRCK_PLAN_DOC_DETAIL_ACTIVITY = "/app/AppCheckPlanDocDetailActivity";
    /**
     * A simple information route for hidden dangers; the full detail route follows two lines down.
     */
    public static final String APP_HIDDEN_DANGER_SIMPLE_INFO_ACTIVITY = "/app/AppHiddenDangerSimpleInfoActivity";
    /**
     * The identifier uses REFITY, and the name segment is AppRetiftyActivity.
     */
    public static final String APP_REFITY_ACTIVITY = "/app/AppRetiftyActivity";
    /**
     * The constant name contains DANGER, but the name segment is AppHiddenDetailActivity without
     * it.
     */
    public static final String APP_HIDDEN_DANGER_DETAIL_ACTIVITY = "/app/AppHiddenDetailActivity";
    /**
     * Its name segment writes Refity, unlike the Retifty spelling two lines up.
     */
    public static final String APP_REFITY_AND_ACCEPT_PLAN_ACTIVITY = "/app/AppRefityAndAcceptPlanActivity";

    /**
     * The name segment is spelled AppWorkingInstructuionActivity.
     */
    public static final String APP_WORKING_INSTRUCTION_ACTIVITY = "/app/AppWorkingInstructuionActivity";

    //点检检查
    public static final String APP_CASUAL_INSPECTION_MAIN_ACTIVITY = "/app/AppCasualInspectionMainActivity";
    /**
     * It is listed under the inspection banner and names a responsible-people screen.
     */
    public static final String APP_CHECK_RESPONSIBLE_PEOPLE_ACTIVITY = "/app/AppCheckResponsiblePeopleActivity";

    /**
     * Distinct from APP_COMMON_TECHNICAL_STANDARD_ACTIVITY, whose name segment adds Common.
     */
    public static final String APP_TECHNICAL_STANDARD_ACTIVITY = "/app/AppTechnicalStandardActivity";

    /**
     * The name segment writes Retify, which differs from both spellings used by the rectify routes
     * above.
     */
    public static final String APP_RETIFY_AND_ACCEPT_DESC_ACTIVITY = "/app/AppRetifyAndAcceptDescActivity";

    //添加企业
    public static final String APP_COMPANY_SEARCH_AVTIVITY = "/app/AppCompanySearchActivity";


    /*********************综合管理项目开始***********************/
    //考评列表
    public static final String APP_CHECK_HISTORY_RECORD_ACTIVITY = "/app/AppCheckHistoryRecordActivity";
    /**
     * This route is listed under the management banner, and its name segment is
     * AppEditHiddenTypeActivity.
     */
    public static final String APP_EDIT_HIDDEN_TYPE_ACTIVITY = "/app/AppEditHiddenTypeActivity";
    /**
     * A main route whose detail counterpart follows.
     */
    public static final String APP_RESPONSIBILITY_MAIN_ACTIVITY = "/app/AppResponsibilityMainActivity";
    /**
     * The detail counterpart of APP_RESPONSIBILITY_MAIN_ACTIVITY.
     */
    public static final String APP_RESPONSIBILITY_DETAIL_ACTIVITY = "/app/AppResponsibilityDetailActivity";
    /**
     * A check record detail route, separate from APP_CHECK_RECORD_MAIN_ACTIVITY.
     */
    public static final String APP_CHECK_RECORD_DETAIL_ACTIVITY = "/app/AppCheckRecordDetailActivity";

    /**
     * This is the first route outside app and common. Its group segment is scankit, so the class
     * holds routes for more than one group.
     */
    public static final String SCANKIT_ACTIVITY = "/scankit/ScanMainNewActivity";
    /**
     * It shares the scankit group with the scan route above.
     */
    public static final String NFC_ACTIVITY = "/scankit/NFCActivity";
    /**
     * The signature group has only the two routes declared here.
     */
    public static final String SIGNATURE_MAIN_ACTIVITY = "/signature/SignatureMainActivity";
    /**
     * The identifier spells SIGNATURATE, while the value's name segment is SignatureEditActivity.
     */
    public static final String SIGNATURATE_EDIT_ACTIVITY = "/signature/SignatureEditActivity";

    /*********************数字监控项目开始***********************/
    public static final String MONITOR_VIDEO_PLAY_NEW_ACTIVITY = "/app/MonitorVideoPlayNewActivity";
    /**
     * A playback route; the Junlai variant on the next line is a separate path.
     */
    public static final String MONITOR_VIDEO_PLAY_BACK_ACTIVITY = "/app/MonitorVideoPlayBackActivity";
    /**
     * Its name segment writes Junlai with a lower-case l.
     */
    public static final String MONITOR_JUNLAI_VIDEO_PLAY_BACK_ACTIVITY = "/app/MonitorJunlaiVideoPlayBackActivity";
    /**
     * A customer management route listed among the monitor routes.
     */
    public static final String MANAGER_CUSTOMER_MAIN_ACTIVITY = "/app/ManagerCustomerMainActivity";
    /**
     * The detail counterpart of the monitor equipment list route that follows.
     */
    public static final String MONITOR_EQUIPMENT_DETAIL_ACTIVITY = "/app/MonitorEquipmentDetailActivity";
    /**
     * A list route for monitor equipment.
     */
    public static final String MONITOR_EQUIPMENT_LIST_ACTIVITY = "/app/MonitorEquipmentListActivity";
    /**
     * Distinct from MONITOR_APP_MAIN_ACTIVITY, whose name segment lacks NewHome.
     */
    public static final String MONITOR_APP_MAIN_NEW_HOME_ACTIVITY = "/app/MonitorAppMainNewHomeActivity";
    /**
     * Its name segment writes JunLai with a capital L, unlike the playback route above.
     */
    public static final String MONITOR_VIDEO_JUN_LAI_PLAY_NEW_ACTIVITY = "/app/MonitorVideoJunLaiPlayNewActivity";
    /**
     * A scan task list route in the app group.
     */
    public static final String SCAN_TASK_LIST_MAIN_ACTIVITY = "/app/ScanTaskListMainActivity";
    /**
     * The identifier has no APP_ prefix, but the name segment still starts with App.
     */
    public static final String EMERGENCY_PEOPLE_DETAIL_ACTIVITY = "/app/AppEmergencyPeopleDetailActivity";

    /**
     * The name segment uses the same Staticstical spelling as
     * APP_COMPANY_STATISTICAL_VIEW_ACTIVITY, without the Company word.
     */
    public static final String APP_STATISTICAL_VIEW_ACTIVITY = "/app/AppStaticsticalViewActivity";

}
