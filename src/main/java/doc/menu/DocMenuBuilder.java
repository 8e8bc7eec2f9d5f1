/*
 * Turns one permission string into two-level menu data. Each of the three static builders walks a
 * fixed sequence of groups and adds a group header whenever the group's key occurs in the string.
 * It then fills that header's child list with the items whose own keys occur. Matching is plain
 * String.contains, so the input needs no parsing, delimiter or order, and the output order is the
 * order of the if-blocks. buildMenus and buildMeMenus switch between an "aqda.up" and an
 * "aqda.down" key namespace on IS_UP, while buildDwaqdaMenus reads only keys under
 * "aqda.up.xq.dwda.dwaqda"; no state is shared, so every call allocates new lists and DTOs.
 */
package doc.menu;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档菜单构建器：根据权限串生成分组菜单。
 */
public final class DocMenuBuilder {

    // ================= 主 tab =================

    public static List<MainDocItemDto> buildMenus(String permissionStr, boolean IS_UP) {
        // Returns the main-tab groups. Every child key here starts with its group key, and
        // contains is a substring test, so a group header appears whenever any child permission is
        // granted, even without the bare group key. Example: IS_UP true and permissionStr
        // "aqda.up.xq.sbgd.bjgd,aqda.up.xq.sbgd.wxgd" make the "aqda.up.xq.sbgd" test true, giving
        // one group 设备工单 with 报警工单 then 维修工单, and every other block is skipped. A null
        // permissionStr throws NullPointerException at the first contains, and a string holding
        // none of the keys yields an empty list.
        List<MainDocItemDto> list = new ArrayList<>();
        // IS_UP picks both the key namespace and the group set: the up branch tests five
        // "aqda.up.xq" groups and the down branch twelve "aqda.down.xq" groups. The prefixes never
        // overlap, so a string holding only down keys yields an empty list when IS_UP is true, and
        // the reverse also holds.
        if (IS_UP) {
            // Group gate: the header bean is created only when this key occurs anywhere in
            // permissionStr. The test does not look at delimiters, so any longer key that begins
            // with this text also passes it. Keep that in mind when adding keys.
            if (permissionStr.contains("aqda.up.xq.sjksh")) {
                // Header beans use the no-argument constructor and receive only a head title and a
                // child list. The item beans use the three-argument form with a display title, a
                // permission key and a mipmap resource id.
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("数据可视化");
                List<MainDocItemDto> mlist = new ArrayList<>();
                // Each child test uses exactly the key that is then passed into the item, so every
                // item carries the string it was gated on. Items are appended in code order, and
                // that is their order under the header.
                if (permissionStr.contains("aqda.up.xq.sjksh.tjst")) {
                    mlist.add(new MainDocItemDto("统计视图", "aqda.up.xq.sjksh.tjst", R.mipmap.doc_statistical_view_icon));
                }
                if (permissionStr.contains("aqda.up.xq.sjksh.aqrb")) {
                    mlist.add(new MainDocItemDto("安全日报", "aqda.up.xq.sjksh.aqrb", R.mipmap.doc_safe_day_report_icon));
                }
                if (permissionStr.contains("aqda.up.xq.sjksh.aqzb")) {
                    mlist.add(new MainDocItemDto("安全周报", "aqda.up.xq.sjksh.aqzb", R.mipmap.doc_safe_week_report_icon));
                }
                if (permissionStr.contains("aqda.up.xq.sjksh.aqyb")) {
                    mlist.add(new MainDocItemDto("安全月报", "aqda.up.xq.sjksh.aqyb", R.mipmap.doc_safe_month_report_icon));
                }
                // The child list is attached even when it is empty. If the string holds the bare
                // group key but none of the child keys, the result still contains this header with
                // zero items.
                bean.setMlist(mlist);
                list.add(bean);
            }
            // "aqda.up.xq.dwda" is also a prefix of every key that buildDwaqdaMenus reads.
            // Granting any of those nested keys alone therefore makes this 单位档案 header appear.
            if (permissionStr.contains("aqda.up.xq.dwda")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("单位档案");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.up.xq.dwda.hhb")) {
                    mlist.add(new MainDocItemDto("红黑榜", "aqda.up.xq.dwda.hhb", R.mipmap.doc_red_and_black_icon));
                }
                // "aqda.up.xq.dwda.dwaqda" is the common prefix of every key buildDwaqdaMenus
                // tests, so the same nested grants also produce this item. Example: permissionStr
                // "aqda.up.xq.dwda.dwaqda.sjksh.aqrb" alone gives 单位档案 here holding only 单位安全档案,
                // because the 红黑榜 test fails. The same string makes buildDwaqdaMenus return 数据可视化
                // with 安全日报.
                if (permissionStr.contains("aqda.up.xq.dwda.dwaqda")) {
                    mlist.add(new MainDocItemDto("单位安全档案", "aqda.up.xq.dwda.dwaqda", R.mipmap.doc_safe_doc_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // This up-only group holds 采集设备监测 and 视频监控. In the down branch the same two titles sit
            // under 设备设施, with different keys but the same icons.
            if (permissionStr.contains("aqda.up.xq.wljc")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("物联监测");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.up.xq.wljc.cjsbjc")) {
                    mlist.add(new MainDocItemDto("采集设备监测", "aqda.up.xq.wljc.cjsbjc", R.mipmap.doc_monitor_main_icon));
                }
                if (permissionStr.contains("aqda.up.xq.wljc.spjk")) {
                    mlist.add(new MainDocItemDto("视频监控", "aqda.up.xq.wljc.spjk", R.mipmap.doc_video_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // This 设备工单 block is repeated item for item in the down branch and in
            // buildDwaqdaMenus, with only the key prefix changed. A new work-order entry must be
            // added to all three blocks to appear in all three menus.
            if (permissionStr.contains("aqda.up.xq.sbgd")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("设备工单");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.up.xq.sbgd.bjgd")) {
                    mlist.add(new MainDocItemDto("报警工单", "aqda.up.xq.sbgd.bjgd", R.mipmap.doc_warning_sheet_icon));
                }
                if (permissionStr.contains("aqda.up.xq.sbgd.gzgd")) {
                    mlist.add(new MainDocItemDto("故障工单", "aqda.up.xq.sbgd.gzgd", R.mipmap.doc_fault_sheet_icon));
                }
                if (permissionStr.contains("aqda.up.xq.sbgd.slgd")) {
                    mlist.add(new MainDocItemDto("离线工单", "aqda.up.xq.sbgd.slgd", R.mipmap.doc_outline_icon));
                }
                if (permissionStr.contains("aqda.up.xq.sbgd.wxgd")) {
                    mlist.add(new MainDocItemDto("维修工单", "aqda.up.xq.sbgd.wxgd", R.mipmap.doc_maintain_sheet_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // The up version of 隐患排查治理 has three items, while the down branch adds a fourth,
            // 零隐患上报记录.
            if (permissionStr.contains("aqda.up.xq.yhpczl")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("隐患排查治理");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.up.xq.yhpczl.jcjh")) {
                    mlist.add(new MainDocItemDto("检查计划", "aqda.up.xq.yhpczl.jcjh", R.mipmap.doc_check_plan_icon));
                }
                if (permissionStr.contains("aqda.up.xq.yhpczl.jcjl")) {
                    mlist.add(new MainDocItemDto("检查记录", "aqda.up.xq.yhpczl.jcjl", R.mipmap.doc_check_history_icon));
                }
                if (permissionStr.contains("aqda.up.xq.yhpczl.yhjl")) {
                    mlist.add(new MainDocItemDto("隐患治理记录", "aqda.up.xq.yhpczl.yhjl", R.mipmap.doc_hidden_record_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
        } else {
            // Down branch: the same gate-then-items pattern over twelve groups. Its 数据可视化 group
            // repeats the up titles and icons under "aqda.down.xq.sjksh" keys.
            if (permissionStr.contains("aqda.down.xq.sjksh")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("数据可视化");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.sjksh.tjst")) {
                    mlist.add(new MainDocItemDto("统计视图", "aqda.down.xq.sjksh.tjst", R.mipmap.doc_statistical_view_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sjksh.aqrb")) {
                    mlist.add(new MainDocItemDto("安全日报", "aqda.down.xq.sjksh.aqrb", R.mipmap.doc_safe_day_report_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sjksh.aqzb")) {
                    mlist.add(new MainDocItemDto("安全周报", "aqda.down.xq.sjksh.aqzb", R.mipmap.doc_safe_week_report_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sjksh.aqyb")) {
                    mlist.add(new MainDocItemDto("安全月报", "aqda.down.xq.sjksh.aqyb", R.mipmap.doc_safe_month_report_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // From 基础档案 through 事故管理, the down groups are mirrored in buildDwaqdaMenus with the
            // same titles, order and icons; only the key prefix differs. The exception is 隐患排查治理,
            // which lacks 零隐患上报记录 there.
            if (permissionStr.contains("aqda.down.xq.jcda")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("基础档案");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.jcda.jbxx")) {
                    mlist.add(new MainDocItemDto("基本信息", "aqda.down.xq.jcda.jbxx", R.mipmap.doc_base_info_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jcda.jzw")) {
                    mlist.add(new MainDocItemDto("建筑物", "aqda.down.xq.jcda.jzw", R.mipmap.doc_building_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Single-item group: the header appears on "aqda.down.xq.mbzr" or on its one child
            // key, and holds at most the 岗位职责 item.
            if (permissionStr.contains("aqda.down.xq.mbzr")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("目标责任");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.mbzr.gwzz")) {
                    mlist.add(new MainDocItemDto("岗位职责", "aqda.down.xq.mbzr.gwzz", R.mipmap.doc_position_responsible_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Up to four items, each gated independently, so any subset can appear in this fixed
            // order.
            if (permissionStr.contains("aqda.down.xq.zdgl")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("制度管理");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.zdgl.aqzd")) {
                    mlist.add(new MainDocItemDto("安全制度", "aqda.down.xq.zdgl.aqzd", R.mipmap.doc_safe_sysem_icon));
                }
                if (permissionStr.contains("aqda.down.xq.zdgl.czgc")) {
                    mlist.add(new MainDocItemDto("操作规程", "aqda.down.xq.zdgl.czgc", R.mipmap.doc_operate_procuce_icon));
                }
                if (permissionStr.contains("aqda.down.xq.zdgl.jsbz")) {
                    mlist.add(new MainDocItemDto("技术标准", "aqda.down.xq.zdgl.jsbz", R.mipmap.doc_organze_icon));
                }
                if (permissionStr.contains("aqda.down.xq.zdgl.jsgf")) {
                    mlist.add(new MainDocItemDto("技术规范", "aqda.down.xq.zdgl.jsgf", R.mipmap.doc_standard_library_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Single-item group with the same empty-header rule: the bare key alone gives 安全投入
            // with no children.
            if (permissionStr.contains("aqda.down.xq.aqtr")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("安全投入");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.aqtr.aqfy")) {
                    mlist.add(new MainDocItemDto("安全费用", "aqda.down.xq.aqtr.aqfy", R.mipmap.doc_safe_input_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Group and item share the segment aqhy, so the item key "aqda.down.xq.aqhy.aqhy"
            // contains the group key. Granting the item alone yields the 安全会议 header with its 安全会议
            // child. Granting only the group key yields the header with no children.
            if (permissionStr.contains("aqda.down.xq.aqhy")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("安全会议");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.aqhy.aqhy")) {
                    mlist.add(new MainDocItemDto("安全会议", "aqda.down.xq.aqhy.aqhy", R.mipmap.doc_safe_meeting_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Largest group, with up to eight children, each tested on its own key. Any subset can
            // result, always in the order below.
            if (permissionStr.contains("aqda.down.xq.jypx")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("持证上岗");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.jypx.aqhgz")) {
                    mlist.add(new MainDocItemDto("安全合格证", "aqda.down.xq.jypx.aqhgz", R.mipmap.doc_certificate_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.aqyhgz")) {
                    mlist.add(new MainDocItemDto("安全员合格证", "aqda.down.xq.jypx.aqyhgz", R.mipmap.doc_safer_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.zcaqgcs")) {
                    mlist.add(new MainDocItemDto("注册安全工程师", "aqda.down.xq.jypx.zcaqgcs", R.mipmap.doc_enginer_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.zcxfgcs")) {
                    // This icon comes from com.daltalix.common.R rather than from the R imported at
                    // the top, which every other icon here uses. Moving or renaming the resource
                    // means updating this fully qualified reference.
                    mlist.add(new MainDocItemDto("注册消防工程师", "aqda.down.xq.jypx.zcxfgcs", com.daltalix.common.R.mipmap.register_xiaofang_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.xfssczyz")) {
                    mlist.add(new MainDocItemDto("消防设施操作员证", "aqda.down.xq.jypx.xfssczyz", R.mipmap.app_xfssczyz_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.tzsbzyryz")) {
                    mlist.add(new MainDocItemDto("特种设备作业人员证", "aqda.down.xq.jypx.tzsbzyryz", R.mipmap.doc_special_equipment_worker_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.tzzyczz")) {
                    mlist.add(new MainDocItemDto("特种作业操作证", "aqda.down.xq.jypx.tzzyczz", R.mipmap.doc_special_worker_icon));
                }
                if (permissionStr.contains("aqda.down.xq.jypx.jkzm")) {
                    mlist.add(new MainDocItemDto("健康证", "aqda.down.xq.jypx.jkzm", R.mipmap.doc_helther_worker_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            if (permissionStr.contains("aqda.down.xq.yhpczl")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("隐患排查治理");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.yhpczl.jcjh")) {
                    mlist.add(new MainDocItemDto("检查计划", "aqda.down.xq.yhpczl.jcjh", R.mipmap.doc_check_plan_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yhpczl.jcjl")) {
                    mlist.add(new MainDocItemDto("检查记录", "aqda.down.xq.yhpczl.jcjl", R.mipmap.doc_check_history_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yhpczl.yhjl")) {
                    mlist.add(new MainDocItemDto("隐患治理记录", "aqda.down.xq.yhpczl.yhjl", R.mipmap.doc_hidden_record_icon));
                }
                // This item exists only here: it is absent from the up branch and from
                // buildDwaqdaMenus.
                if (permissionStr.contains("aqda.down.xq.yhpczl.lyhsbjl")) {
                    mlist.add(new MainDocItemDto("零隐患上报记录", "aqda.down.xq.yhpczl.lyhsbjl", R.mipmap.doc_zero_report_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            if (permissionStr.contains("aqda.down.xq.sbss")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("设备设施");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.sbss.tzsbda")) {
                    mlist.add(new MainDocItemDto("特种设备档案", "aqda.down.xq.sbss.tzsbda", R.mipmap.doc_special_doc_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sbss.aqssda")) {
                    mlist.add(new MainDocItemDto("安全设施档案", "aqda.down.xq.sbss.aqssda", R.mipmap.doc_safe_measure_icon));
                }
                // 视频监控 and 采集设备监测 reuse the icons of the up-branch 物联监测 items but are gated on
                // "sbss" keys. Up and down grants for them are therefore independent.
                if (permissionStr.contains("aqda.down.xq.sbss.spjk")) {
                    mlist.add(new MainDocItemDto("视频监控", "aqda.down.xq.sbss.spjk", R.mipmap.doc_video_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sbss.cjsbjc")) {
                    mlist.add(new MainDocItemDto("采集设备监测", "aqda.down.xq.sbss.cjsbjc", R.mipmap.doc_monitor_main_icon));
                }
                // 火灾自动报警系统监测 exists only here and in the 设备设施 group of buildDwaqdaMenus.
                if (permissionStr.contains("aqda.down.xq.sbss.hzzdbjjc")) {
                    mlist.add(new MainDocItemDto("火灾自动报警系统监测", "aqda.down.xq.sbss.hzzdbjjc", R.mipmap.doc_host_fire_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Identical to the up-branch 设备工单 block apart from the "aqda.down" prefix.
            if (permissionStr.contains("aqda.down.xq.sbgd")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("设备工单");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.sbgd.bjgd")) {
                    mlist.add(new MainDocItemDto("报警工单", "aqda.down.xq.sbgd.bjgd", R.mipmap.doc_warning_sheet_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sbgd.gzgd")) {
                    mlist.add(new MainDocItemDto("故障工单", "aqda.down.xq.sbgd.gzgd", R.mipmap.doc_fault_sheet_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sbgd.slgd")) {
                    mlist.add(new MainDocItemDto("离线工单", "aqda.down.xq.sbgd.slgd", R.mipmap.doc_outline_icon));
                }
                if (permissionStr.contains("aqda.down.xq.sbgd.wxgd")) {
                    mlist.add(new MainDocItemDto("维修工单", "aqda.down.xq.sbgd.wxgd", R.mipmap.doc_maintain_sheet_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // 应急管理 exists in this branch and in buildDwaqdaMenus but not in the up branch, with up
            // to six items in fixed order.
            if (permissionStr.contains("aqda.down.xq.yjgl")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("应急管理");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.yjgl.yjya")) {
                    mlist.add(new MainDocItemDto("应急预案", "aqda.down.xq.yjgl.yjya", R.mipmap.doc_reserve_plan_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yjgl.yjyl")) {
                    mlist.add(new MainDocItemDto("应急演练", "aqda.down.xq.yjgl.yjyl", R.mipmap.doc_drill_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yjgl.yjwz")) {
                    mlist.add(new MainDocItemDto("应急物资", "aqda.down.xq.yjgl.yjwz", R.mipmap.doc_emergency_material_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yjgl.yjzb")) {
                    mlist.add(new MainDocItemDto("应急装备", "aqda.down.xq.yjgl.yjzb", R.mipmap.doc_emergency_equip_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yjgl.yjdw")) {
                    mlist.add(new MainDocItemDto("应急队伍", "aqda.down.xq.yjgl.yjdw", R.mipmap.doc_emergency_term_icon));
                }
                if (permissionStr.contains("aqda.down.xq.yjgl.aqsstd")) {
                    mlist.add(new MainDocItemDto("安全疏散通道", "aqda.down.xq.yjgl.aqsstd", R.mipmap.doc_green_pass_road_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            // Last down group; because of where this block sits, 事故管理 is the final header whenever
            // it is present.
            if (permissionStr.contains("aqda.down.xq.sggl")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("事故管理");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.xq.sggl.sgbg")) {
                    mlist.add(new MainDocItemDto("事故报告", "aqda.down.xq.sggl.sgbg", R.mipmap.doc_accident_report_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
        }
        // The returned list is two levels deep: top entries are headers only, and items are
        // reachable through each header's child list set by setMlist.
        return list;
    }

    // ================= Me 页 =================

    public static List<MainDocItemDto> buildMeMenus(String permissionStr, boolean IS_UP) {
        // Builds the Me-page groups from keys under "aqda.up.me" or "aqda.down.me". These are
        // disjoint from the ".xq" keys used by buildMenus, so main-tab grants never add entries
        // here. The same gate, empty-header and null-input rules as in buildMenus apply.
        List<MainDocItemDto> list = new ArrayList<>();
        // With IS_UP true at most two groups can result. With it false at most one can: 数据可视化,
        // holding only 安全日报.
        if (IS_UP) {
            // Gate for the up Me-page 目标责任 header, added when the bare key or its gwzz child key
            // is present.
            if (permissionStr.contains("aqda.up.me.mbzr")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("目标责任");
                List<MainDocItemDto> mlist = new ArrayList<>();
                // The title here is 监管岗位职责, whereas the gwzz items under 目标责任 in buildMenus and
                // buildDwaqdaMenus use 岗位职责.
                if (permissionStr.contains("aqda.up.me.mbzr.gwzz")) {
                    mlist.add(new MainDocItemDto("监管岗位职责", "aqda.up.me.mbzr.gwzz", R.mipmap.doc_position_responsible_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
            if (permissionStr.contains("aqda.up.me.aqhy")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("安全会议");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.up.me.aqhy.aqhy")) {
                    mlist.add(new MainDocItemDto("安全会议", "aqda.up.me.aqhy.aqhy", R.mipmap.doc_safe_meeting_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
        } else {
            // Example: IS_UP false and permissionStr "aqda.down.me.sjksh" without the aqrb child
            // give one 数据可视化 header with an empty child list.
            if (permissionStr.contains("aqda.down.me.sjksh")) {
                MainDocItemDto bean = new MainDocItemDto();
                bean.setHeadTitle("数据可视化");
                List<MainDocItemDto> mlist = new ArrayList<>();
                if (permissionStr.contains("aqda.down.me.sjksh.aqrb")) {
                    mlist.add(new MainDocItemDto("安全日报", "aqda.down.me.sjksh.aqrb", R.mipmap.doc_safe_day_report_icon));
                }
                bean.setMlist(mlist);
                list.add(bean);
            }
        }
        return list;
    }

    // ================= 单位安全档案 =================

    public static List<MainDocItemDto> buildDwaqdaMenus(String permissionStr) {
        // Builds the groups for the unit safety archive. There is no IS_UP flag; every key sits
        // under "aqda.up.xq.dwda.dwaqda", the same prefix that gates the 单位安全档案 item in the up
        // branch of buildMenus. Group order and titles follow the down branch of buildMenus from
        // 数据可视化 to 事故管理. A null input throws at the first contains, and a string with none of
        // these keys returns an empty list.
        List<MainDocItemDto> list = new ArrayList<>();

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sjksh")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("数据可视化");
            List<MainDocItemDto> mlist = new ArrayList<>();
            // This 数据可视化 group starts at 安全日报; unlike both branches of buildMenus, it has no 统计视图
            // item.
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sjksh.aqrb")) {
                mlist.add(new MainDocItemDto("安全日报", "aqda.up.xq.dwda.dwaqda.sjksh.aqrb", R.mipmap.doc_safe_day_report_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sjksh.aqzb")) {
                mlist.add(new MainDocItemDto("安全周报", "aqda.up.xq.dwda.dwaqda.sjksh.aqzb", R.mipmap.doc_safe_week_report_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sjksh.aqyb")) {
                mlist.add(new MainDocItemDto("安全月报", "aqda.up.xq.dwda.dwaqda.sjksh.aqyb", R.mipmap.doc_safe_month_report_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        // Each block from here on matches its down-branch counterpart in buildMenus in titles,
        // order and icons, so keeping the two menus aligned means editing both.
        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jcda")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("基础档案");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jcda.jbxx")) {
                mlist.add(new MainDocItemDto("基本信息", "aqda.up.xq.dwda.dwaqda.jcda.jbxx", R.mipmap.doc_base_info_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jcda.jzw")) {
                mlist.add(new MainDocItemDto("建筑物", "aqda.up.xq.dwda.dwaqda.jcda.jzw", R.mipmap.doc_building_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.mbzr")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("目标责任");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.mbzr.gwzz")) {
                mlist.add(new MainDocItemDto("岗位职责", "aqda.up.xq.dwda.dwaqda.mbzr.gwzz", R.mipmap.doc_position_responsible_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.zdgl")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("制度管理");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.zdgl.aqzd")) {
                mlist.add(new MainDocItemDto("安全制度", "aqda.up.xq.dwda.dwaqda.zdgl.aqzd", R.mipmap.doc_safe_sysem_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.zdgl.czgc")) {
                mlist.add(new MainDocItemDto("操作规程", "aqda.up.xq.dwda.dwaqda.zdgl.czgc", R.mipmap.doc_operate_procuce_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.zdgl.jsbz")) {
                mlist.add(new MainDocItemDto("技术标准", "aqda.up.xq.dwda.dwaqda.zdgl.jsbz", R.mipmap.doc_organze_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.zdgl.jsgf")) {
                mlist.add(new MainDocItemDto("技术规范", "aqda.up.xq.dwda.dwaqda.zdgl.jsgf", R.mipmap.doc_standard_library_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.aqtr")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("安全投入");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.aqtr.aqfy")) {
                mlist.add(new MainDocItemDto("安全费用", "aqda.up.xq.dwda.dwaqda.aqtr.aqfy", R.mipmap.doc_safe_input_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.aqhy")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("安全会议");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.aqhy.aqhy")) {
                mlist.add(new MainDocItemDto("安全会议", "aqda.up.xq.dwda.dwaqda.aqhy.aqhy", R.mipmap.doc_safe_meeting_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        // As in the down branch, up to eight certificate items, each gated on its own key and kept
        // in this order.
        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("持证上岗");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.aqhgz")) {
                mlist.add(new MainDocItemDto("安全合格证", "aqda.up.xq.dwda.dwaqda.jypx.aqhgz", R.mipmap.doc_certificate_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.aqyhgz")) {
                mlist.add(new MainDocItemDto("安全员合格证", "aqda.up.xq.dwda.dwaqda.jypx.aqyhgz", R.mipmap.doc_safer_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.zcaqgcs")) {
                mlist.add(new MainDocItemDto("注册安全工程师", "aqda.up.xq.dwda.dwaqda.jypx.zcaqgcs", R.mipmap.doc_enginer_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.zcxfgcs")) {
                // This uses the same com.daltalix.common.R resource as the down-branch 注册消防工程师
                // item, so relocating that resource means changing both references.
                mlist.add(new MainDocItemDto("注册消防工程师", "aqda.up.xq.dwda.dwaqda.jypx.zcxfgcs", com.daltalix.common.R.mipmap.register_xiaofang_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.xfssczyz")) {
                mlist.add(new MainDocItemDto("消防设施操作员证", "aqda.up.xq.dwda.dwaqda.jypx.xfssczyz", R.mipmap.app_xfssczyz_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.tzsbzyryz")) {
                mlist.add(new MainDocItemDto("特种设备作业人员证", "aqda.up.xq.dwda.dwaqda.jypx.tzsbzyryz", R.mipmap.doc_special_equipment_worker_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.tzzyczz")) {
                mlist.add(new MainDocItemDto("特种作业操作证", "aqda.up.xq.dwda.dwaqda.jypx.tzzyczz", R.mipmap.doc_special_worker_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.jypx.jkzm")) {
                mlist.add(new MainDocItemDto("健康证", "aqda.up.xq.dwda.dwaqda.jypx.jkzm", R.mipmap.doc_helther_worker_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        // Three items only; the down-branch version of this group also has 零隐患上报记录.
        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yhpczl")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("隐患排查治理");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yhpczl.jcjh")) {
                mlist.add(new MainDocItemDto("检查计划", "aqda.up.xq.dwda.dwaqda.yhpczl.jcjh", R.mipmap.doc_check_plan_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yhpczl.jcjl")) {
                mlist.add(new MainDocItemDto("检查记录", "aqda.up.xq.dwda.dwaqda.yhpczl.jcjl", R.mipmap.doc_check_history_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yhpczl.yhjl")) {
                mlist.add(new MainDocItemDto("隐患治理记录", "aqda.up.xq.dwda.dwaqda.yhpczl.yhjl", R.mipmap.doc_hidden_record_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        // Up to five items, with 火灾自动报警系统监测 last, matching the down-branch 设备设施 block.
        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbss")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("设备设施");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbss.tzsbda")) {
                mlist.add(new MainDocItemDto("特种设备档案", "aqda.up.xq.dwda.dwaqda.sbss.tzsbda", R.mipmap.doc_special_doc_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbss.aqssda")) {
                mlist.add(new MainDocItemDto("安全设施档案", "aqda.up.xq.dwda.dwaqda.sbss.aqssda", R.mipmap.doc_safe_measure_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbss.spjk")) {
                mlist.add(new MainDocItemDto("视频监控", "aqda.up.xq.dwda.dwaqda.sbss.spjk", R.mipmap.doc_video_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbss.cjsbjc")) {
                mlist.add(new MainDocItemDto("采集设备监测", "aqda.up.xq.dwda.dwaqda.sbss.cjsbjc", R.mipmap.doc_monitor_main_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbss.hzzdbjjc")) {
                mlist.add(new MainDocItemDto("火灾自动报警系统监测", "aqda.up.xq.dwda.dwaqda.sbss.hzzdbjjc", R.mipmap.doc_host_fire_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbgd")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("设备工单");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbgd.bjgd")) {
                mlist.add(new MainDocItemDto("报警工单", "aqda.up.xq.dwda.dwaqda.sbgd.bjgd", R.mipmap.doc_warning_sheet_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbgd.gzgd")) {
                mlist.add(new MainDocItemDto("故障工单", "aqda.up.xq.dwda.dwaqda.sbgd.gzgd", R.mipmap.doc_fault_sheet_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbgd.slgd")) {
                mlist.add(new MainDocItemDto("离线工单", "aqda.up.xq.dwda.dwaqda.sbgd.slgd", R.mipmap.doc_outline_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sbgd.wxgd")) {
                mlist.add(new MainDocItemDto("维修工单", "aqda.up.xq.dwda.dwaqda.sbgd.wxgd", R.mipmap.doc_maintain_sheet_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("应急管理");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl.yjya")) {
                mlist.add(new MainDocItemDto("应急预案", "aqda.up.xq.dwda.dwaqda.yjgl.yjya", R.mipmap.doc_reserve_plan_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl.yjyl")) {
                mlist.add(new MainDocItemDto("应急演练", "aqda.up.xq.dwda.dwaqda.yjgl.yjyl", R.mipmap.doc_drill_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl.yjwz")) {
                mlist.add(new MainDocItemDto("应急物资", "aqda.up.xq.dwda.dwaqda.yjgl.yjwz", R.mipmap.doc_emergency_material_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl.yjzb")) {
                mlist.add(new MainDocItemDto("应急装备", "aqda.up.xq.dwda.dwaqda.yjgl.yjzb", R.mipmap.doc_emergency_equip_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl.yjdw")) {
                mlist.add(new MainDocItemDto("应急队伍", "aqda.up.xq.dwda.dwaqda.yjgl.yjdw", R.mipmap.doc_emergency_term_icon));
            }
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.yjgl.aqsstd")) {
                mlist.add(new MainDocItemDto("安全疏散通道", "aqda.up.xq.dwda.dwaqda.yjgl.aqsstd", R.mipmap.doc_green_pass_road_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        // Last block, so 事故管理 is the final header whenever it is present.
        if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sggl")) {
            MainDocItemDto bean = new MainDocItemDto();
            bean.setHeadTitle("事故管理");
            List<MainDocItemDto> mlist = new ArrayList<>();
            if (permissionStr.contains("aqda.up.xq.dwda.dwaqda.sggl.sgbg")) {
                mlist.add(new MainDocItemDto("事故报告", "aqda.up.xq.dwda.dwaqda.sggl.sgbg", R.mipmap.doc_accident_report_icon));
            }
            bean.setMlist(mlist);
            list.add(bean);
        }

        // Headers come back in the order of the blocks above, whatever order the keys have in
        // permissionStr; repeating a key in the string adds nothing.
        return list;
    }
}
