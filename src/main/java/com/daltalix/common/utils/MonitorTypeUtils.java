/*
 * Builds the setup for one filter picker from a string code. getChooseTypeList switches on that
 * code and fills a new ChooseTypeSelectDto with a display type, a single-select flag, a key, a
 * default position and a title, mostly taken from one CommonSelectVo.SelectTypeEnum constant per
 * case. For option filters (type "1") it also builds an ordered list of AppSendSelectVo entries,
 * each with a status code, a Chinese label and a selected flag, and attaches that list to the DTO.
 * For time filters (type "2") it instead parses optional start and end timestamps into the DTO. In
 * a few cases the selected argument decides which option starts checked; nothing is kept between
 * calls.
 */
package com.daltalix.common.utils;

import android.text.TextUtils;

import com.daltalix.common.constant.CommonSelectVo;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取选择Type
 * <p>
 * 1  静态数据 2个以上 单选
 * 2  时间
 */
public class MonitorTypeUtils {

    /**
     * company为企业和部门已选定的状态
     *
     * @param selected  默认企业选中
     */
    public static ChooseTypeSelectDto getChooseTypeList(String type, boolean isLast, String startTime, String endTime, String selected) {
        // A new DTO is made on every call, so a caller may change the returned object without
        // touching the result of any later call. On an empty type it is returned with only its own
        // default field values.
        ChooseTypeSelectDto dto = new ChooseTypeSelectDto();
        // TextUtils.isEmpty is true for both null and a zero-length string. Returning early also
        // keeps a null type away from the String switch below, which would throw
        // NullPointerException on null.
        if (TextUtils.isEmpty(type)) {
            return dto;
        }
        // One list is shared by whichever case runs. The time cases (9, 10, 28, 29 and 32) never
        // attach it, so for those cases the DTO's list stays at whatever default the DTO has.
        List<AppSendSelectVo> list = new ArrayList<>();
        // Each case compares the exact string, so "02" or " 2" does not match "2" and falls
        // through to default, which returns the bare DTO.
        switch (type) {
            // Device status filter with five options and 全部 checked at index 0. Here 报警 is status
            // "1", while cases 3 and 7 use "0" for 报警. Status codes belong to each filter and must
            // not be copied from one case to another.
            case "2":
                // Following the class comment, type "1" marks a static option list and "2" marks a
                // time range. Only cases 9, 10, 28, 29 and 32 set "2".
                dto.setType("1");
                dto.setIsSingleSelect(true);
                // Key, default position and title all come from the same enum constant, so
                // changing that constant changes how this filter is identified and titled.
                dto.setKey(CommonSelectVo.SelectTypeEnum.she_bei_zhuang_tai.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.she_bei_zhuang_tai.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.she_bei_zhuang_tai.getTitle());

                // The order of entries sets their list indices: 全部 0, 报警 1, 故障 2, 离线 3, 正常 4. Only
                // index 0 starts checked.
                AppSendSelectVo vo11 = new AppSendSelectVo();
                vo11.setStatus("");
                vo11.setStatusName("全部");
                vo11.setSelected(true);
                list.add(vo11);

                AppSendSelectVo vo12 = new AppSendSelectVo();
                vo12.setStatus("1");
                vo12.setStatusName("报警");
                vo12.setSelected(false);
                list.add(vo12);

                AppSendSelectVo vo13 = new AppSendSelectVo();
                vo13.setStatus("2");
                vo13.setStatusName("故障");
                vo13.setSelected(false);
                list.add(vo13);

                AppSendSelectVo vo14 = new AppSendSelectVo();
                vo14.setStatus("3");
                vo14.setStatusName("离线");
                vo14.setSelected(false);
                list.add(vo14);

                AppSendSelectVo vo15 = new AppSendSelectVo();
                vo15.setStatus("4");
                vo15.setStatusName("正常");
                vo15.setSelected(false);
                list.add(vo15);
                // The list is attached only after every option has been added. The order in which
                // entries are added is the index order the DTO holds.
                dto.setMlist(list);
                break;
            // Event type filter with four options. After 全部 the codes are "0", "2" and "4", which
            // skip "1" and "3". This shows that status codes are not list positions.
            case "3":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.shi_jian_lei_xing.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.shi_jian_lei_xing.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.shi_jian_lei_xing.getTitle());

                AppSendSelectVo vo21 = new AppSendSelectVo();
                vo21.setStatus("");
                vo21.setStatusName("全部");
                vo21.setSelected(true);
                list.add(vo21);

                AppSendSelectVo vo22 = new AppSendSelectVo();
                vo22.setStatus("0");
                vo22.setStatusName("报警");
                vo22.setSelected(false);
                list.add(vo22);

                AppSendSelectVo vo23 = new AppSendSelectVo();
                vo23.setStatus("2");
                vo23.setStatusName("故障");
                vo23.setSelected(false);
                list.add(vo23);

                AppSendSelectVo vo24 = new AppSendSelectVo();
                vo24.setStatus("4");
                vo24.setStatusName("信息");
                vo24.setSelected(false);
                list.add(vo24);
                dto.setMlist(list);
                break;
            // Work-order status filter. Its preselection follows the selected argument instead of
            // being fixed at 全部.
            case "5":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.gong_dan_zhuang_tai.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.gong_dan_zhuang_tai.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.gong_dan_zhuang_tai.getTitle());
                // A second title is set in cases 5, 6, 12, 13, 19 and 20, and in no other case.
                dto.setTitleSecondName(CommonSelectVo.SelectTypeEnum.gong_dan_zhuang_tai.getSecondTitle());

