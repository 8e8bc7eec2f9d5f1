/*
 * Registers the screens of the route group "app" with the router. The single method, loadInto,
 * writes one RouteMeta per screen into the route table the caller passes in. Each entry maps a
 * mixed-case path such as "/app/LoginActivity" to its Activity class, the same path in lower case,
 * the group name "app", an optional map from extra name to an integer type code, and two trailing
 * values that are the same on every entry. No state is kept between calls and nothing is read, so
 * a second call puts the same keys again and replaces the earlier entries. The caller must supply
 * a non-null, writable map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daltalix.safemanagercloud.activity.AppAboutOurActivity;
import com.daltalix.safemanagercloud.activity.AppBaseCompanyInfoActivity;
import com.daltalix.safemanagercloud.activity.AppChangeHeadPhotoActivity;
import com.daltalix.safemanagercloud.activity.AppCodeMainActivity;
import com.daltalix.safemanagercloud.activity.AppContactPeopleInfoActivity;
import com.daltalix.safemanagercloud.activity.AppFingeprintSeetingActivity;
import com.daltalix.safemanagercloud.activity.AppRiskUnitDeviceActivity;
import com.daltalix.safemanagercloud.activity.AppSelectNodeActivity;
import com.daltalix.safemanagercloud.activity.AppSelectResponsibleActivity;
import com.daltalix.safemanagercloud.activity.AppSpecialViewDescActivity;
import com.daltalix.safemanagercloud.activity.AppZhuZhiJiagouActivity;
import com.daltalix.safemanagercloud.activity.MainActivity;
import com.daltalix.safemanagercloud.activity.ManagerCustomerMainActivity;
import com.daltalix.safemanagercloud.activity.MyWebViewActivity;
import com.daltalix.safemanagercloud.activity.company.AppCompanySearchActivity;
import com.daltalix.safemanagercloud.activity.company.AppRedAndBlackDetailActivity;
import com.daltalix.safemanagercloud.activity.company.AppRedAndBlackMainActivity;
import com.daltalix.safemanagercloud.activity.company.AppRedBlackTrendActivity;
import com.daltalix.safemanagercloud.activity.company.AppSelectZhenggaiPeopleActivity;
import com.daltalix.safemanagercloud.activity.company.AppUpSelectPeopleActivity;
import com.daltalix.safemanagercloud.activity.display.AppCompanyStaticsticalViewActivity;
import com.daltalix.safemanagercloud.activity.display.AppStaticsticalViewActivity;
import com.daltalix.safemanagercloud.activity.document.AppAllStatusHostListActivity;
import com.daltalix.safemanagercloud.activity.document.AppAllStatusRepairListActivity;
import com.daltalix.safemanagercloud.activity.document.AppAllStatusSheetListActivity;
import com.daltalix.safemanagercloud.activity.document.DocSheetMainTotalActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppAnswerAnalysisActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppBaseCourseDetailActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppBaseVideoPlayActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppCourseDetailHomeActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppCourseWareMainListActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppDoingExamActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppExamCardMainActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppExamReportMainActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppInitExamMainActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineExamMainActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivity;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOutlineTrainHomeActivity;
import com.daltalix.safemanagercloud.activity.edustudy.ScanSignHomeDetailActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppEditDefenseMeasureActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppEditHiddenTypeActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppEndorseMentActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppHiddenDangerSimpleInfoActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppHiddenRankByCompanyActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppHiddenRankMainActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppRetiftyActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppRetifyAndAcceptDescActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppTerminateActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppWaitDealHiddenActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppYanshouActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppZeroHiddenDangerReportMainActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppZeroHiddenPageActivity;
import com.daltalix.safemanagercloud.activity.hidden.AppZeroReportContentActivity;
import com.daltalix.safemanagercloud.activity.inspection.AppCasualInspectionMainActivity;
import com.daltalix.safemanagercloud.activity.login.AppForgetPsdHintDetailActivity;
import com.daltalix.safemanagercloud.activity.login.AppHandPointLoginActivity;
import com.daltalix.safemanagercloud.activity.login.AppNoticeSettingActivity;
import com.daltalix.safemanagercloud.activity.login.AppPlatformSettingActivity;
import com.daltalix.safemanagercloud.activity.login.LoginActivity;
import com.daltalix.safemanagercloud.activity.message.AppMessageCategoryActivity;
import com.daltalix.safemanagercloud.activity.message.AppMessageListTypeActivity;
import com.daltalix.safemanagercloud.activity.message.AppMessageMainActivity;
import com.daltalix.safemanagercloud.activity.message.AppNoticeAnnouncentActivity;
import com.daltalix.safemanagercloud.activity.message.AppNoticeDetailActivity;
import com.daltalix.safemanagercloud.activity.message.AppNoticeListMainActivity;
import com.daltalix.safemanagercloud.activity.message.AppNoticeSubscribeDetailActivity;
import com.daltalix.safemanagercloud.activity.modifypsd.AppModifyNanJingPasswordActivity;
import com.daltalix.safemanagercloud.activity.modifypsd.AppModifyPasswordActivity;
import com.daltalix.safemanagercloud.activity.monitor.AppLogListActivity;
import com.daltalix.safemanagercloud.activity.monitor.AppNoDealSheetActivity;
import com.daltalix.safemanagercloud.activity.monitor.AppPointLogActivity;
import com.daltalix.safemanagercloud.activity.monitor.AppPointStatusDescActivity;
import com.daltalix.safemanagercloud.activity.monitor.FireAutoPointDetailActivity;
import com.daltalix.safemanagercloud.activity.monitor.FireAutoWarningActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorAppMainActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorAppMainNewHomeActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorEquipmentDetailActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorEquipmentListActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorJunlaiVideoPlayBackActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorVideoJunLaiPlayNewActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorVideoPlayBackActivity;
import com.daltalix.safemanagercloud.activity.monitor.MonitorVideoPlayNewActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppAccidentDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppAccidentMainActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppBaseCompanyInfoDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppBuildingFloorDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppBuildingMainActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppChannelsChooseTypeActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppCommonFalvFaguiActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppCommonPmDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppCommonTechnicalSpecificationActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppCommonTechnicalStandardActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppEduCompanyAllDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppEmergencyPeopleDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppJingjiDraillDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppJoinAndNoListActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppPayOutDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppPolicyFileListActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppReportCompanyListActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppResponsibilityDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppResponsibilityMainActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeAccountActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeCertificateListActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeChannelsActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeasureActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingHomeActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafePointDetailActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSafeSystemActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppScanSignInMeetingActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppSpecialEquipmentActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppTechnicalSpecificationActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppTechnicalStandardActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppWorkingInstructuionActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppYingJiControlActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppYingjiDrillActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppYingjiMaterialOrEquipmentActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppYingjiTeamPeopleActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppYingjiTermMainActivity;
import com.daltalix.safemanagercloud.activity.pmanager.AppYingjiYuanDetailActivity;
import com.daltalix.safemanagercloud.activity.reportmain.AppDailyReportActivity;
import com.daltalix.safemanagercloud.activity.reportmain.AppMonthlyReportActivity;
import com.daltalix.safemanagercloud.activity.reportmain.AppWeeklyReportActivity;
import com.daltalix.safemanagercloud.activity.snapshot.AppSnapShotMainActivity;
import com.daltalix.safemanagercloud.activity.task.AppBatchDealDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppBatchDealSheetActivity;
import com.daltalix.safemanagercloud.activity.task.AppCardManagerDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckCardActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckHistoryRecordActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckPlanByCompanyActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckPlanDocDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckPlanDocMainActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckRecordByCompanyActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckRecordDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckRecordMainActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckResponsiblePeopleActivity;
import com.daltalix.safemanagercloud.activity.task.AppCheckStandardBaseActivity;
import com.daltalix.safemanagercloud.activity.task.AppContinueSnapShotActivity;
import com.daltalix.safemanagercloud.activity.task.AppContinueTaskActivity;
import com.daltalix.safemanagercloud.activity.task.AppDirectOrIndirectCauseActivity;
import com.daltalix.safemanagercloud.activity.task.AppEditCardManagerActivity;
import com.daltalix.safemanagercloud.activity.task.AppEditCheckResultActivity;
import com.daltalix.safemanagercloud.activity.task.AppEditTaskResultActivity;
import com.daltalix.safemanagercloud.activity.task.AppEmergencyDealMethodActivity;
import com.daltalix.safemanagercloud.activity.task.AppFaceDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppHiddenAndCheckHistoryActivity;
import com.daltalix.safemanagercloud.activity.task.AppHiddenDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppHiddenOrRecordInputActivity;
import com.daltalix.safemanagercloud.activity.task.AppNoAccountPeopleActivity;
import com.daltalix.safemanagercloud.activity.task.AppRefityAndAcceptPlanActivity;
import com.daltalix.safemanagercloud.activity.task.AppReportFireCategoryActivity;
import com.daltalix.safemanagercloud.activity.task.AppReportFireRecordActivity;
import com.daltalix.safemanagercloud.activity.task.AppRiskUnitHomeActivity;
import com.daltalix.safemanagercloud.activity.task.AppSelectCheckTaskListActivity;
import com.daltalix.safemanagercloud.activity.task.AppSnapshotReportHiddenActivity;
import com.daltalix.safemanagercloud.activity.task.AppSpaceSelectActivity;
import com.daltalix.safemanagercloud.activity.task.AppTaskDetailActivity;
import com.daltalix.safemanagercloud.activity.task.AppWaitDealTaskActivity;
import com.daltalix.safemanagercloud.activity.task.ScanTaskListMainActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppEndorsementRecordActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppFaultWorkSheetDetailActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppFireWorkSheetDetailActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppOneClickRepairActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppOutlineWorkSheetDetailActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppRepairSheetDetailActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppRepairSheetListActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppReportHostFireListActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppReportSheetReasonActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppReportWorksheetListActivity;
import com.daltalix.safemanagercloud.activity.worksheet.AppWaitDealWorkSheetActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and no constructor, so the implicit no-argument constructor is the only way
 * to create it, and any instance behaves the same as any other. All behaviour lives in loadInto.
 * Each route keeps RouteType.ACTIVITY, group "app" and a "/app/" key prefix, so a new screen added
 * to this group should follow the same three conventions.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. A null atlas throws NullPointerException at the
   * first put, before any route is stored. Keys already in atlas that match a path here are
   * replaced, because Map.put keeps the newest value for a key. Keys from other groups are left
   * untouched. No key repeats inside this method, so the order of the puts does not change the
   * final content.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed extras. The last two arguments, -1
    // and Integer.MIN_VALUE, fill RouteMeta.build's priority and extra slots, and every route in
    // this method passes exactly this pair.
    atlas.put("/app/AppAboutOurActivity", RouteMeta.build(RouteType.ACTIVITY, AppAboutOurActivity.class, "/app/appaboutouractivity", "app", null, -1, Integer.MIN_VALUE));
    // Double-brace initialisation: the outer braces declare an anonymous HashMap subclass and the
    // inner braces are its instance initialiser, which runs the puts. Because loadInto is an
    // instance method, each such map also keeps a reference to the enclosing ARouter$$Group$$app
    // object for as long as the map lives. This map has four keys: showCompany with code 0 and
    // three keys with code 8.
    atlas.put("/app/AppAccidentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppAccidentDetailActivity.class, "/app/appaccidentdetailactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("id", 8); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // The keys are those of the detail route above minus id. The trio showCompany, showCompanyId
    // and showCompanyName recurs across this group, and on every route that lists them they carry
    // codes 0, 8 and 8.
    atlas.put("/app/AppAccidentMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppAccidentMainActivity.class, "/app/appaccidentmainactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Seven extras. The order in which they are written has no effect, because HashMap iteration
    // follows hashing, not insertion order. The key set and codes are identical to those of
    // AppAllStatusSheetListActivity, but nothing links the two maps, so editing one leaves the
    // other unchanged.
    atlas.put("/app/AppAllStatusHostListActivity", RouteMeta.build(RouteType.ACTIVITY, AppAllStatusHostListActivity.class, "/app/appallstatushostlistactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("myStatus", 8); put("showCompanyId", 8); put("type", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // isXiaqu carries code 8 here and on every other route that lists it, unlike flags such as
    // isUp or isFire, which carry code 0. Any destination field read under this key must match
    // code 8 rather than code 0.
    atlas.put("/app/AppAllStatusRepairListActivity", RouteMeta.build(RouteType.ACTIVITY, AppAllStatusRepairListActivity.class, "/app/appallstatusrepairlistactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // Same seven keys and codes as the host-list route: showType, showCompany, myStatus,
    // showCompanyId, type, showCompanyName, isXiaqu. Of these, only showCompany uses code 0.
    atlas.put("/app/AppAllStatusSheetListActivity", RouteMeta.build(RouteType.ACTIVITY, AppAllStatusSheetListActivity.class, "/app/appallstatussheetlistactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("myStatus", 8); put("showCompanyId", 8); put("type", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // Single-key map: recordId with code 8. The same key and code also open AppDoingExamActivity
    // and AppExamReportMainActivity, so one identifier can be forwarded between these exam screens
    // without renaming it.
    atlas.put("/app/AppAnswerAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, AppAnswerAnalysisActivity.class, "/app/appansweranalysisactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, Integer.MIN_VALUE));
    // Uses the companyId/companyName pair instead of the showCompany trio. Keys are compared as
    // exact, case-sensitive strings, so a Bundle filled with showCompanyId does not supply
    // companyId to this screen.
    atlas.put("/app/AppBaseCompanyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AppBaseCompanyInfoActivity.class, "/app/appbasecompanyinfoactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); }}, -1, Integer.MIN_VALUE));
    // Path rule, traced: the map key "/app/AppBaseCompanyInfoDetailActivity" and the stored path
    // "/app/appbasecompanyinfodetailactivity" differ only in letter case. A lookup in atlas must
    // use the mixed-case key, while the RouteMeta itself carries the lower-case text. Every entry
    // below follows the same derivation.
    atlas.put("/app/AppBaseCompanyInfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppBaseCompanyInfoDetailActivity.class, "/app/appbasecompanyinfodetailactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // courseId with code 8 is the one extra. The same key opens AppBaseVideoPlayActivity and
    // AppCourseDetailHomeActivity, so a single course identifier serves all three course screens.
    atlas.put("/app/AppBaseCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppBaseCourseDetailActivity.class, "/app/appbasecoursedetailactivity", "app", new HashMap<String, Integer>() {{put("courseId", 8); }}, -1, Integer.MIN_VALUE));
    // Adds playUrl beside courseId. Both use code 8, so this map holds two entries of one kind and
    // no flag.
    atlas.put("/app/AppBaseVideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, AppBaseVideoPlayActivity.class, "/app/appbasevideoplayactivity", "app", new HashMap<String, Integer>() {{put("courseId", 8); put("playUrl", 8); }}, -1, Integer.MIN_VALUE));
    // Eight keys. isFire and showCompany use code 0, and the other six use code 8, including
    // length and ids. length therefore does not use the code 3 that pos and nowCount carry
    // elsewhere. This route names the company through enterpriseId and showCompanyName, without
    // showCompanyId.
    atlas.put("/app/AppBatchDealDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppBatchDealDetailActivity.class, "/app/appbatchdealdetailactivity", "app", new HashMap<String, Integer>() {{put("monitorType", 8); put("isFire", 0); put("length", 8); put("ids", 8); put("showCompany", 0); put("enterpriseId", 8); put("showCompanyName", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Shares six keys with the detail route above: monitorType, isFire, showCompany, enterpriseId,
    // showCompanyName and type. It has pathUrl and status where the detail route has length and
    // ids, so a Bundle built for one of the two screens lacks two keys the other declares.
    atlas.put("/app/AppBatchDealSheetActivity", RouteMeta.build(RouteType.ACTIVITY, AppBatchDealSheetActivity.class, "/app/appbatchdealsheetactivity", "app", new HashMap<String, Integer>() {{put("monitorType", 8); put("isFire", 0); put("pathUrl", 8); put("showCompany", 0); put("enterpriseId", 8); put("showCompanyName", 8); put("type", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys: buildingName and id (both code 8) plus the showCompany trio. Compared with
    // AppBuildingMainActivity below, going from list to floor detail adds id and buildingName.
    atlas.put("/app/AppBuildingFloorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppBuildingFloorDetailActivity.class, "/app/appbuildingfloordetailactivity", "app", new HashMap<String, Integer>() {{put("buildingName", 8); put("showCompany", 0); put("showCompanyId", 8); put("id", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Trio only. The building list therefore depends on nothing but the company context supplied
    // by the caller.
    atlas.put("/app/AppBuildingMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppBuildingMainActivity.class, "/app/appbuildingmainactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Keys companyId, isUp, cardId and companyName. AppEditCardManagerActivity declares these same
    // four plus dataBean with code 11, so the edit screen accepts everything this detail screen
    // does and one more value.
    atlas.put("/app/AppCardManagerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppCardManagerDetailActivity.class, "/app/appcardmanagerdetailactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isUp", 0); put("cardId", 8); put("companyName", 8); }}, -1, Integer.MIN_VALUE));
    // Three keys: the companyId/companyName pair with code 8 and isUp with code 0.
    atlas.put("/app/AppCasualInspectionMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppCasualInspectionMainActivity.class, "/app/appcasualinspectionmainactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isUp", 0); put("companyName", 8); }}, -1, Integer.MIN_VALUE));
    // headurl is spelled with a lower-case u. Lookups by key are exact, so a caller writing
    // headUrl would not match this declared extra.
    atlas.put("/app/AppChangeHeadPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, AppChangeHeadPhotoActivity.class, "/app/appchangeheadphotoactivity", "app", new HashMap<String, Integer>() {{put("headurl", 8); }}, -1, Integer.MIN_VALUE));
    // Four keys, all code 8, including safeEvacuationRouteFlag. Despite its name it carries code
    // 8, not the code 0 used by isUp and the other is-prefixed keys, so its destination field must
    // match code 8.
    atlas.put("/app/AppChannelsChooseTypeActivity", RouteMeta.build(RouteType.ACTIVITY, AppChannelsChooseTypeActivity.class, "/app/appchannelschoosetypeactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("id", 8); put("safeEvacuationRouteFlag", 8); put("buildingId", 8); }}, -1, Integer.MIN_VALUE));
    // isUp and showCompany both carry code 0, alongside showCompanyId and showCompanyName with
    // code 8.
    atlas.put("/app/AppCheckCardActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckCardActivity.class, "/app/appcheckcardactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys. qrCodeNumber (code 8) and isNfc (code 0) are the same pair that
    // AppSelectCheckTaskListActivity and ScanTaskListMainActivity declare, so a scan result can be
    // passed to any of the three under identical names.
    atlas.put("/app/AppCheckHistoryRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckHistoryRecordActivity.class, "/app/appcheckhistoryrecordactivity", "app", new HashMap<String, Integer>() {{put("qrCodeNumber", 8); put("showCompany", 0); put("planId", 8); put("showCompanyId", 8); put("showCompanyName", 8); put("isNfc", 0); }}, -1, Integer.MIN_VALUE));
    // No declared extras. The by-company plan screen takes no typed parameters through this table.
    atlas.put("/app/AppCheckPlanByCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckPlanByCompanyActivity.class, "/app/appcheckplanbycompanyactivity", "app", null, -1, Integer.MIN_VALUE));
    // detailId plus the trio. The same detailId key with code 8 also appears on
    // AppHiddenAndCheckHistoryActivity, AppEduCompanyAllDetailActivity, AppPayOutDetailActivity,
    // AppNoDealSheetActivity and FireAutoPointDetailActivity.
    atlas.put("/app/AppCheckPlanDocDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckPlanDocDetailActivity.class, "/app/appcheckplandocdetailactivity", "app", new HashMap<String, Integer>() {{put("detailId", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Seven keys covering three codes: isUp and showCompany use 0; checkPlanParam uses 11;
    // showCompanyId, showCompanyName, orgScope and isXiaqu use 8.
    atlas.put("/app/AppCheckPlanDocMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckPlanDocMainActivity.class, "/app/appcheckplandocmainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("orgScope", 8); put("checkPlanParam", 11); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // A single extra, isXiaqu with code 8. The by-company record screen takes no company
    // identifiers.
    atlas.put("/app/AppCheckRecordByCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckRecordByCompanyActivity.class, "/app/appcheckrecordbycompanyactivity", "app", new HashMap<String, Integer>() {{put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // Uses isShowCompany (code 0), a different key from showCompany. A caller that sets
    // showCompany does not fill this flag. The rest are recordId, showCompanyId and
    // showCompanyName, all code 8.
    atlas.put("/app/AppCheckRecordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckRecordDetailActivity.class, "/app/appcheckrecorddetailactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("isShowCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Parallels AppCheckPlanDocMainActivity: checkRecordParam with code 11 takes the place of
    // checkPlanParam, and there is no isUp key. The remaining five keys match by name and code.
    atlas.put("/app/AppCheckRecordMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckRecordMainActivity.class, "/app/appcheckrecordmainactivity", "app", new HashMap<String, Integer>() {{put("checkRecordParam", 11); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("orgScope", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // orgScope and orgId, both code 8. The same pair, plus showType and the trio, recurs on the
    // three wait-deal routes further down.
    atlas.put("/app/AppCheckResponsiblePeopleActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckResponsiblePeopleActivity.class, "/app/appcheckresponsiblepeopleactivity", "app", new HashMap<String, Integer>() {{put("orgScope", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // Three keys, all code 8: standardName, projectName and standBasis. standardName also appears
    // on AppHiddenDetailActivity with the same code.
    atlas.put("/app/AppCheckStandardBaseActivity", RouteMeta.build(RouteType.ACTIVITY, AppCheckStandardBaseActivity.class, "/app/appcheckstandardbaseactivity", "app", new HashMap<String, Integer>() {{put("standardName", 8); put("projectName", 8); put("standBasis", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras. Like every other route here it keeps the -1 and Integer.MIN_VALUE
    // trailing pair.
    atlas.put("/app/AppCodeMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppCodeMainActivity.class, "/app/appcodemainactivity", "app", null, -1, Integer.MIN_VALUE));
    // Trio only: showCompany code 0, showCompanyId and showCompanyName code 8. Many routes below
    // repeat exactly this map, and each builds its own separate anonymous HashMap instance.
    atlas.put("/app/AppCommonFalvFaguiActivity", RouteMeta.build(RouteType.ACTIVITY, AppCommonFalvFaguiActivity.class, "/app/appcommonfalvfaguiactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys. It combines the companyId/companyName pair with the showCompany flag, and has isUp
    // (0), showType (8) and id (8), but not showCompanyId.
    atlas.put("/app/AppCommonPmDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppCommonPmDetailActivity.class, "/app/appcommonpmdetailactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isUp", 0); put("companyName", 8); put("showType", 8); put("showCompany", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppCommonTechnicalSpecificationActivity", RouteMeta.build(RouteType.ACTIVITY, AppCommonTechnicalSpecificationActivity.class, "/app/appcommontechnicalspecificationactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppCommonTechnicalStandardActivity", RouteMeta.build(RouteType.ACTIVITY, AppCommonTechnicalStandardActivity.class, "/app/appcommontechnicalstandardactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // pos carries code 3, one of only two keys in this method with that code; the other is
    // nowCount. tag uses code 8.
    atlas.put("/app/AppCompanySearchActivity", RouteMeta.build(RouteType.ACTIVITY, AppCompanySearchActivity.class, "/app/appcompanysearchactivity", "app", new HashMap<String, Integer>() {{put("pos", 3); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras. The company statistics view takes no typed parameters here.
    atlas.put("/app/AppCompanyStaticsticalViewActivity", RouteMeta.build(RouteType.ACTIVITY, AppCompanyStaticsticalViewActivity.class, "/app/appcompanystaticsticalviewactivity", "app", null, -1, Integer.MIN_VALUE));
    // isUp (0) and peopleId (8). This is the only route that declares peopleId.
    atlas.put("/app/AppContactPeopleInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AppContactPeopleInfoActivity.class, "/app/appcontactpeopleinfoactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("peopleId", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys, traced: recordId, showCompanyId and showCompanyName use code 8, while isFirst,
    // showCompany and isDirect use code 0. AppContinueTaskActivity below differs only by taskId in
    // place of recordId.
    atlas.put("/app/AppContinueSnapShotActivity", RouteMeta.build(RouteType.ACTIVITY, AppContinueSnapShotActivity.class, "/app/appcontinuesnapshotactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("isFirst", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isDirect", 0); }}, -1, Integer.MIN_VALUE));
    // Same six-key shape as the snapshot continuation, with taskId (code 8) as the identifier.
    // taskId also appears on AppTaskDetailActivity with the same code.
    atlas.put("/app/AppContinueTaskActivity", RouteMeta.build(RouteType.ACTIVITY, AppContinueTaskActivity.class, "/app/appcontinuetaskactivity", "app", new HashMap<String, Integer>() {{put("isFirst", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isDirect", 0); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    // finishStatus carries code 0, the code the is-prefixed flags use, and courseId carries 8. A
    // destination field for finishStatus must therefore match code 0, not 8.
    atlas.put("/app/AppCourseDetailHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AppCourseDetailHomeActivity.class, "/app/appcoursedetailhomeactivity", "app", new HashMap<String, Integer>() {{put("finishStatus", 0); put("courseId", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras. The courseware list opens without typed parameters.
    atlas.put("/app/AppCourseWareMainListActivity", RouteMeta.build(RouteType.ACTIVITY, AppCourseWareMainListActivity.class, "/app/appcoursewaremainlistactivity", "app", null, -1, Integer.MIN_VALUE));
    // Six keys. AppWeeklyReportActivity and AppMonthlyReportActivity declare these six plus
    // startWeekStart and startWeekEnd, so the daily report is the only report route of the three
    // without a date range.
    atlas.put("/app/AppDailyReportActivity", RouteMeta.build(RouteType.ACTIVITY, AppDailyReportActivity.class, "/app/appdailyreportactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("workReportType", 8); put("companyName", 8); put("isNeedRead", 0); put("showCompany", 0); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // isDirect (0) and selectStr (8). isDirect keeps code 0 here, as on the continuation and
    // task-detail routes.
    atlas.put("/app/AppDirectOrIndirectCauseActivity", RouteMeta.build(RouteType.ACTIVITY, AppDirectOrIndirectCauseActivity.class, "/app/appdirectorindirectcauseactivity", "app", new HashMap<String, Integer>() {{put("isDirect", 0); put("selectStr", 8); }}, -1, Integer.MIN_VALUE));
    // recordId with code 8 only. This is the same single-key shape as the answer-analysis and
    // exam-report routes.
    atlas.put("/app/AppDoingExamActivity", RouteMeta.build(RouteType.ACTIVITY, AppDoingExamActivity.class, "/app/appdoingexamactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, Integer.MIN_VALUE));
    // dataBean with code 11, plus the four card keys of the detail route. This is one of the
    // routes where an object-carrying extra sits beside plain identifiers.
    atlas.put("/app/AppEditCardManagerActivity", RouteMeta.build(RouteType.ACTIVITY, AppEditCardManagerActivity.class, "/app/appeditcardmanageractivity", "app", new HashMap<String, Integer>() {{put("dataBean", 11); put("companyId", 8); put("isUp", 0); put("cardId", 8); put("companyName", 8); }}, -1, Integer.MIN_VALUE));
    // Five code-8 keys. recordId, conntentId and recordDetailId use the same spellings and code as
    // on AppHiddenDetailActivity and AppSnapshotReportHiddenActivity, so one set of values can be
    // forwarded among these screens unchanged.
    atlas.put("/app/AppEditCheckResultActivity", RouteMeta.build(RouteType.ACTIVITY, AppEditCheckResultActivity.class, "/app/appeditcheckresultactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("checkContent", 8); put("conntentId", 8); put("recordDetailId", 8); put("checkResult", 8); }}, -1, Integer.MIN_VALUE));
    // Sole extra precautionSaveParam with code 11. No identifier key accompanies it.
    atlas.put("/app/AppEditDefenseMeasureActivity", RouteMeta.build(RouteType.ACTIVITY, AppEditDefenseMeasureActivity.class, "/app/appeditdefensemeasureactivity", "app", new HashMap<String, Integer>() {{put("precautionSaveParam", 11); }}, -1, Integer.MIN_VALUE));
    // needDefaultSelect, needDefaultSelectStr and hiddenId, all code 8. needDefaultSelect is not
    // code 0 even though its partner is a string form.
    atlas.put("/app/AppEditHiddenTypeActivity", RouteMeta.build(RouteType.ACTIVITY, AppEditHiddenTypeActivity.class, "/app/appedithiddentypeactivity", "app", new HashMap<String, Integer>() {{put("needDefaultSelect", 8); put("needDefaultSelectStr", 8); put("hiddenId", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras. The task-result editor takes no typed parameters through this table.
    atlas.put("/app/AppEditTaskResultActivity", RouteMeta.build(RouteType.ACTIVITY, AppEditTaskResultActivity.class, "/app/appedittaskresultactivity", "app", null, -1, Integer.MIN_VALUE));
    // keyValue (8), detailId (8) and the trio. keyValue also appears on
    // AppSafeCertificateListActivity with the same code.
    atlas.put("/app/AppEduCompanyAllDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppEduCompanyAllDetailActivity.class, "/app/appeducompanyalldetailactivity", "app", new HashMap<String, Integer>() {{put("keyValue", 8); put("detailId", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // isUp (0) and permissionCode (8). permissionCode is shared with AppMessageListTypeActivity
    // and AppMessageMainActivity, always with code 8.
    atlas.put("/app/AppEduTrainMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppEduTrainMainActivity.class, "/app/appedutrainmainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("permissionCode", 8); }}, -1, Integer.MIN_VALUE));
    // type and equipmentId, both code 8. equipmentId also names the device on
    // MonitorEquipmentDetailActivity and the two live-video routes.
    atlas.put("/app/AppEmergencyDealMethodActivity", RouteMeta.build(RouteType.ACTIVITY, AppEmergencyDealMethodActivity.class, "/app/appemergencydealmethodactivity", "app", new HashMap<String, Integer>() {{put("type", 8); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    // photoInfos uses code 11, between participateIn and drillId, which use code 8.
    atlas.put("/app/AppEmergencyPeopleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppEmergencyPeopleDetailActivity.class, "/app/appemergencypeopledetailactivity", "app", new HashMap<String, Integer>() {{put("participateIn", 8); put("photoInfos", 11); put("drillId", 8); }}, -1, Integer.MIN_VALUE));
    // hiddenId, enterpriseId and status, all code 8.
    atlas.put("/app/AppEndorseMentActivity", RouteMeta.build(RouteType.ACTIVITY, AppEndorseMentActivity.class, "/app/appendorsementactivity", "app", new HashMap<String, Integer>() {{put("hiddenId", 8); put("enterpriseId", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    // processId only. Lower-casing can make two keys that differ only in case collide as paths.
    // Here "/app/AppEndorseMentActivity" lowers to "/app/appendorsementactivity" and this key
    // lowers to "/app/appendorsementrecordactivity", so the two stay distinct.
    atlas.put("/app/AppEndorsementRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AppEndorsementRecordActivity.class, "/app/appendorsementrecordactivity", "app", new HashMap<String, Integer>() {{put("processId", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys using four different codes in one map: recordId and titleName use 8, noNeedNext
    // uses 0, nowCount uses 3 and listDtos uses 11.
    atlas.put("/app/AppExamCardMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppExamCardMainActivity.class, "/app/appexamcardmainactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("noNeedNext", 0); put("titleName", 8); put("nowCount", 3); put("listDtos", 11); }}, -1, Integer.MIN_VALUE));
    // recordId with code 8 only. It completes the three exam routes that take a single recordId.
    atlas.put("/app/AppExamReportMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppExamReportMainActivity.class, "/app/appexamreportmainactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, Integer.MIN_VALUE));
    // detailString with code 8. This is the only key this face-detail route declares.
    atlas.put("/app/AppFaceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppFaceDetailActivity.class, "/app/appfacedetailactivity", "app", new HashMap<String, Integer>() {{put("detailString", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys, identical in names and codes to AppFireWorkSheetDetailActivity: isFire and
    // showCompany use 0; processId, showCompanyId, showCompanyName and isXiaqu use 8.
    atlas.put("/app/AppFaultWorkSheetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppFaultWorkSheetDetailActivity.class, "/app/appfaultworksheetdetailactivity", "app", new HashMap<String, Integer>() {{put("isFire", 0); put("processId", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras. The fingerprint setting screen takes no typed parameters.
    atlas.put("/app/AppFingeprintSeetingActivity", RouteMeta.build(RouteType.ACTIVITY, AppFingeprintSeetingActivity.class, "/app/appfingeprintseetingactivity", "app", null, -1, Integer.MIN_VALUE));
    // Same six keys as the fault work-sheet route. The two maps are separate instances, so
    // changing one leaves the other unchanged.
    atlas.put("/app/AppFireWorkSheetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppFireWorkSheetDetailActivity.class, "/app/appfireworksheetdetailactivity", "app", new HashMap<String, Integer>() {{put("isFire", 0); put("processId", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // isNanjing with code 0 is the only extra.
    atlas.put("/app/AppForgetPsdHintDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppForgetPsdHintDetailActivity.class, "/app/appforgetpsdhintdetailactivity", "app", new HashMap<String, Integer>() {{put("isNanjing", 0); }}, -1, Integer.MIN_VALUE));
    // No declared extras. Hand-point login takes no typed parameters.
    atlas.put("/app/AppHandPointLoginActivity", RouteMeta.build(RouteType.ACTIVITY, AppHandPointLoginActivity.class, "/app/apphandpointloginactivity", "app", null, -1, Integer.MIN_VALUE));
    // detailId and showType, both code 8.
    atlas.put("/app/AppHiddenAndCheckHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, AppHiddenAndCheckHistoryActivity.class, "/app/apphiddenandcheckhistoryactivity", "app", new HashMap<String, Integer>() {{put("detailId", 8); put("showType", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys. isOnlyShow and isShowCompany use code 0, and isShowCompany is a different key
    // from showCompany, as on AppCheckRecordDetailActivity. hiddenId, showCompanyId and
    // showCompanyName use 8.
    atlas.put("/app/AppHiddenDangerSimpleInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AppHiddenDangerSimpleInfoActivity.class, "/app/apphiddendangersimpleinfoactivity", "app", new HashMap<String, Integer>() {{put("isOnlyShow", 0); put("hiddenId", 8); put("isShowCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Eight keys, all code 8, so this detail screen takes no flags at all: recordId, standardName,
    // originTaskId, sourceType, hiddenDangerId, conntentId, standardType, recordDetailId.
    atlas.put("/app/AppHiddenDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppHiddenDetailActivity.class, "/app/apphiddendetailactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("standardName", 8); put("originTaskId", 8); put("sourceType", 8); put("hiddenDangerId", 8); put("conntentId", 8); put("standardType", 8); put("recordDetailId", 8); }}, -1, Integer.MIN_VALUE));
    // showCompany (0), checkOrhiddenType (8) and isXiaqu (8). There is no showCompanyId or
    // showCompanyName, so only the flag of the trio is declared.
    atlas.put("/app/AppHiddenOrRecordInputActivity", RouteMeta.build(RouteType.ACTIVITY, AppHiddenOrRecordInputActivity.class, "/app/apphiddenorrecordinputactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("checkOrhiddenType", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // showCompany (0) and isXiaqu (8). This pair is also the whole map of
    // AppZeroHiddenPageActivity.
    atlas.put("/app/AppHiddenRankByCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, AppHiddenRankByCompanyActivity.class, "/app/apphiddenrankbycompanyactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys. hiddenDangerParam uses code 11 and is shared with AppRefityAndAcceptPlanActivity.
    // myStatus uses 8, matching the all-status list routes.
    atlas.put("/app/AppHiddenRankMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppHiddenRankMainActivity.class, "/app/apphiddenrankmainactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("myStatus", 8); put("showCompanyId", 8); put("showCompanyName", 8); put("hiddenDangerParam", 11); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // examId with code 8 is the only extra.
    atlas.put("/app/AppInitExamMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppInitExamMainActivity.class, "/app/appinitexammainactivity", "app", new HashMap<String, Integer>() {{put("examId", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys mixing companyId, companyName and projectName (8) with showCompany (0) and id (8).
    // showCompanyId is not declared, so the company is named through companyId on this route.
    atlas.put("/app/AppJingjiDraillDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppJingjiDraillDetailActivity.class, "/app/appjingjidrailldetailactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("showCompany", 0); put("id", 8); put("projectName", 8); }}, -1, Integer.MIN_VALUE));
    // haveJoin (0) and pathurl (8). pathurl is all lower case, and case-sensitive matching makes
    // it a different key from the pathUrl used by AppNoticeListMainActivity and others.
    atlas.put("/app/AppJoinAndNoListActivity", RouteMeta.build(RouteType.ACTIVITY, AppJoinAndNoListActivity.class, "/app/appjoinandnolistactivity", "app", new HashMap<String, Integer>() {{put("haveJoin", 0); put("pathurl", 8); }}, -1, Integer.MIN_VALUE));
    // logType, titleName and deviceId, all code 8.
    atlas.put("/app/AppLogListActivity", RouteMeta.build(RouteType.ACTIVITY, AppLogListActivity.class, "/app/apploglistactivity", "app", new HashMap<String, Integer>() {{put("logType", 8); put("titleName", 8); put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // deviceId with code 8, the same single-key map as the two fire-report routes.
    atlas.put("/app/AppMessageCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, AppMessageCategoryActivity.class, "/app/appmessagecategoryactivity", "app", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Four keys: titleName, type and permissionCode with code 8, and isUp with code 0.
    atlas.put("/app/AppMessageListTypeActivity", RouteMeta.build(RouteType.ACTIVITY, AppMessageListTypeActivity.class, "/app/appmessagelisttypeactivity", "app", new HashMap<String, Integer>() {{put("titleName", 8); put("isUp", 0); put("type", 8); put("permissionCode", 8); }}, -1, Integer.MIN_VALUE));
    // permissionCode with code 8 only.
    atlas.put("/app/AppMessageMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppMessageMainActivity.class, "/app/appmessagemainactivity", "app", new HashMap<String, Integer>() {{put("permissionCode", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras, as for the next route.
    atlas.put("/app/AppModifyNanJingPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, AppModifyNanJingPasswordActivity.class, "/app/appmodifynanjingpasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppModifyPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, AppModifyPasswordActivity.class, "/app/appmodifypasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    // Eight keys, identical in names and codes to AppWeeklyReportActivity. startWeekStart and
    // startWeekEnd use code 8, and isNeedRead and showCompany use code 0.
    atlas.put("/app/AppMonthlyReportActivity", RouteMeta.build(RouteType.ACTIVITY, AppMonthlyReportActivity.class, "/app/appmonthlyreportactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("workReportType", 8); put("companyName", 8); put("startWeekStart", 8); put("isNeedRead", 0); put("startWeekEnd", 8); put("showCompany", 0); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // isUp with code 0 is the only extra. The next two routes declare exactly the same single-key
    // map.
    atlas.put("/app/AppMyOnlineExamMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppMyOnlineExamMainActivity.class, "/app/appmyonlineexammainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppMyOnlineStudyMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppMyOnlineStudyMainActivity.class, "/app/appmyonlinestudymainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppMyOutlineTrainHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AppMyOutlineTrainHomeActivity.class, "/app/appmyoutlinetrainhomeactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    // noAccountCheckUser and tag, both code 8.
    atlas.put("/app/AppNoAccountPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoAccountPeopleActivity.class, "/app/appnoaccountpeopleactivity", "app", new HashMap<String, Integer>() {{put("noAccountCheckUser", 8); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    // isFire (0) and detailId (8).
    atlas.put("/app/AppNoDealSheetActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoDealSheetActivity.class, "/app/appnodealsheetactivity", "app", new HashMap<String, Integer>() {{put("isFire", 0); put("detailId", 8); }}, -1, Integer.MIN_VALUE));
    // isUp only, code 0.
    atlas.put("/app/AppNoticeAnnouncentActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoticeAnnouncentActivity.class, "/app/appnoticeannouncentactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    // Four keys: publishHistoryId, publishType and messageNoticeId use 8, isUp uses 0.
    atlas.put("/app/AppNoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoticeDetailActivity.class, "/app/appnoticedetailactivity", "app", new HashMap<String, Integer>() {{put("publishHistoryId", 8); put("isUp", 0); put("publishType", 8); put("messageNoticeId", 8); }}, -1, Integer.MIN_VALUE));
    // isUp (0) and pathUrl (8), with a capital U, unlike the pathurl key on
    // AppJoinAndNoListActivity.
    atlas.put("/app/AppNoticeListMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoticeListMainActivity.class, "/app/appnoticelistmainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("pathUrl", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras, as for the subscribe-detail route next.
    atlas.put("/app/AppNoticeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoticeSettingActivity.class, "/app/appnoticesettingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppNoticeSubscribeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppNoticeSubscribeDetailActivity.class, "/app/appnoticesubscribedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    // Eleven keys, the largest parameter map in this method. isFire, isNoDesc and showCompany use
    // code 0, and the other eight, including deviceType, bujianType, huiluNo and situationDesc,
    // use code 8.
    atlas.put("/app/AppOneClickRepairActivity", RouteMeta.build(RouteType.ACTIVITY, AppOneClickRepairActivity.class, "/app/apponeclickrepairactivity", "app", new HashMap<String, Integer>() {{put("deviceType", 8); put("bujianType", 8); put("isFire", 0); put("isNoDesc", 0); put("locationDetail", 8); put("situationDesc", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("deviceName", 8); put("huiluNo", 8); }}, -1, Integer.MIN_VALUE));
    // processId plus the trio and isXiaqu. This is the fault/fire work-sheet shape without isFire.
    atlas.put("/app/AppOutlineWorkSheetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppOutlineWorkSheetDetailActivity.class, "/app/appoutlineworksheetdetailactivity", "app", new HashMap<String, Integer>() {{put("processId", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // detailId with code 8 only.
    atlas.put("/app/AppPayOutDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppPayOutDetailActivity.class, "/app/apppayoutdetailactivity", "app", new HashMap<String, Integer>() {{put("detailId", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras. The platform setting screen opens without typed parameters.
    atlas.put("/app/AppPlatformSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AppPlatformSettingActivity.class, "/app/appplatformsettingactivity", "app", null, -1, Integer.MIN_VALUE));
    // pointId with code 8, the only route that declares it.
    atlas.put("/app/AppPointLogActivity", RouteMeta.build(RouteType.ACTIVITY, AppPointLogActivity.class, "/app/apppointlogactivity", "app", new HashMap<String, Integer>() {{put("pointId", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras.
    atlas.put("/app/AppPointStatusDescActivity", RouteMeta.build(RouteType.ACTIVITY, AppPointStatusDescActivity.class, "/app/apppointstatusdescactivity", "app", null, -1, Integer.MIN_VALUE));
    // Trio only. This map repeats on the red/black detail route next and on several safety-record
    // routes below.
    atlas.put("/app/AppPolicyFileListActivity", RouteMeta.build(RouteType.ACTIVITY, AppPolicyFileListActivity.class, "/app/apppolicyfilelistactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppRedAndBlackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppRedAndBlackDetailActivity.class, "/app/appredandblackdetailactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras, unlike the red/black detail and trend routes beside it.
    atlas.put("/app/AppRedAndBlackMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppRedAndBlackMainActivity.class, "/app/appredandblackmainactivity", "app", null, -1, Integer.MIN_VALUE));
    // showCompanyId (8) without showCompany, plus isCompany (0). isCompany is a different key from
    // showCompany, so the trio's flag is not read here.
    atlas.put("/app/AppRedBlackTrendActivity", RouteMeta.build(RouteType.ACTIVITY, AppRedBlackTrendActivity.class, "/app/appredblacktrendactivity", "app", new HashMap<String, Integer>() {{put("showCompanyId", 8); put("isCompany", 0); }}, -1, Integer.MIN_VALUE));
    // Two code-11 keys, cacheParam and hiddenDangerParam, plus isEdit (0) and enterpriseId (8).
    atlas.put("/app/AppRefityAndAcceptPlanActivity", RouteMeta.build(RouteType.ACTIVITY, AppRefityAndAcceptPlanActivity.class, "/app/apprefityandacceptplanactivity", "app", new HashMap<String, Integer>() {{put("cacheParam", 11); put("isEdit", 0); put("enterpriseId", 8); put("hiddenDangerParam", 11); }}, -1, Integer.MIN_VALUE));
    // processId plus the trio, four keys in all.
    atlas.put("/app/AppRepairSheetDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppRepairSheetDetailActivity.class, "/app/apprepairsheetdetailactivity", "app", new HashMap<String, Integer>() {{put("processId", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // showType and isXiaqu added to the trio, five keys in all.
    atlas.put("/app/AppRepairSheetListActivity", RouteMeta.build(RouteType.ACTIVITY, AppRepairSheetListActivity.class, "/app/apprepairsheetlistactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // showType and startDate, both code 8. startDate is not given a distinct code from the other
    // text keys.
    atlas.put("/app/AppReportCompanyListActivity", RouteMeta.build(RouteType.ACTIVITY, AppReportCompanyListActivity.class, "/app/appreportcompanylistactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("startDate", 8); }}, -1, Integer.MIN_VALUE));
    // deviceId with code 8. AppReportFireRecordActivity next declares the identical map.
    atlas.put("/app/AppReportFireCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, AppReportFireCategoryActivity.class, "/app/appreportfirecategoryactivity", "app", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppReportFireRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AppReportFireRecordActivity.class, "/app/appreportfirerecordactivity", "app", new HashMap<String, Integer>() {{put("deviceId", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys, identical to AppReportWorksheetListActivity: showType, type and status with code
    // 8, plus the trio.
    atlas.put("/app/AppReportHostFireListActivity", RouteMeta.build(RouteType.ACTIVITY, AppReportHostFireListActivity.class, "/app/appreporthostfirelistactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("showCompanyId", 8); put("type", 8); put("showCompanyName", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    // processId, pathUrl and titlename. titlename is all lower case and therefore a different key
    // from the titleName used on six other routes.
    atlas.put("/app/AppReportSheetReasonActivity", RouteMeta.build(RouteType.ACTIVITY, AppReportSheetReasonActivity.class, "/app/appreportsheetreasonactivity", "app", new HashMap<String, Integer>() {{put("processId", 8); put("pathUrl", 8); put("titlename", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppReportWorksheetListActivity", RouteMeta.build(RouteType.ACTIVITY, AppReportWorksheetListActivity.class, "/app/appreportworksheetlistactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("showCompanyId", 8); put("type", 8); put("showCompanyName", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    // Six keys: isUp and showCompany use 0; showCompanyId, postId, showCompanyName and orgId use
    // 8.
    atlas.put("/app/AppResponsibilityDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppResponsibilityDetailActivity.class, "/app/appresponsibilitydetailactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompany", 0); put("showCompanyId", 8); put("postId", 8); put("showCompanyName", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // isUp plus the trio. The detail route above adds postId and orgId to this set.
    atlas.put("/app/AppResponsibilityMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppResponsibilityMainActivity.class, "/app/appresponsibilitymainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Five code-8 keys: hiddenId and two id/text pairs, jianjieId with jianjieString and zhijieId
    // with zhijieString.
    atlas.put("/app/AppRetiftyActivity", RouteMeta.build(RouteType.ACTIVITY, AppRetiftyActivity.class, "/app/appretiftyactivity", "app", new HashMap<String, Integer>() {{put("hiddenId", 8); put("jianjieId", 8); put("zhijieId", 8); put("zhijieString", 8); put("jianjieString", 8); }}, -1, Integer.MIN_VALUE));
    // showString and type, both code 8.
    atlas.put("/app/AppRetifyAndAcceptDescActivity", RouteMeta.build(RouteType.ACTIVITY, AppRetifyAndAcceptDescActivity.class, "/app/appretifyandacceptdescactivity", "app", new HashMap<String, Integer>() {{put("showString", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // riskUnitName and riskUnitId (8) plus the trio.
    atlas.put("/app/AppRiskUnitDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AppRiskUnitDeviceActivity.class, "/app/appriskunitdeviceactivity", "app", new HashMap<String, Integer>() {{put("riskUnitName", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("riskUnitId", 8); }}, -1, Integer.MIN_VALUE));
    // isUp plus the trio, the same four keys as the responsibility main route.
    atlas.put("/app/AppRiskUnitHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AppRiskUnitHomeActivity.class, "/app/appriskunithomeactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Trio only. The next several safety routes repeat this shape, apart from keyValue on the
    // certificate list and isUp on the meeting route.
    atlas.put("/app/AppSafeAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeAccountActivity.class, "/app/appsafeaccountactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppSafeCertificateListActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeCertificateListActivity.class, "/app/appsafecertificatelistactivity", "app", new HashMap<String, Integer>() {{put("keyValue", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppSafeChannelsActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeChannelsActivity.class, "/app/appsafechannelsactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppSafeMeasureActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeMeasureActivity.class, "/app/appsafemeasureactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // isUp plus the trio. This differs from the other safety routes nearby, which declare the trio
    // alone.
    atlas.put("/app/AppSafeMeetingActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeMeetingActivity.class, "/app/appsafemeetingactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras, although the safety meeting route above declares four.
    atlas.put("/app/AppSafeMeetingHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeMeetingHomeActivity.class, "/app/appsafemeetinghomeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppSafePointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafePointDetailActivity.class, "/app/appsafepointdetailactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppSafeSystemActivity", RouteMeta.build(RouteType.ACTIVITY, AppSafeSystemActivity.class, "/app/appsafesystemactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // code and timestr, both code 8. The key named "code" is an extra name, not a type code.
    atlas.put("/app/AppScanSignInMeetingActivity", RouteMeta.build(RouteType.ACTIVITY, AppScanSignInMeetingActivity.class, "/app/appscansigninmeetingactivity", "app", new HashMap<String, Integer>() {{put("code", 8); put("timestr", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys, identical to ScanTaskListMainActivity: companyId, companyName and qrCodeNumber
    // use 8; isUp and isNfc use 0.
    atlas.put("/app/AppSelectCheckTaskListActivity", RouteMeta.build(RouteType.ACTIVITY, AppSelectCheckTaskListActivity.class, "/app/appselectchecktasklistactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isUp", 0); put("companyName", 8); put("qrCodeNumber", 8); put("isNfc", 0); }}, -1, Integer.MIN_VALUE));
    // noEmptyValueStr with code 8 only.
    atlas.put("/app/AppSelectNodeActivity", RouteMeta.build(RouteType.ACTIVITY, AppSelectNodeActivity.class, "/app/appselectnodeactivity", "app", new HashMap<String, Integer>() {{put("noEmptyValueStr", 8); }}, -1, Integer.MIN_VALUE));
    // titleName, contentTilteName and tag use 8, and noFilter uses 0.
    atlas.put("/app/AppSelectResponsibleActivity", RouteMeta.build(RouteType.ACTIVITY, AppSelectResponsibleActivity.class, "/app/appselectresponsibleactivity", "app", new HashMap<String, Integer>() {{put("titleName", 8); put("contentTilteName", 8); put("tag", 8); put("noFilter", 0); }}, -1, Integer.MIN_VALUE));
    // Two code-11 keys, valueList and mlist, plus enterpriseAll, enterpriseId and tag with code 8.
    atlas.put("/app/AppSelectZhenggaiPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, AppSelectZhenggaiPeopleActivity.class, "/app/appselectzhenggaipeopleactivity", "app", new HashMap<String, Integer>() {{put("enterpriseAll", 8); put("valueList", 11); put("mlist", 11); put("enterpriseId", 8); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    // isUp (0) with showCompanyId and showCompanyName, but no showCompany flag.
    atlas.put("/app/AppSnapShotMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppSnapShotMainActivity.class, "/app/appsnapshotmainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // Nine keys, all code 8 except hiddenInfo with 11. It shares recordId, originTaskId,
    // conntentId, standardType and recordDetailId with AppHiddenDetailActivity.
    atlas.put("/app/AppSnapshotReportHiddenActivity", RouteMeta.build(RouteType.ACTIVITY, AppSnapshotReportHiddenActivity.class, "/app/appsnapshotreporthiddenactivity", "app", new HashMap<String, Integer>() {{put("recordId", 8); put("standard", 8); put("titleName", 8); put("originTaskId", 8); put("conntentId", 8); put("standardType", 8); put("enterpriseId", 8); put("recordDetailId", 8); put("hiddenInfo", 11); }}, -1, Integer.MIN_VALUE));
    // companyId, companyName and tag, all code 8.
    atlas.put("/app/AppSpaceSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AppSpaceSelectActivity.class, "/app/appspaceselectactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppSpecialEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, AppSpecialEquipmentActivity.class, "/app/appspecialequipmentactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras, as for the statistics view route next.
    atlas.put("/app/AppSpecialViewDescActivity", RouteMeta.build(RouteType.ACTIVITY, AppSpecialViewDescActivity.class, "/app/appspecialviewdescactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppStaticsticalViewActivity", RouteMeta.build(RouteType.ACTIVITY, AppStaticsticalViewActivity.class, "/app/appstaticsticalviewactivity", "app", null, -1, Integer.MIN_VALUE));
    // Nine keys, traced: scanCodeFlag, checkMethod, showCompanyId, showCompanyName, recordOrTaskId
    // and taskId use code 8 (six keys), while isNoShowScan, showCompany and isDirect use code 0
    // (three keys).
    atlas.put("/app/AppTaskDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppTaskDetailActivity.class, "/app/apptaskdetailactivity", "app", new HashMap<String, Integer>() {{put("scanCodeFlag", 8); put("isNoShowScan", 0); put("checkMethod", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("recordOrTaskId", 8); put("isDirect", 0); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppTechnicalSpecificationActivity", RouteMeta.build(RouteType.ACTIVITY, AppTechnicalSpecificationActivity.class, "/app/apptechnicalspecificationactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppTechnicalStandardActivity", RouteMeta.build(RouteType.ACTIVITY, AppTechnicalStandardActivity.class, "/app/apptechnicalstandardactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // isStop (0) and hiddenId (8).
    atlas.put("/app/AppTerminateActivity", RouteMeta.build(RouteType.ACTIVITY, AppTerminateActivity.class, "/app/appterminateactivity", "app", new HashMap<String, Integer>() {{put("isStop", 0); put("hiddenId", 8); }}, -1, Integer.MIN_VALUE));
    // Seven keys: gangweiList uses 11, isCheckPeople uses 0, and enterpriseAll, postIds,
    // enterpriseId, tag and userType use 8.
    atlas.put("/app/AppUpSelectPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, AppUpSelectPeopleActivity.class, "/app/appupselectpeopleactivity", "app", new HashMap<String, Integer>() {{put("enterpriseAll", 8); put("gangweiList", 11); put("postIds", 8); put("enterpriseId", 8); put("tag", 8); put("userType", 8); put("isCheckPeople", 0); }}, -1, Integer.MIN_VALUE));
    // Six keys, identical to the next two wait-deal routes: showType, orgScope and orgId join the
    // trio. Each route still builds its own map instance.
    atlas.put("/app/AppWaitDealHiddenActivity", RouteMeta.build(RouteType.ACTIVITY, AppWaitDealHiddenActivity.class, "/app/appwaitdealhiddenactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("orgScope", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppWaitDealTaskActivity", RouteMeta.build(RouteType.ACTIVITY, AppWaitDealTaskActivity.class, "/app/appwaitdealtaskactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("orgScope", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppWaitDealWorkSheetActivity", RouteMeta.build(RouteType.ACTIVITY, AppWaitDealWorkSheetActivity.class, "/app/appwaitdealworksheetactivity", "app", new HashMap<String, Integer>() {{put("showType", 8); put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); put("orgScope", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // Same eight keys and codes as the monthly report route. startWeekStart and startWeekEnd are
    // the two keys that set these apart from the daily report.
    atlas.put("/app/AppWeeklyReportActivity", RouteMeta.build(RouteType.ACTIVITY, AppWeeklyReportActivity.class, "/app/appweeklyreportactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("workReportType", 8); put("companyName", 8); put("startWeekStart", 8); put("isNeedRead", 0); put("startWeekEnd", 8); put("showCompany", 0); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppWorkingInstructuionActivity", RouteMeta.build(RouteType.ACTIVITY, AppWorkingInstructuionActivity.class, "/app/appworkinginstructuionactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // hiddenId, enterpriseId and enterpriseName use 8, and acceptAndRetifyDto uses 11. The company
    // is named through the enterprise pair, not the trio.
    atlas.put("/app/AppYanshouActivity", RouteMeta.build(RouteType.ACTIVITY, AppYanshouActivity.class, "/app/appyanshouactivity", "app", new HashMap<String, Integer>() {{put("hiddenId", 8); put("acceptAndRetifyDto", 11); put("enterpriseId", 8); put("enterpriseName", 8); }}, -1, Integer.MIN_VALUE));
    // Trio only, like the Yingji drill and term routes below.
    atlas.put("/app/AppYingJiControlActivity", RouteMeta.build(RouteType.ACTIVITY, AppYingJiControlActivity.class, "/app/appyingjicontrolactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppYingjiDrillActivity", RouteMeta.build(RouteType.ACTIVITY, AppYingjiDrillActivity.class, "/app/appyingjidrillactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // type (8) added to the trio.
    atlas.put("/app/AppYingjiMaterialOrEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, AppYingjiMaterialOrEquipmentActivity.class, "/app/appyingjimaterialorequipmentactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("type", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // id (8) added to the trio.
    atlas.put("/app/AppYingjiTeamPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, AppYingjiTeamPeopleActivity.class, "/app/appyingjiteampeopleactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("id", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppYingjiTermMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppYingjiTermMainActivity.class, "/app/appyingjitermmainactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("showCompanyId", 8); put("showCompanyName", 8); }}, -1, Integer.MIN_VALUE));
    // companyId, companyName and id use 8, and showCompany uses 0.
    atlas.put("/app/AppYingjiYuanDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppYingjiYuanDetailActivity.class, "/app/appyingjiyuandetailactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("showCompany", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // isUp with code 0 only.
    atlas.put("/app/AppZeroHiddenDangerReportMainActivity", RouteMeta.build(RouteType.ACTIVITY, AppZeroHiddenDangerReportMainActivity.class, "/app/appzerohiddendangerreportmainactivity", "app", new HashMap<String, Integer>() {{put("isUp", 0); }}, -1, Integer.MIN_VALUE));
    // showCompany (0) and isXiaqu (8), the same map as AppHiddenRankByCompanyActivity.
    atlas.put("/app/AppZeroHiddenPageActivity", RouteMeta.build(RouteType.ACTIVITY, AppZeroHiddenPageActivity.class, "/app/appzerohiddenpageactivity", "app", new HashMap<String, Integer>() {{put("showCompany", 0); put("isXiaqu", 8); }}, -1, Integer.MIN_VALUE));
    // No declared extras, as for the next route.
    atlas.put("/app/AppZeroReportContentActivity", RouteMeta.build(RouteType.ACTIVITY, AppZeroReportContentActivity.class, "/app/appzeroreportcontentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AppZhuZhiJiagouActivity", RouteMeta.build(RouteType.ACTIVITY, AppZhuZhiJiagouActivity.class, "/app/appzhuzhijiagouactivity", "app", null, -1, Integer.MIN_VALUE));
    // companyId, companyName and key use 8, and showCompany uses 0. The same key named "key"
    // appears on MonitorAppMainActivity.
    atlas.put("/app/DocSheetMainTotalActivity", RouteMeta.build(RouteType.ACTIVITY, DocSheetMainTotalActivity.class, "/app/docsheetmaintotalactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("showCompany", 0); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // companyId, companyName and detailId use 8, and showCompany uses 0.
    atlas.put("/app/FireAutoPointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FireAutoPointDetailActivity.class, "/app/fireautopointdetailactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("detailId", 8); put("showCompany", 0); }}, -1, Integer.MIN_VALUE));
    // Seven keys: five use code 0 (isMe, isUp, isDeault, showCompany, isNeedShowFilter), and only
    // companyId and companyName use 8.
    atlas.put("/app/FireAutoWarningActivity", RouteMeta.build(RouteType.ACTIVITY, FireAutoWarningActivity.class, "/app/fireautowarningactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isMe", 0); put("isUp", 0); put("companyName", 8); put("isDeault", 0); put("showCompany", 0); put("isNeedShowFilter", 0); }}, -1, Integer.MIN_VALUE));
    // No declared extras. Login takes no typed parameters through this table.
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    // userRoleListBean uses code 9, the only key in this method with that code. A destination
    // field read under it must match code 9, not the 11 used by the other object-like keys.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", new HashMap<String, Integer>() {{put("userRoleListBean", 9); }}, -1, Integer.MIN_VALUE));
    // No declared extras.
    atlas.put("/app/ManagerCustomerMainActivity", RouteMeta.build(RouteType.ACTIVITY, ManagerCustomerMainActivity.class, "/app/managercustomermainactivity", "app", null, -1, Integer.MIN_VALUE));
    // Seven keys: isMe, isUp, isDeault and showCompany use 0; companyId, companyName and key use
    // 8.
    atlas.put("/app/MonitorAppMainActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorAppMainActivity.class, "/app/monitorappmainactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isMe", 0); put("isUp", 0); put("companyName", 8); put("isDeault", 0); put("showCompany", 0); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // Eight keys. It replaces key with monitorType and orgId compared with the route above, and
    // keeps the same four code-0 flags.
    atlas.put("/app/MonitorAppMainNewHomeActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorAppMainNewHomeActivity.class, "/app/monitorappmainnewhomeactivity", "app", new HashMap<String, Integer>() {{put("monitorType", 8); put("companyId", 8); put("isMe", 0); put("isUp", 0); put("companyName", 8); put("isDeault", 0); put("showCompany", 0); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // companyId, companyName and equipmentId use 8, and showCompany uses 0.
    atlas.put("/app/MonitorEquipmentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorEquipmentDetailActivity.class, "/app/monitorequipmentdetailactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("showCompany", 0); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    // Seven keys, with monitorType and orgId like the new home route, but without isDeault.
    atlas.put("/app/MonitorEquipmentListActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorEquipmentListActivity.class, "/app/monitorequipmentlistactivity", "app", new HashMap<String, Integer>() {{put("monitorType", 8); put("companyId", 8); put("isMe", 0); put("isUp", 0); put("companyName", 8); put("showCompany", 0); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // cameraId with code 8. MonitorVideoPlayBackActivity declares the identical single-key map.
    atlas.put("/app/MonitorJunlaiVideoPlayBackActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorJunlaiVideoPlayBackActivity.class, "/app/monitorjunlaivideoplaybackactivity", "app", new HashMap<String, Integer>() {{put("cameraId", 8); }}, -1, Integer.MIN_VALUE));
    // Five keys, identical to MonitorVideoPlayNewActivity: isDireat and showCompany use 0;
    // companyId, companyName and equipmentId use 8.
    atlas.put("/app/MonitorVideoJunLaiPlayNewActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorVideoJunLaiPlayNewActivity.class, "/app/monitorvideojunlaiplaynewactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("showCompany", 0); put("isDireat", 0); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MonitorVideoPlayBackActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorVideoPlayBackActivity.class, "/app/monitorvideoplaybackactivity", "app", new HashMap<String, Integer>() {{put("cameraId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MonitorVideoPlayNewActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorVideoPlayNewActivity.class, "/app/monitorvideoplaynewactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("companyName", 8); put("showCompany", 0); put("isDireat", 0); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    // isDocPreview (0) with docUrl, currentItemId and showCompanyId (8). This route takes
    // showCompanyId without the rest of the trio.
    atlas.put("/app/MyWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, MyWebViewActivity.class, "/app/mywebviewactivity", "app", new HashMap<String, Integer>() {{put("isDocPreview", 0); put("docUrl", 8); put("currentItemId", 8); put("showCompanyId", 8); }}, -1, Integer.MIN_VALUE));
    // outlineSignDetailBean uses 11 beside itemId and times with 8.
    atlas.put("/app/ScanSignHomeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ScanSignHomeDetailActivity.class, "/app/scansignhomedetailactivity", "app", new HashMap<String, Integer>() {{put("itemId", 8); put("times", 8); put("outlineSignDetailBean", 11); }}, -1, Integer.MIN_VALUE));
    // Last entry. It has the same five keys and codes as AppSelectCheckTaskListActivity:
    // qrCodeNumber and isNfc carry the scan, and companyId, companyName and isUp carry the
    // context.
    atlas.put("/app/ScanTaskListMainActivity", RouteMeta.build(RouteType.ACTIVITY, ScanTaskListMainActivity.class, "/app/scantasklistmainactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("isUp", 0); put("companyName", 8); put("qrCodeNumber", 8); put("isNfc", 0); }}, -1, Integer.MIN_VALUE));
  }
}
