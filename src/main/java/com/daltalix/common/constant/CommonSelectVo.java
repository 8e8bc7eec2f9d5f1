/*
 * Defines the select types as enum constants, each holding a string key, a display title, a second
 * title (empty for every shown constant) and a default position. The fields have public setters,
 * so values can be changed at runtime.
 */
package com.daltalix.common.constant;

public class CommonSelectVo {

    /**
     * Keys are neither contiguous nor in declaration order (check_time_one "10" comes before
     * check_time "9"), so ordinal() does not match the key. Titles also repeat: overtime_status
     * "12" and overtime_second_status "19" share one title, so a constant must be found by key,
     * not by title.
     */
    public enum SelectTypeEnum {

        caiji_shebei_leixing("1", "监测类型", "", 0),
        she_bei_zhuang_tai("2", "设备状态", "", 0),


        shi_jian_lei_xing("3","事件类型","",0),


        special_equipment_type("4","特种设备类型","",0),


        gong_dan_zhuang_tai("5","工单状态","",0),
        check_and_inspect_status("6","检验状态","",0),

        dian_wei_zhuang_tai("7","点位状态","",0),
        safe_measure_type("8","安全设施类型","",0),
        /**
         * The four time-related constants here use default position 1000, shi_xiao_xing uses 1,
         * and all others use 0.
         */
        check_time_one("10","检查时间","",1000),
        qi_shi_time("28","起始时间","",1000),
        check_time("9","时间段","",1000),
        update_time("29","更新时间","",1000),
        yingji_type("11","分类","",0),
        overtime_status("12","到期状态","",0),
        jianyan_status_time("13","检测状态","",0),
        falv_fagui_type("15","法律法规类型","",0),
        hidden_paicha_type("16", "隐患排查类型", "", 0),

        check_result_type("17", "检查结果", "", 0),
        auto_task_cycle("18", "任务生成周期", "", 0),

        overtime_second_status("19", "到期状态", "", 0),

        zheng_zhao_status("21", "证照状态", "", 0),

        fu_shen_status("22", "复审状态", "", 0),



        shi_gu_type("25" , "事故类型","",0),
        shiyong_year_overtime_state("26" , "使用年限到期状态","",0),
        yinhuan_zhuangtai("27" , "隐患状态","",0),

        renyuan_fanwei("30" , "人员范围","",0),
        is_need_scan("31" , "是否扫码检查","",0),

        task_order_type("40" , "排序","",0),
        jiancha_zeren_fang("50", "检查责任方", "", 0),
        qiyong_status("51", "启用状态", "", 0),
        have_or_no_task("52", "有无检查任务", "", 0),

        zerenfang_check_type("53", "检查责任方类型", "", 0),
        yingye_status("60", "营业状态", "", 0),

        bushu_status("61", "部署状态", "", 0),
        yewu_type("62", "业务类型", "", 0),
        fengxian_level("64", "风险分级", "", 0),
        warning_status("65", "报警状态", "", 0),

        wenjian_leixing("100", "文件类型", "", 0),
        shi_xiao_xing("101", "时效性", "", 1),
        falv_xiaoli_weijie("102", "法律效力位阶", "", 0),

        prog_type("55", "属性", "", 0),






        /**
         * The semicolon ends the constant list and is required because fields and methods follow.
         */
        ;


        private String title;
        private String secondTitle;
        private int defaultPos;

        private String key;

        /**
         * The key is passed first but stored last. Argument order must match key, title, second
         * title, position.
         */
        SelectTypeEnum(String key,String title, String secondTitle, int defaultPos) {
            this.title = title;
            this.secondTitle = secondTitle;
            this.defaultPos = defaultPos;
            this.key = key;
        }

        public int getDefaultPos() {
            return defaultPos;
        }

        public String getKey() {
            return key;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Each enum constant is a single shared instance, so a setter call is seen by every later
         * reader of that constant for the rest of the process.
         */
        public void setDefaultPos(int defaultPos) {
            this.defaultPos = defaultPos;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }


}
