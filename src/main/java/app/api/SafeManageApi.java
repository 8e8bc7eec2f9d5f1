/*
 * Declares the Retrofit endpoints for the safety-management screens. These cover emergency drills,
 * plans, teams and supplies; safety meetings and sign-in; accidents and safety costs; and
 * regulation and policy lists. They also cover buildings, floors and evacuation routes; posts; red
 * and black lists; and enterprise scores and inspections. Each method is one HTTP request returned
 * as an RxJava Observable that runs on subscription. Most list calls take a @QueryMap whose
 * entries become URL parameters, and most detail calls put an id into the path. Several response
 * types are shared; for example, RegulationListDto serves the six regulation and standard list
 * calls, and SafeMeetingDto serves three meeting lists.
 */
package app.api;

import com.daltalix.safemanagercloud.entitle.AccidentDetailDto;
import com.daltalix.safemanagercloud.entitle.AccidentDto;
import com.daltalix.safemanagercloud.entitle.BuildInfoPageDto;
import com.daltalix.safemanagercloud.entitle.BuildInfoSelectDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CommonPmDetailDto;
import com.daltalix.safemanagercloud.entitle.CompanyInfoDetailDto;
import com.daltalix.safemanagercloud.entitle.CostPlanDto;
import com.daltalix.safemanagercloud.entitle.DrillPeopleDto;
import com.daltalix.safemanagercloud.entitle.EduCompanyAllDetailDto;
import com.daltalix.safemanagercloud.entitle.EduCompanyAllDto;
import com.daltalix.safemanagercloud.entitle.EmergencyDrillDetailDto;
import com.daltalix.safemanagercloud.entitle.EmergencyDrillDto;
import com.daltalix.safemanagercloud.entitle.EmergencyTeamDto;
import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;
import com.daltalix.safemanagercloud.entitle.EquipmentOrMaterialDto;
import com.daltalix.safemanagercloud.entitle.EvaRouteDto;
import com.daltalix.safemanagercloud.entitle.FalvFaguiDto;
import com.daltalix.safemanagercloud.entitle.FloorInfoPageDto;
import com.daltalix.safemanagercloud.entitle.MySignRecordDto;
import com.daltalix.safemanagercloud.entitle.NeedMeetingDto;
import com.daltalix.safemanagercloud.entitle.PointScoreItemDto;
import com.daltalix.safemanagercloud.entitle.PolicyFileInfoDto;
import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;
import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;
import com.daltalix.safemanagercloud.entitle.ResponsibleDetailDto;
import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;
import com.daltalix.safemanagercloud.entitle.SafeCostManageDto;
import com.daltalix.safemanagercloud.entitle.SafeMeasureDto;
import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;
import com.daltalix.safemanagercloud.entitle.SafeMeetingScanCodeSignParam;
import com.daltalix.safemanagercloud.entitle.SpecialEquipmentDto;
import com.daltalix.safemanagercloud.entitle.YingjiYuanDetailDto;
import com.daltalix.safemanagercloud.entitle.YingjiYuanListDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SafeManageApi {

    //安全管理
    /**
     * APP应急演练列表
     * @param queryParams
     * @return
     */
    @GET("docker/pm/emergencyDrill/page")
    Observable<EmergencyDrillDto> getEmergencyDrillPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 公共安全会议接口
     * @param meetingtype 会议类型：safeMeeting:公共安全会议；superSafeMeeting：监管安全会议
     * @param params
     * @return
     */
    @GET("docker/pm/{pathurl}")
    Observable<SafeMeetingDto> getSafeMeetingByType(@Path(value = "pathurl", encoded = true)String meetingtype,@QueryMap Map<String, Object> params);

    /**
    * 应急预案详情
    * @param id
    * @return
    */
   @GET("docker/pm/emergencyPlan/{id}")
   Observable<YingjiYuanDetailDto> getEmergencyPlanDetail(@Path("id")String id);

    /**
     * 选择楼栋
     * @param queryParams
     * @return
     */
    @GET("docker/pm/buildingInfo/select")
    Observable<BuildInfoSelectDto> selectBuildingInfo(@QueryMap Map<String, Object> queryParams);

    /**
     * APP端-风险告知卡预警统计
     * @param queryParams
     * @return
     */
    @GET("docker/riskmanage/riskUnit/warningCount")
    Observable<CommonDataDto> getRiskUnitWarningCount(@QueryMap Map<String, Object> queryParams);

    /**
     * app红黑名单企业列表
     * @param queryParams
     * @return
     */
    @GET("docker/upms/redAndBlackList/pageWithEnterprise")
    Observable<RedAndBlackPageDto> getRedAndBlackPageWithEnterprise(@QueryMap Map<String, Object> queryParams);

    /**
    * @Description: APP紧急求助队伍人员数据
    */
    @GET("docker/pm/emergencyContingentMember/page")
    Observable<EmergencyTeamPeopleDto> getEmergencyTeamMemberPage(@QueryMap Map<String, Object> params);

    /**
     * app-会议签到相关
     * @param signParams
     * @return
     */
    @POST("docker/pm/safeMeetingPersonScanCodeSign")
    Observable<CommonDataDto> signSafeMeetingByScanCode(@Body SafeMeetingScanCodeSignParam signParams);
    /**
    * APP安全生产事故
    * @param params
    * @return
    */
   @GET("docker/pm/produceAccident/page")
   Observable<AccidentDto> getProduceAccidentPage(@QueryMap Map<String, Object> params);

    /**
     * APP应急物资设备（brandem器材配置 materials物资）
     * @param PathUrl
     * @param params
     * @return
     */
    @GET("docker/pm/{pathurl}/page")
    Observable<EquipmentOrMaterialDto> getEquipmentOrMaterialPage(@Path("pathurl")String PathUrl, @QueryMap Map<String, Object>params);

    /**
    * 安全费用专项使用
    * @param params
    * @return
    */
   @GET("docker/pm/safeCostManage/page")
   Observable<SafeCostManageDto> getSafeCostManagePage(@QueryMap Map<String, Object> params);

    /**
     * 获取安全会议
     * @param params
     * @return
     */
    @GET("docker/pm/safeMeeting/page")
    Observable<SafeMeetingDto> getSafeMeetingPage(@QueryMap Map<String, Object> params);

    /**
    * 安全会议接口(个人参加的会议)
    * @param queryParams
    * @return
    */
   @GET("docker/pm/safeMeeting/super/self/page")
   Observable<SafeMeetingDto> getSelfSafeMeetingPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 公共安全安全生产 需要根据不同的类型来获取不同的接口数据
     * safeMeeting:公共安全会议；
     * emergencyDrill：应急演练
     * superEmergencyPlan：
     * superLawsRegulation：
     * safeWorkTicket：安全作业票
     * special_equipment：特种作业设备
     * @param pathUrl 类型
     * @param id
     * @return
     */
    @GET("docker/pm/{pathUrl}/{id}")
    Observable<CommonPmDetailDto> getCommonPmDetail(@Path("pathUrl")String pathUrl, @Path("id")String id);

    /**
    * 第三方撤离信息
    * @param queryParams pmc
    * @return
    */
   @GET("docker/pm/spaceInfo/enterpriseSpaceSafeEvacuationRouteList")
   Observable<EvaRouteDto> getEnterpriseEvacuationRoutes(@QueryMap Map<String, Object> queryParams);
    /**
     * 安全会议签到记录
     * @param queryParams
     * @return
     */
    @GET("docker/pm/mySignRecord")
    Observable<MySignRecordDto> getMySignRecord(@QueryMap Map<String, Object> queryParams);

    /**
     * 需要参加的安全会议数量
     * @return
     */
    @GET("docker/pm/safeMeeting/needMeetingCount")
    Observable<NeedMeetingDto> getNeedMeetingCount();

    /**
     * 巡查监督或者验收考核
     * @param pathurl 巡查监督：superSupervise/monthly ，验收考核aireEnterpriseInfo/safeCheckAccept
     * @return
     */
    @GET("docker/edu/{pathurl}")
    Observable<EduCompanyAllDetailDto> getEduCompanyAllDetail(@Path(value = "pathurl", encoded = true)String pathurl);

    /**
     * 获取总指挥力量接口
     *
     * @param queryParams
     * @return
     */
    @GET("docker/pm/emergencyDrillOrganizer/organizer/list")
    Observable<DrillPeopleDto> getDrillOrganizerList(@QueryMap Map<String, Object> queryParams);

    /**
     * 获取法律法规（法律条文数据）
     * @param queryParams
     * @return
     */
    @GET("docker/pm/statuteOrdinance/page")
    Observable<FalvFaguiDto> getStatuteOrdinancePage(@QueryMap Map<String,Object> queryParams);

    /**
     * 获取企业安全分值评分--10项分数
     * @param id
     * @param accountDate
     * @return
     */
    @GET("docker/upms/enterpriseInfo/{id}/{accountDate}/safeScore")
    Observable<PointScoreItemDto> getSafeScore(@Path("id")String id,@Path("accountDate")String accountDate);

    /**
     * 根据岗位id获取岗位明细
     * @param queryParams
     * @return
     */
    @GET("docker/upms/postInfo/detail")
    Observable<ResponsibleDetailDto> getPostDetail(@QueryMap Map<String, Object> queryParams);

    /**
     * 安全管理(技术法规)--公司技术法规
     * @param queryParams
     * @return
     */
    @GET("docker/pm/companyTechStandard/page")
    Observable<RegulationListDto> getCompanyTechStandardPage(@QueryMap Map<String,Object> queryParams);

    /**
     * 安全管理--政策文件
     * @param queryParams
     * @return
     */
    @GET("docker/pm/policyFileInfo/page")
    Observable<PolicyFileInfoDto> getPolicyFileInfoPage(@QueryMap Map<String,Object> queryParams);

    /**
   * @Description: 获取安全会议详情
   */
    @GET("docker/pm/safeMeeting/{id}")
    Observable<CommonPmDetailDto> getSafeMeetingDetail(@Path("id") String id);

    /**
     * 演练参与人员列表接口
     * @param queryParams
     * @return
     */
    @GET("docker/pm/emergencyParticipantRelation/participant/list")
    Observable<DrillPeopleDto> getEmergencyParticipantList(@QueryMap Map<String, Object> queryParams);

    /**
     * app红黑名单列表
     * @param queryParams
     * @return
     */
    @GET("docker/upms/redAndBlackList/page")
    Observable<RedAndBlackPageDto> getRedAndBlackPage(@QueryMap Map<String, Object> queryParams);

    /**
     * APP特种作业设备/兼具风险的作业 化工作业
     * @param queryParams
     * @return
     */
    @GET("docker/pm/specialEquipment/page/app")
    Observable<SpecialEquipmentDto> getSpecialEquipmentPage(@QueryMap Map<String, Object> queryParams);
    /**
     * 安全管理(技术法规)--通用技术法规
     * @param queryParams
     * @return
     */
    @GET("docker/pm/generalTechSpecification/page")
    Observable<RegulationListDto> getGeneralTechSpecificationPage(@QueryMap Map<String,Object> queryParams);

    /**
     * 获取紧急求助队伍管理数据
     * @param params
     * @return
     */
    @GET("docker/pm/emergencyContingent/page")
    Observable<EmergencyTeamDto> getEmergencyTeamPage(@QueryMap  Map<String,Object> params);
    /**
    * @Description: 安全事故详情
    */
    @GET("docker/pm/produceAccident/{id}")
    Observable<AccidentDetailDto> getProduceAccidentDetail(@Path("id") String id);

    /**
     * 巡查监督或者验收考核
     * @param pathurl 巡查监督：superSupervise/monthly ，验收考核aireEnterpriseInfo/safeCheckAccept
     * @param queryParams
     * @return
     */
    @GET("docker/edu/{pathurl}")
    Observable<EduCompanyAllDto> getEduCompanyAll(@Path(value = "pathurl", encoded = true)String pathurl,@QueryMap Map<String, Object> queryParams);

    /**
     * 获取关联岗位列表
     * 注：index是筛选条件
     * index:0为当前企业岗位,1为政府岗位
     * @param queryParams
     * @return
     */
    @GET("docker/upms/postInfo/screenPostpage")
    Observable<ResponsibleListDto> getScreenPostPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 安全费用计划
     * @param queryParams
     * @return
     */
    @GET("docker/pm/safeCostPlanManage/page")
    Observable<CostPlanDto> getSafeCostPlanPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 安全管理(技术法规)--国家通用技术标准
     * @param queryParams
     * @return
     */
    @GET("docker/pm/generalTechStandard/page")
    Observable<RegulationListDto> getGeneralTechStandardPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 楼层数据
     * @param queryParams
     * @return
     */
    @GET("docker/pm/floorInfo/page")
    Observable<FloorInfoPageDto> getFloorInfoPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 上级撤离路线
     * @param id
     * @return
     */
    @GET("docker/pm/spaceInfo/parentOrgSpaceSafeEvacuationRouteList")
    Observable<EvaRouteDto> getParentOrgEvacuationRoutes(@QueryMap Map<String, Object> id);

    /**
     * 选择楼层信息
     * @return
     */
    @GET("docker/pm/floorInfo/select")
    Observable<BuildInfoSelectDto> selectFloorInfo(@QueryMap Map<String, Object> id);
    /**
     * 企业基本信息详情
     * @param id
     * @return
     */
    @GET("docker/upms/{pathurl}")
    Observable<CompanyInfoDetailDto> getCompanyInfoDetail(@Path(value = "pathurl", encoded = true)String id);

    /**
     * 安全管理(技术法规)--公司技术标准
     * @param queryParams
     * @return
     */
    @GET("docker/pm/companyTechSpecification/page")
    Observable<RegulationListDto> getCompanyTechSpecificationPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 安全生产操作规程
     * @param queryParams
     * @return
     */
    @GET("docker/pm/operateRegulation/page")
    Observable<RegulationListDto> getOperateRegulationPage(@QueryMap Map<String, Object> queryParams);

    /**
     * 安全管理(技术法规)--行业法规
     * @param queryParams
     * @return
     */
    @GET("docker/pm/regulationBylaw/page")
    Observable<RegulationListDto> getRegulationBylawPage(@QueryMap Map<String, Object> queryParams);

    /**
     * APP安全管理-应急预案
     * @param queryParams
     * @return
     */
    @GET("docker/pm/emergencyPlan/page")
    Observable<YingjiYuanListDto> getEmergencyPlanPage(@QueryMap Map<String, Object> queryParams);

    /**
    * @Description: app楼栋分页
    */
    @GET("docker/pm/buildingInfo/page")
    Observable<BuildInfoPageDto> getBuildingInfoPage(@QueryMap Map<String, Object> params);

    /**
     * @Description: 获取当前用户关联岗位下的应急设施
     */
    @GET("docker/pm/securityFacility/page")
    Observable<SafeMeasureDto> getSecurityFacilityPage(@QueryMap Map<String, Object> params);
    /**
    * app根据id获取红黑榜详情（包含企业）
    * @param queryParams
    * @return
    */
   @GET("docker/upms/redAndBlackList/detailForApp")
   Observable<RedAndBlackDetailDto> getRedAndBlackDetail(@QueryMap Map<String, Object> queryParams);

    /**
    * APP精细化管理-应急演练-详情
    * @param id
    * @return
    */
    @GET("docker/pm/emergencyDrill/{id}")
    Observable<EmergencyDrillDetailDto> getEmergencyDrillDetail(@Path("id")String id);
}