                AppSendSelectVo vo31 = new AppSendSelectVo();
                vo31.setStatus("");
                vo31.setStatusName("全部");
                // 全部 stays checked when selected is null, empty or "company", and is cleared for
                // any other value. For example, selected "end" clears it here.
                if (!TextUtils.isEmpty(selected) && !selected.equals("company")) {
                    vo31.setSelected(false);
                } else {
                    vo31.setSelected(true);
                }
                list.add(vo31);

                AppSendSelectVo vo32 = new AppSendSelectVo();
                vo32.setStatus("end");
                vo32.setStatusName("已处理");
                // Checked only when selected equals "end". Tracing selected "end" gives 全部 false,
                // 已处理 true and 待处理 false, so exactly one option is checked.
                if (!TextUtils.isEmpty(selected) && selected.equals("end")) {
                    vo32.setSelected(true);
                } else {
                    vo32.setSelected(false);
                }
                list.add(vo32);

                AppSendSelectVo vo33 = new AppSendSelectVo();
                vo33.setStatus("afoot");
                vo33.setStatusName("待处理");
                // Same rule for "afoot". With selected "company", both this entry and 已处理 stay
                // false, and 全部 alone is checked.
                if (!TextUtils.isEmpty(selected) && selected.equals("afoot")) {
                    vo33.setSelected(true);
                } else {
                    vo33.setSelected(false);
                }
                list.add(vo33);
                dto.setMlist(list);
                break;
            // Check and inspection status filter with these codes: 即将到期 "3", 已过期 "1", 未到期 "2".
            // Cases 13 and 26 use the same codes for these labels. Cases 12, 19 and 20 use "2",
            // "0" and "1" for the same labels.
            case "6":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.check_and_inspect_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.check_and_inspect_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.check_and_inspect_status.getTitle());
                dto.setTitleSecondName(CommonSelectVo.SelectTypeEnum.check_and_inspect_status.getSecondTitle());

                AppSendSelectVo vo41 = new AppSendSelectVo();
                vo41.setStatus("");
                vo41.setStatusName("全部");
                vo41.setSelected(true);
                list.add(vo41);

                AppSendSelectVo vo42 = new AppSendSelectVo();
                vo42.setStatus("3");
                vo42.setStatusName("即将到期");
                vo42.setSelected(false);
                list.add(vo42);

                AppSendSelectVo vo43 = new AppSendSelectVo();
                vo43.setStatus("1");
                vo43.setStatusName("已过期");
                vo43.setSelected(false);
                list.add(vo43);

                AppSendSelectVo vo44 = new AppSendSelectVo();
                vo44.setStatus("2");
                vo44.setStatusName("未到期");
                vo44.setSelected(false);
                list.add(vo44);
                dto.setMlist(list);

                break;
            // Point status filter with seven entries, the longest list in this method. Codes "0"
            // to "5" follow 全部 in order, so in this filter each code is its list index minus one;
            // for example, 联动 is at index 3 with code "2".
            case "7":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.dian_wei_zhuang_tai.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.dian_wei_zhuang_tai.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.dian_wei_zhuang_tai.getTitle());

                // 全部 at index 0 is the only checked entry. All six status entries after it start
                // unchecked.
                AppSendSelectVo vo51 = new AppSendSelectVo();
                vo51.setStatus("");
                vo51.setStatusName("全部");
                vo51.setSelected(true);
                list.add(vo51);

                AppSendSelectVo vo52 = new AppSendSelectVo();
                vo52.setStatus("0");
                vo52.setStatusName("报警");
                vo52.setSelected(false);
                list.add(vo52);

                AppSendSelectVo vo53 = new AppSendSelectVo();
                vo53.setStatus("1");
                vo53.setStatusName("故障");
                vo53.setSelected(false);
                list.add(vo53);

                AppSendSelectVo vo54 = new AppSendSelectVo();
                vo54.setStatus("2");
                vo54.setStatusName("联动");
                vo54.setSelected(false);
                list.add(vo54);

                AppSendSelectVo vo55 = new AppSendSelectVo();
                vo55.setStatus("3");
                vo55.setStatusName("监管");
                vo55.setSelected(false);
                list.add(vo55);

                AppSendSelectVo vo56 = new AppSendSelectVo();
                vo56.setStatus("4");
                vo56.setStatusName("屏蔽");
                vo56.setSelected(false);
                list.add(vo56);

                AppSendSelectVo vo57 = new AppSendSelectVo();
                vo57.setStatus("5");
                vo57.setStatusName("反馈");
                vo57.setSelected(false);
                list.add(vo57);
                dto.setMlist(list);
                break;
            // Safety measure type filter. needControlCount is switched on and count is set to 1,
            // as in case 40. Most counted cases in this method use 3 instead.
            case "8":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.safe_measure_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.safe_measure_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.safe_measure_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(1);

                // This first entry is labelled 全部类型 rather than plain 全部, but it still carries the
                // same empty status as the 全部 entries elsewhere.
                AppSendSelectVo vo61 = new AppSendSelectVo();
                vo61.setStatus("");
                vo61.setStatusName("全部类型");
                vo61.setSelected(true);
                list.add(vo61);

                // The three measure codes "1", "2" and "3" follow the before, during and after
                // stages named in their labels.
                AppSendSelectVo vo62 = new AppSendSelectVo();
                vo62.setStatus("1");
                vo62.setStatusName("预防事故设施（事前）");
                vo62.setSelected(false);
                list.add(vo62);

                AppSendSelectVo vo63 = new AppSendSelectVo();
                vo63.setStatus("2");
                vo63.setStatusName("控制事故设施（事中）");
                vo63.setSelected(false);
                list.add(vo63);

                AppSendSelectVo vo64 = new AppSendSelectVo();
                vo64.setStatus("3");
                vo64.setStatusName("减少与消除事故影响措施（事后）");
                vo64.setSelected(false);
                list.add(vo64);
                dto.setMlist(list);
                break;
            // Time-range filter (type "2"). No option list is built; only the key, default
            // position, title and the optional bounds are set.
            case "9":
                dto.setType("2");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.check_time.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.check_time.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.check_time.getTitle());

                // Each bound is parsed only when its string is non-empty, so a missing start or
                // end leaves that DTO field unset. A non-numeric string such as "abc" makes
                // Long.parseLong throw NumberFormatException, which passes out of this method
                // uncaught.
                if (!TextUtils.isEmpty(startTime)) {
                    dto.setStartTime(Long.parseLong(startTime));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    dto.setEndTime(Long.parseLong(endTime));
                }
                break;
            // Same time-range handling as case 9, but using the check_time_one enum constant for
            // key, position and title.
            case "10":
                dto.setType("2");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.check_time_one.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.check_time_one.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.check_time_one.getTitle());

                if (!TextUtils.isEmpty(startTime)) {
                    dto.setStartTime(Long.parseLong(startTime));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    dto.setEndTime(Long.parseLong(endTime));
                }
                break;
            // Emergency plan type filter, counted with count 2 like case 21. After 全部 the codes
            // run "0", "1", "2" for the three plan kinds.
            case "11":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.yingji_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.yingji_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.yingji_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(2);

                AppSendSelectVo vo71 = new AppSendSelectVo();
                vo71.setStatus("");
                vo71.setStatusName("全部");
                vo71.setSelected(true);
                list.add(vo71);

                AppSendSelectVo vo72 = new AppSendSelectVo();
                vo72.setStatus("0");
                vo72.setStatusName("综合应急预案");
                vo72.setSelected(false);
                list.add(vo72);

                AppSendSelectVo vo73 = new AppSendSelectVo();
                vo73.setStatus("1");
                vo73.setStatusName("专项应急预案");
                vo73.setSelected(false);
                list.add(vo73);

                AppSendSelectVo vo74 = new AppSendSelectVo();
                vo74.setStatus("2");
                vo74.setStatusName("现场处置预案");
                vo74.setSelected(false);
                list.add(vo74);
                dto.setMlist(list);
                break;
            // Overtime status filter with these codes: 即将到期 "2", 已过期 "0", 未到期 "1". These match
            // cases 19 and 20, but a different enum constant supplies the key and titles.
            case "12":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.overtime_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.overtime_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.overtime_status.getTitle());
                dto.setTitleSecondName(CommonSelectVo.SelectTypeEnum.overtime_status.getSecondTitle());

                AppSendSelectVo vo81 = new AppSendSelectVo();
                vo81.setStatus("");
                vo81.setStatusName("全部");
                vo81.setSelected(true);
                list.add(vo81);

                AppSendSelectVo vo82 = new AppSendSelectVo();
                vo82.setStatus("2");
                vo82.setStatusName("即将到期");
                vo82.setSelected(false);
                list.add(vo82);

                AppSendSelectVo vo83 = new AppSendSelectVo();
                vo83.setStatus("0");
                vo83.setStatusName("已过期");
                vo83.setSelected(false);
                list.add(vo83);

                AppSendSelectVo vo84 = new AppSendSelectVo();
                vo84.setStatus("1");
                vo84.setStatusName("未到期");
                vo84.setSelected(false);
                list.add(vo84);
                dto.setMlist(list);
                break;
            // Inspection status filter. Its options and codes match case 6 one for one; only the
            // enum constant differs.
            case "13":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.jianyan_status_time.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.jianyan_status_time.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.jianyan_status_time.getTitle());
                dto.setTitleSecondName(CommonSelectVo.SelectTypeEnum.jianyan_status_time.getSecondTitle());

                AppSendSelectVo vo91 = new AppSendSelectVo();
                vo91.setStatus("");
                vo91.setStatusName("全部");
                vo91.setSelected(true);
                list.add(vo91);

                AppSendSelectVo vo92 = new AppSendSelectVo();
                vo92.setStatus("3");
                vo92.setStatusName("即将到期");
                vo92.setSelected(false);
                list.add(vo92);

                AppSendSelectVo vo93 = new AppSendSelectVo();
                vo93.setStatus("1");
                vo93.setStatusName("已过期");
                vo93.setSelected(false);
                list.add(vo93);

                AppSendSelectVo vo94 = new AppSendSelectVo();
                vo94.setStatus("2");
                vo94.setStatusName("未到期");
                vo94.setSelected(false);
                list.add(vo94);
                dto.setMlist(list);
                break;
            // Hidden-danger check type filter. After 全部, the statuses are camelCase words rather
            // than digits. Five entries in all, with the four check kinds at indices 1 to 4.
            case "16":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.hidden_paicha_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.hidden_paicha_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.hidden_paicha_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo101 = new AppSendSelectVo();
                vo101.setStatus("");
                vo101.setStatusName("全部");
                vo101.setSelected(true);
                list.add(vo101);

                AppSendSelectVo vo102 = new AppSendSelectVo();
                vo102.setStatus("dailyInspection");
                vo102.setStatusName("日常巡查");
                vo102.setSelected(false);
                list.add(vo102);

                AppSendSelectVo vo103 = new AppSendSelectVo();
                vo103.setStatus("specialInspection");
                vo103.setStatusName("专项检查");
                vo103.setSelected(false);
                list.add(vo103);

                AppSendSelectVo vo104 = new AppSendSelectVo();
                vo104.setStatus("hierarchicalControl");
                vo104.setStatusName("风险分级管控");
                vo104.setSelected(false);
                list.add(vo104);

                AppSendSelectVo vo105 = new AppSendSelectVo();
                vo105.setStatus("comprehensiveInspection");
                vo105.setStatusName("综合性检查");
                vo104.setSelected(false);
                list.add(vo105);
                dto.setMlist(list);
                break;
            // Check result filter with two choices after 全部: "danger" and "notDanger".
            case "17":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.check_result_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.check_result_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.check_result_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo111 = new AppSendSelectVo();
                vo111.setStatus("");
                vo111.setStatusName("全部");
                vo111.setSelected(true);
                list.add(vo111);

                AppSendSelectVo vo112 = new AppSendSelectVo();
                vo112.setStatus("danger");
                vo112.setStatusName("有隐患");
                vo112.setSelected(false);
                list.add(vo112);

                AppSendSelectVo vo113 = new AppSendSelectVo();
                vo113.setStatus("notDanger");
                vo113.setStatusName("无隐患");
                vo113.setSelected(false);
                list.add(vo113);
                dto.setMlist(list);
                break;
            // Task cycle filter with five codes in all. Four are periodic, running from
            // "every_day" to "every_year", and the fifth is "irregular". With 全部 first, the list
            // has six entries.
            case "18":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.auto_task_cycle.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.auto_task_cycle.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.auto_task_cycle.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo121 = new AppSendSelectVo();
                vo121.setStatus("");
                vo121.setStatusName("全部");
                vo121.setSelected(true);
                list.add(vo121);

                AppSendSelectVo vo122 = new AppSendSelectVo();
                vo122.setStatus("every_day");
                vo122.setStatusName("每天");
                vo122.setSelected(false);
                list.add(vo122);

                AppSendSelectVo vo123 = new AppSendSelectVo();
                vo123.setStatus("every_week");
                vo123.setStatusName("每周");
                vo123.setSelected(false);
                list.add(vo123);

                AppSendSelectVo vo124 = new AppSendSelectVo();
                vo124.setStatus("every_month");
                vo124.setStatusName("每月");
                vo124.setSelected(false);
                list.add(vo124);

                AppSendSelectVo vo125 = new AppSendSelectVo();
                vo125.setStatus("every_year");
                vo125.setStatusName("每年");
                vo125.setSelected(false);
                list.add(vo125);

                AppSendSelectVo vo129 = new AppSendSelectVo();
                vo129.setStatus("irregular");
                vo129.setStatusName("不定期");
                vo129.setSelected(false);
                list.add(vo129);
                dto.setMlist(list);
                break;
            // Types "19" and "20" share this branch. The type check further down adds one extra
            // option for "20" only.
            case "19":
            case "20":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.overtime_second_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.overtime_second_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.overtime_second_status.getTitle());
                dto.setTitleSecondName(CommonSelectVo.SelectTypeEnum.overtime_second_status.getSecondTitle());

                AppSendSelectVo vo131 = new AppSendSelectVo();
                vo131.setStatus("");
                vo131.setStatusName("全部");
                vo131.setSelected(true);
                list.add(vo131);
                // Only for "20" is 即将到期 inserted between 全部 and 已过期. Type "19" yields three
                // entries (全部, 已过期, 未到期) and "20" yields four, which moves 已过期 from index 1 to
                // index 2. Code that reads positions must allow for this.
                if (type.equals("20")) {
                    //即将到期
                    AppSendSelectVo vo1300 = new AppSendSelectVo();
                    vo1300.setStatus("2");
                    vo1300.setStatusName("即将到期");
                    vo1300.setSelected(false);
                    list.add(vo1300);
                }
                AppSendSelectVo vo132 = new AppSendSelectVo();
                vo132.setStatus("0");
                vo132.setStatusName("已过期");
                vo132.setSelected(false);
                list.add(vo132);

                AppSendSelectVo vo133 = new AppSendSelectVo();
                vo133.setStatus("1");
                vo133.setStatusName("未到期");
                vo133.setSelected(false);
                list.add(vo133);
                dto.setMlist(list);
                break;
            // Certificate status filter: 正常 "0" and 吊销 "1" follow 全部. It is counted with count 2.
            case "21":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.zheng_zhao_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.zheng_zhao_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.zheng_zhao_status.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(2);

                AppSendSelectVo vo141 = new AppSendSelectVo();
                vo141.setStatus("");
                vo141.setStatusName("全部");
                vo141.setSelected(true);
                list.add(vo141);

                AppSendSelectVo vo142 = new AppSendSelectVo();
                vo142.setStatus("0");
                vo142.setStatusName("正常");
                vo142.setSelected(false);
                list.add(vo142);

                AppSendSelectVo vo143 = new AppSendSelectVo();
                vo143.setStatus("1");
                vo143.setStatusName("吊销");
                vo143.setSelected(false);
                list.add(vo143);
                dto.setMlist(list);
                break;
            // Accident level filter. Codes "1" to "4" rise with the severity named in each label,
            // from 一般事故 up to 特别重大事故.
            case "25":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.shi_gu_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.shi_gu_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.shi_gu_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo151 = new AppSendSelectVo();
                vo151.setStatus("");
                vo151.setStatusName("全部");
                vo151.setSelected(true);
                list.add(vo151);

                AppSendSelectVo vo152 = new AppSendSelectVo();
                vo152.setStatus("1");
                vo152.setStatusName("一般事故");
                vo152.setSelected(false);
                list.add(vo152);

                AppSendSelectVo vo153 = new AppSendSelectVo();
                vo153.setStatus("2");
                vo153.setStatusName("较大事故");
                vo153.setSelected(false);
                list.add(vo153);

                AppSendSelectVo vo154 = new AppSendSelectVo();
                vo154.setStatus("3");
                vo154.setStatusName("重大事故");
                vo154.setSelected(false);
                list.add(vo154);

                AppSendSelectVo vo155 = new AppSendSelectVo();
                vo155.setStatus("4");
                vo155.setStatusName("特别重大事故");
                vo155.setSelected(false);
                list.add(vo155);

                dto.setMlist(list);
                break;
            // Service-life expiry filter. It uses the same three expiry codes as cases 6 and 13:
            // "3", "1" and "2".
            case "26":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.shiyong_year_overtime_state.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.shiyong_year_overtime_state.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.shiyong_year_overtime_state.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo161 = new AppSendSelectVo();
                vo161.setStatus("");
                vo161.setStatusName("全部");
                vo161.setSelected(true);
                list.add(vo161);
                AppSendSelectVo vo162 = new AppSendSelectVo();
                vo162.setStatus("3");
                vo162.setStatusName("即将到期");
                vo162.setSelected(false);
                list.add(vo162);

                AppSendSelectVo vo163 = new AppSendSelectVo();
                vo163.setStatus("1");
                vo163.setStatusName("已过期");
                vo163.setSelected(false);
                list.add(vo163);

                AppSendSelectVo vo164 = new AppSendSelectVo();
                vo164.setStatus("2");
                vo164.setStatusName("未到期");
                vo164.setSelected(false);
                list.add(vo164);
                dto.setMlist(list);
                break;
            // Hidden-danger status filter. Its preselection is driven entirely by selected: null
            // or empty checks 全部, and "1" to "4" check the option whose status equals it.
            case "27":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.yinhuan_zhuangtai.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.yinhuan_zhuangtai.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.yinhuan_zhuangtai.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo171 = new AppSendSelectVo();
                vo171.setStatus("");
                vo171.setStatusName("全部");
                // Unlike case 5, any non-empty selected clears 全部 here, including "company". For
                // example, selected "2" gives 全部 false and 待验收 at index 2 true.
                if (TextUtils.isEmpty(selected)) {
                    vo171.setSelected(true);
                } else {
                    vo171.setSelected(false);
                }
                list.add(vo171);

                AppSendSelectVo vo172 = new AppSendSelectVo();
                vo172.setStatus("1");
                vo172.setStatusName("待整改");
                // Each option compares selected with its own distinct status code, so at most one
                // of these four can be checked.
                if (!TextUtils.isEmpty(selected) && selected.equals("1")) {
                    vo172.setSelected(true);
                } else {
                    vo172.setSelected(false);
                }
                list.add(vo172);

                AppSendSelectVo vo173 = new AppSendSelectVo();
                vo173.setStatus("2");
                vo173.setStatusName("待验收");
                if (!TextUtils.isEmpty(selected) && selected.equals("2")) {
                    vo173.setSelected(true);
                } else {
                    vo173.setSelected(false);
                }
                list.add(vo173);

                AppSendSelectVo vo174 = new AppSendSelectVo();
                vo174.setStatus("3");
                vo174.setStatusName("已治理");
                if (!TextUtils.isEmpty(selected) && selected.equals("3")) {
                    vo174.setSelected(true);
                } else {
                    vo174.setSelected(false);
                }
                list.add(vo174);

                AppSendSelectVo vo175 = new AppSendSelectVo();
                vo175.setStatus("4");
                vo175.setStatusName("已终止");
                if (!TextUtils.isEmpty(selected) && selected.equals("4")) {
                    vo175.setSelected(true);
                } else {
                    vo175.setSelected(false);
                }
                list.add(vo175);
                dto.setMlist(list);
                break;
            // Start-time range filter. Optional bounds are parsed as in case 9.
            case "28":
                dto.setType("2");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.qi_shi_time.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.qi_shi_time.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.qi_shi_time.getTitle());

                if (!TextUtils.isEmpty(startTime)) {
                    dto.setStartTime(Long.parseLong(startTime));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    dto.setEndTime(Long.parseLong(endTime));
                }
                break;
            // Update-time range filter. As in the other time cases, only key, position, title and
            // bounds are set.
            case "29":
                dto.setType("2");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.update_time.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.update_time.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.update_time.getTitle());

                if (!TextUtils.isEmpty(startTime)) {
                    dto.setStartTime(Long.parseLong(startTime));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    dto.setEndTime(Long.parseLong(endTime));
                }
                break;
            // Personnel scope filter with no 全部 entry. 整个单位 (status "1") is checked at index 0,
            // and 本部门/科室 (status "0") follows at index 1.
            case "30":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.renyuan_fanwei.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.renyuan_fanwei.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.renyuan_fanwei.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo181 = new AppSendSelectVo();
                vo181.setStatus("1");
                vo181.setStatusName("整个单位");
                vo181.setSelected(true);
                list.add(vo181);

                AppSendSelectVo vo182 = new AppSendSelectVo();
                vo182.setStatus("0");
                vo182.setStatusName("本部门/科室");
                vo182.setSelected(false);
                list.add(vo182);
                dto.setMlist(list);
                break;
            // Scan requirement filter: "1" for 扫码 and "0" for 不扫码, both after 全部.
            case "31":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.is_need_scan.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.is_need_scan.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.is_need_scan.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo191 = new AppSendSelectVo();
                vo191.setStatus("");
                vo191.setStatusName("全部");
                vo191.setSelected(true);
                list.add(vo191);

                AppSendSelectVo vo192 = new AppSendSelectVo();
                vo192.setStatus("1");
                vo192.setStatusName("扫码");
                vo192.setSelected(false);
                list.add(vo192);

                AppSendSelectVo vo193 = new AppSendSelectVo();
                vo193.setStatus("0");
                vo193.setStatusName("不扫码");
                vo193.setSelected(false);
                list.add(vo193);
                dto.setMlist(list);
                break;
            // The only case whose key, default position and title are literals instead of an enum
            // constant: key "32", position 1000 and title 任务到期时间.
            case "32":
                dto.setType("2");
                dto.setIsSingleSelect(true);
                dto.setKey("32");
                dto.setDefaultPos(1000);
                dto.setTitleName("任务到期时间");
                // Bounds are parsed the same way as in the other time cases: empty strings are
                // skipped, and non-numeric text throws.
                if (!TextUtils.isEmpty(startTime)) {
                    dto.setStartTime(Long.parseLong(startTime));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    dto.setEndTime(Long.parseLong(endTime));
                }
                break;
            // Task ordering filter. Each status holds a sort expression string rather than a short
            // code. The labels describe ordering by creation time, newest first, or by expiration
            // time, nearest first.
            case "40":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.task_order_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.task_order_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.task_order_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(1);

                // Index 0 is checked, so with no user choice the creation-time ordering is the one
                // marked.
                AppSendSelectVo vo2001 = new AppSendSelectVo();
                vo2001.setStatus("dto.create_date DESC");
                vo2001.setStatusName("按照创建时间由晚到早排");
                vo2001.setSelected(true);
                list.add(vo2001);

                AppSendSelectVo vo2002 = new AppSendSelectVo();
                vo2002.setStatus("dto.task_expiration_date");
                vo2002.setStatusName("按照到期时间由近到远排");
                vo2002.setSelected(false);
                list.add(vo2002);
                dto.setMlist(list);
                break;
            // Responsible-party scope filter with no 全部 entry. "SELF_AND_CHILD" is checked at
            // index 0, and "SELF" follows at index 1.
            case "50":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.jiancha_zeren_fang.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.jiancha_zeren_fang.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.jiancha_zeren_fang.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo211 = new AppSendSelectVo();
                vo211.setStatus("SELF_AND_CHILD");
                vo211.setStatusName("节点辖区");
                vo211.setSelected(true);
                list.add(vo211);

                AppSendSelectVo vo212 = new AppSendSelectVo();
                vo212.setStatus("SELF");
                vo212.setStatusName("本节点");
                vo212.setSelected(false);
                list.add(vo212);

                dto.setMlist(list);
                break;
            // Enable status filter: "enable" and "disable" follow 全部.
            case "51":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.qiyong_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.qiyong_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.qiyong_status.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo221 = new AppSendSelectVo();
                vo221.setStatus("");
                vo221.setStatusName("全部");
                vo221.setSelected(true);
                list.add(vo221);

                AppSendSelectVo vo222 = new AppSendSelectVo();
                vo222.setStatus("enable");
                vo222.setStatusName("已启用");
                vo222.setSelected(false);
                list.add(vo222);

                AppSendSelectVo vo223 = new AppSendSelectVo();
                vo223.setStatus("disable");
                vo223.setStatusName("已暂停");
                vo223.setSelected(false);
                list.add(vo223);
                dto.setMlist(list);
                break;
            // Has-task filter. Its statuses are the strings "true" and "false", not boolean
            // values.
            case "52":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.have_or_no_task.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.have_or_no_task.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.have_or_no_task.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo231 = new AppSendSelectVo();
                vo231.setStatus("");
                vo231.setStatusName("全部");
                vo231.setSelected(true);
                list.add(vo231);

                AppSendSelectVo vo232 = new AppSendSelectVo();
                vo232.setStatus("true");
                vo232.setStatusName("有");
                vo232.setSelected(false);
                list.add(vo232);

                AppSendSelectVo vo233 = new AppSendSelectVo();
                vo233.setStatus("false");
                vo233.setStatusName("无");
                vo233.setSelected(false);
                list.add(vo233);
                dto.setMlist(list);
                break;
            // Check type filter: "regulatoryCheck" and "enterpriseCheck" follow 全部.
            case "53":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.zerenfang_check_type.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.zerenfang_check_type.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.zerenfang_check_type.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo241 = new AppSendSelectVo();
                vo241.setStatus("");
                vo241.setStatusName("全部");
                vo241.setSelected(true);
                list.add(vo241);

                AppSendSelectVo vo242 = new AppSendSelectVo();
                vo242.setStatus("regulatoryCheck");
                vo242.setStatusName("监管检查");
                vo242.setSelected(false);
                list.add(vo242);

                AppSendSelectVo vo243 = new AppSendSelectVo();
                vo243.setStatus("enterpriseCheck");
                vo243.setStatusName("单位检查");
                vo243.setSelected(false);
                list.add(vo243);
                dto.setMlist(list);
                break;
            // Business status filter that reads selected. With "company", the checked entry moves
            // from 全部 to 正常 and the default position is overwritten.
            case "60":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.yingye_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.yingye_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.yingye_status.getTitle());

                AppSendSelectVo vo61160 = new AppSendSelectVo();
                vo61160.setStatus("");
                vo61160.setStatusName("全部");
                // This is the reverse of case 5's rule: here "company" clears 全部, while every
                // other value, null included, leaves it checked.
                if (!TextUtils.isEmpty(selected) && selected.equals("company")) {
                    //未选中
                    vo61160.setSelected(false);
                } else {
                    vo61160.setSelected(true);
                }
                list.add(vo61160);

                AppSendSelectVo vo61161 = new AppSendSelectVo();
                vo61161.setStatus("normal");
                vo61161.setStatusName("正常");
                // Same test as for 全部 above, so exactly one of 全部 and 正常 is checked. The two
                // stop-state entries below always start unchecked.
                if (!TextUtils.isEmpty(selected) && selected.equals("company")) {
                    vo61161.setSelected(true);
                    // Replaces the enum default set at the top of this case with 1, the index of
                    // 正常 (0 is 全部, 1 is 正常). This must run after the enum setDefaultPos call, or
                    // that call would write the enum value back over it.
                    dto.setDefaultPos(1);
                } else {
                    vo61161.setSelected(false);
                }
                list.add(vo61161);

                AppSendSelectVo vo61162 = new AppSendSelectVo();
                vo61162.setStatus("phasedClose");
                vo61162.setStatusName("关停(阶段性)");
                vo61162.setSelected(false);
                list.add(vo61162);

                AppSendSelectVo vo61163 = new AppSendSelectVo();
                vo61163.setStatus("permanentClose");
                vo61163.setStatusName("关停(永久)");
                vo61163.setSelected(false);
                list.add(vo61163);
                dto.setMlist(list);
                break;
            // Deployment status filter. It applies the same "company" rule as case 60 to 全部 and
            // 已部署.
            case "61":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.bushu_status.getKey());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.bushu_status.getTitle());
                // The enum default position is set here, before the option block that may replace
                // it with 1. Moving this line below that block would undo the override.
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.bushu_status.getDefaultPos());

                AppSendSelectVo vo61170 = new AppSendSelectVo();
                vo61170.setStatus("");
                vo61170.setStatusName("全部");
                if (!TextUtils.isEmpty(selected) && selected.equals("company")) {
                    //未选中
                    vo61170.setSelected(false);
                } else {
                    vo61170.setSelected(true);
                }
                list.add(vo61170);

                AppSendSelectVo vo61171 = new AppSendSelectVo();
                vo61171.setStatus("deployed");
                vo61171.setStatusName("已部署");
                if (!TextUtils.isEmpty(selected) && selected.equals("company")) {
                    // With "company", the default position becomes 1. That is the index of 已部署,
                    // which the next line marks as checked.
                    dto.setDefaultPos(1);
                    vo61171.setSelected(true);
                } else {
                    vo61171.setSelected(false);
                }
                list.add(vo61171);

                AppSendSelectVo vo61172 = new AppSendSelectVo();
                vo61172.setStatus("notDeployed");
                vo61172.setStatusName("未部署");
                vo61172.setSelected(false);
                list.add(vo61172);
                dto.setMlist(list);
                break;
            // Risk level filter. Codes "1" to "4" follow the colour levels from 红色 down to 蓝色, and
            // "5" is 未评级, making six entries including 全部.
            case "64":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.fengxian_level.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.fengxian_level.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.fengxian_level.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo24010 = new AppSendSelectVo();
                vo24010.setStatus("");
                vo24010.setStatusName("全部");
                vo24010.setSelected(true);
                list.add(vo24010);

                AppSendSelectVo vo24011 = new AppSendSelectVo();
                vo24011.setStatus("1");
                vo24011.setStatusName("红色/重大风险");
                vo24011.setSelected(false);
                list.add(vo24011);

                AppSendSelectVo vo24012 = new AppSendSelectVo();
                vo24012.setStatus("2");
                vo24012.setStatusName("橙色/较大风险");
                vo24012.setSelected(false);
                list.add(vo24012);

                AppSendSelectVo vo24013 = new AppSendSelectVo();
                vo24013.setStatus("3");
                vo24013.setStatusName("黄色/一般风险");
                vo24013.setSelected(false);
                list.add(vo24013);
                AppSendSelectVo vo24014 = new AppSendSelectVo();
                vo24014.setStatus("4");
                vo24014.setStatusName("蓝色/低风险");
                vo24014.setSelected(false);
                list.add(vo24014);
                AppSendSelectVo vo24015 = new AppSendSelectVo();
                vo24015.setStatus("5");
                vo24015.setStatusName("未评级");
                vo24015.setSelected(false);
                list.add(vo24015);
                dto.setMlist(list);
                break;
            // Warning status filter: "warning" and "normal" follow 全部.
            case "65":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.warning_status.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.warning_status.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.warning_status.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo24020 = new AppSendSelectVo();
                vo24020.setStatus("");
                vo24020.setStatusName("全部");
                vo24020.setSelected(true);
                list.add(vo24020);

                AppSendSelectVo vo24021 = new AppSendSelectVo();
                vo24021.setStatus("warning");
                vo24021.setStatusName("报警");
                vo24021.setSelected(false);
                list.add(vo24021);

                AppSendSelectVo vo24022 = new AppSendSelectVo();
                vo24022.setStatus("normal");
                vo24022.setStatusName("正常");
                vo24022.setSelected(false);
                list.add(vo24022);

                dto.setMlist(list);
                break;
            // Validity filter in which 全部 is not preselected. 有效 (status "1", index 1) is checked
            // instead.
            case "101":
                dto.setType("1");
                dto.setIsSingleSelect(true);
                dto.setKey(CommonSelectVo.SelectTypeEnum.shi_xiao_xing.getKey());
                dto.setDefaultPos(CommonSelectVo.SelectTypeEnum.shi_xiao_xing.getDefaultPos());
                dto.setTitleName(CommonSelectVo.SelectTypeEnum.shi_xiao_xing.getTitle());
                dto.setNeedControlCount(true);
                dto.setCount(3);

                AppSendSelectVo vo225020 = new AppSendSelectVo();
                vo225020.setStatus("");
                vo225020.setStatusName("全部");
                // 全部 is unchecked here on purpose. Most list cases check it at index 0.
                vo225020.setSelected(false);
                list.add(vo225020);

                AppSendSelectVo vo225021 = new AppSendSelectVo();
                vo225021.setStatus("1");
                vo225021.setStatusName("有效");
                vo225021.setSelected(true);
                list.add(vo225021);

                AppSendSelectVo vo225022 = new AppSendSelectVo();
                vo225022.setStatus("2");
                vo225022.setStatusName("失效");
                vo225022.setSelected(false);
                list.add(vo225022);

                AppSendSelectVo vo225023 = new AppSendSelectVo();
                vo225023.setStatus("3");
                vo225023.setStatusName("尚未失效");
                vo225023.setSelected(false);
                list.add(vo225023);

                dto.setMlist(list);
                break;
            // Codes with no case, for example "4", "14" or "100", return the DTO with none of its
            // fields set by this method.
            default:
                break;
        }

        // Every matched case exits through this line. The only other return is the early one for
        // an empty type.
        return dto;
    }

}
