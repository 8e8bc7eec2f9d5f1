package com.daltalix.common;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * =====================================
 * 使用R2来获取资源id，如 R2.id. R2.layout. <br>
 * ====================================
 */
public final class R2 {


    /**
     * Holds view id constants, in a nested class named like those of the Android R class so call
     * sites read R2.id.NAME. Every field here is a static final int with a literal initializer,
     * which makes it a compile-time constant. The number is copied into each class that references
     * it, so a changed value reaches callers only after they are recompiled. Being constants,
     * these fields can also appear as annotation arguments and as switch case labels.
     */
    public static final class id {
        /**
         * Values in this class run without gaps from 2277 to 2323, one per field in declaration
         * order, so the 47 ids differ from each other. They also do not overlap the integer block
         * (3021 to 3044) or the layout block (3045 to 3280). A reused number would make two
         * distinct constants compare equal, and two equal values used as case labels in one switch
         * would not compile.
         */
        @IdRes
        public static final int BLOCK = 2277;
        @IdRes
        public static final int BOTH = 2278;
        @IdRes
        public static final int BOTTOM = 2279;
        @IdRes
        public static final int BOTTOM_END = 2280;
        @IdRes
        public static final int BOTTOM_START = 2281;
        /**
         * Names are ordered by character code, not alphabetically ignoring case. BOTTOM_START
         * (2281) comes before BaseQuickAdapter_databinding_support (2282) because at the second
         * letter 'O' sorts before 'a'.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2282;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2283;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2284;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2285;
        /**
         * LEFT (2286) follows the whole BaseQuickAdapter group because 'L' sorts after 'B'.
         */
        @IdRes
        public static final int LEFT = 2286;
        @IdRes
        public static final int NONE = 2287;
        @IdRes
        public static final int NORMAL = 2288;
        @IdRes
        public static final int NO_DEBUG = 2289;
        @IdRes
        public static final int RIGHT = 2290;
        @IdRes
        public static final int SELECT = 2291;
        @IdRes
        public static final int SHOW_ALL = 2292;
        @IdRes
        public static final int SHOW_PATH = 2293;
        @IdRes
        public static final int SHOW_PROGRESS = 2294;
        @IdRes
        public static final int TOP = 2295;
        @IdRes
        public static final int TOP_END = 2296;
        @IdRes
        public static final int TOP_START = 2297;
        @IdRes
        public static final int TRIANGLE = 2298;
        /**
         * Every lowercase name sorts after every uppercase one, so accelerate (2299) follows
         * TRIANGLE (2298).
         */
        @IdRes
        public static final int accelerate = 2299;
        @IdRes
        public static final int accessibility_action_clickable_span = 2300;
        @IdRes
        public static final int accessibility_custom_action_0 = 2301;
        @IdRes
        public static final int accessibility_custom_action_1 = 2302;
        @IdRes
        public static final int accessibility_custom_action_10 = 2303;
        @IdRes
        public static final int accessibility_custom_action_11 = 2304;
        @IdRes
        public static final int accessibility_custom_action_12 = 2305;
        @IdRes
        public static final int accessibility_custom_action_13 = 2306;
        @IdRes
        public static final int accessibility_custom_action_14 = 2307;
        @IdRes
        public static final int accessibility_custom_action_15 = 2308;
        @IdRes
        public static final int accessibility_custom_action_16 = 2309;
        @IdRes
        public static final int accessibility_custom_action_17 = 2310;
        @IdRes
        public static final int accessibility_custom_action_18 = 2311;
        @IdRes
        public static final int accessibility_custom_action_19 = 2312;
        /**
         * Numeric suffixes sort as text, not as numbers. _19 is 2312 and _2 is 2313, and _0 is
         * 2301 while _2 is not 2303, so a suffix cannot be derived from the value by adding it to
         * 2301.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2313;
        @IdRes
        public static final int accessibility_custom_action_20 = 2314;
        @IdRes
        public static final int accessibility_custom_action_21 = 2315;
        @IdRes
        public static final int accessibility_custom_action_22 = 2316;
        @IdRes
        public static final int accessibility_custom_action_23 = 2317;
        @IdRes
        public static final int accessibility_custom_action_24 = 2318;
        @IdRes
        public static final int accessibility_custom_action_25 = 2319;
        @IdRes
        public static final int accessibility_custom_action_26 = 2320;
        @IdRes
        public static final int accessibility_custom_action_27 = 2321;
        @IdRes
        public static final int accessibility_custom_action_28 = 2322;
        @IdRes
        public static final int accessibility_custom_action_29 = 2323;
        ;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3021;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3022;
        @IntegerRes
        public static final int abc_max_action_buttons = 3023;
        @IntegerRes
        public static final int animation_default_duration = 3024;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3025;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3026;
        @IntegerRes
        public static final int cancel_button_image_alpha = 3027;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3028;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3029;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3030;
        @IntegerRes
        public static final int hide_password_duration = 3031;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 3032;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3033;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3034;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 3035;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 3036;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 3037;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 3038;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 3039;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3040;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3041;
        @IntegerRes
        public static final int show_password_duration = 3042;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3043;
        /**
         * This is the last integer value, and the layout block continues at the very next number,
         * 3045. Appending another integer constant with the next number would give it the same
         * value as abc_action_bar_title_item.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 3044;
    }

    /**
     * Layout constants, 236 fields with no gaps from 3045 to 3280, starting directly after the
     * integer block. They use the same character-code ordering and the same compile-time inlining
     * as the other two nested classes.
     */
    public final static class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3045;
        @LayoutRes
        public static final int abc_action_bar_up_container = 3046;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3047;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 3048;
        @LayoutRes
        public static final int abc_action_menu_layout = 3049;
        @LayoutRes
        public static final int abc_action_mode_bar = 3050;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3051;
        @LayoutRes
        public static final int abc_activity_chooser_view = 3052;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3053;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3054;
        @LayoutRes
        public static final int abc_alert_dialog_material = 3055;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3056;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3057;
        @LayoutRes
        public static final int abc_dialog_title_material = 3058;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 3059;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3060;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 3061;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 3062;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 3063;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3064;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3065;
        @LayoutRes
        public static final int abc_screen_content_include = 3066;
        @LayoutRes
        public static final int abc_screen_simple = 3067;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3068;
        @LayoutRes
        public static final int abc_screen_toolbar = 3069;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3070;
        @LayoutRes
        public static final int abc_search_view = 3071;
        @LayoutRes
        public static final int abc_select_dialog_material = 3072;
        @LayoutRes
        public static final int abc_simple_dropdown_hint = 3073;
        @LayoutRes
        public static final int abc_tooltip = 3074;
        @LayoutRes
        public static final int alivc_dialog_gesture = 3075;
        @LayoutRes
        public static final int app_layout_photo = 3076;
        @LayoutRes
        public static final int approval_tag_new_status = 3077;
        @LayoutRes
        public static final int approval_tag_status = 3078;
        @LayoutRes
        public static final int brvah_quick_view_load_more = 3079;
        @LayoutRes
        public static final int common_address_location_item_layout = 3080;
        @LayoutRes
        public static final int common_address_type_select_layout = 3081;
        @LayoutRes
        public static final int common_base_iamge_icon_and_text_layout = 3082;
        @LayoutRes
        public static final int common_base_load_refresh_layout = 3083;
        @LayoutRes
        public static final int common_base_photo_list_and_text_layout = 3084;
        @LayoutRes
        public static final int common_base_text_horizontal_layout = 3085;
        @LayoutRes
        public static final int common_base_text_vertical_layout = 3086;
        @LayoutRes
        public static final int common_button_dialog = 3087;
        @LayoutRes
        public static final int common_button_private_dialog = 3088;
        @LayoutRes
        public static final int common_button_second_dialog = 3089;
        @LayoutRes
        public static final int common_choose_multi_type_item = 3090;
        @LayoutRes
        public static final int common_company_select_layout = 3091;
        @LayoutRes
        public static final int common_dialog_choice = 3092;
        @LayoutRes
        public static final int common_dialog_exam_reminder = 3093;
        @LayoutRes
        public static final int common_dialog_new_choice = 3094;
        @LayoutRes
        public static final int common_dialog_reminder = 3095;
        @LayoutRes
        public static final int common_divide_line = 3096;
        @LayoutRes
        public static final int common_fragment_load_refresh = 3097;
        @LayoutRes
        public static final int common_item_textview = 3098;
        @LayoutRes
        public static final int common_item_top_textview = 3099;
        @LayoutRes
        public static final int common_listview_dialog_choice_item = 3100;
        @LayoutRes
        public static final int common_loading_layout_empty = 3101;
        @LayoutRes
        public static final int common_loading_layout_error = 3102;
        @LayoutRes
        public static final int common_main_company_select_layout = 3103;
        /**
         * The common_multi_edit_type_ entries (3104 to 3109) come before the common_multi_type_
         * entries because 'e' sorts before 't'.
         */
        @LayoutRes
        public static final int common_multi_edit_type_11_layout = 3104;
        @LayoutRes
        public static final int common_multi_edit_type_12_layout = 3105;
        @LayoutRes
        public static final int common_multi_edit_type_13_layout = 3106;
        @LayoutRes
        public static final int common_multi_edit_type_14_layout = 3107;
        @LayoutRes
        public static final int common_multi_edit_type_15_layout = 3108;
        @LayoutRes
        public static final int common_multi_edit_type_16_layout = 3109;
        @LayoutRes
        public static final int common_multi_type_0_layout = 3110;
        /**
         * This follows the same text ordering as the id suffixes. common_multi_type_10_layout
         * (3111) sits between _0 (3110) and _1 (3112), and _9 is last at 3120.
         */
        @LayoutRes
        public static final int common_multi_type_10_layout = 3111;
        @LayoutRes
        public static final int common_multi_type_1_layout = 3112;
        @LayoutRes
        public static final int common_multi_type_2_layout = 3113;
        @LayoutRes
        public static final int common_multi_type_3_layout = 3114;
        @LayoutRes
        public static final int common_multi_type_4_layout = 3115;
        @LayoutRes
        public static final int common_multi_type_5_layout = 3116;
        @LayoutRes
        public static final int common_multi_type_6_layout = 3117;
        @LayoutRes
        public static final int common_multi_type_7_layout = 3118;
        @LayoutRes
        public static final int common_multi_type_8_layout = 3119;
        @LayoutRes
        public static final int common_multi_type_9_layout = 3120;
        @LayoutRes
        public static final int common_people_item_layout = 3121;
        @LayoutRes
        public static final int common_people_select_item_layout = 3122;
        @LayoutRes
        public static final int common_people_select_layout = 3123;
        @LayoutRes
        public static final int common_photo_layout = 3124;
        @LayoutRes
        public static final int common_private_button_dialog = 3125;
        @LayoutRes
        public static final int common_record_layout = 3126;
        @LayoutRes
        public static final int common_recycler_multi_media_add_item = 3127;
        @LayoutRes
        public static final int common_recycler_multi_media_item = 3128;
        @LayoutRes
        public static final int common_select_layout = 3129;
        @LayoutRes
        public static final int common_signle_textview_layout = 3130;
        @LayoutRes
        public static final int common_tabview = 3131;
        @LayoutRes
        public static final int common_textview_layout = 3132;
        @LayoutRes
        public static final int common_toolbar = 3133;
        @LayoutRes
        public static final int common_webview_layout = 3134;
        @LayoutRes
        public static final int cube_ptr_classic_default_header = 3135;
        @LayoutRes
        public static final int cube_ptr_simple_loading = 3136;
        @LayoutRes
        public static final int custom_dialog = 3137;
        @LayoutRes
        public static final int design_bottom_navigation_item = 3138;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3139;
        @LayoutRes
        public static final int design_layout_snackbar = 3140;
        @LayoutRes
        public static final int design_layout_snackbar_include = 3141;
        @LayoutRes
        public static final int design_layout_tab_icon = 3142;
        @LayoutRes
        public static final int design_layout_tab_text = 3143;
        @LayoutRes
        public static final int design_menu_item_action_area = 3144;
        @LayoutRes
        public static final int design_navigation_item = 3145;
        @LayoutRes
        public static final int design_navigation_item_header = 3146;
        @LayoutRes
        public static final int design_navigation_item_separator = 3147;
        @LayoutRes
        public static final int design_navigation_item_subheader = 3148;
        @LayoutRes
        public static final int design_navigation_menu = 3149;
        @LayoutRes
        public static final int design_navigation_menu_item = 3150;
        @LayoutRes
        public static final int design_text_input_end_icon = 3151;
        @LayoutRes
        public static final int design_text_input_start_icon = 3152;
        @LayoutRes
        public static final int include_pickerview_topbar = 3153;
        @LayoutRes
        public static final int item_address_type_select_layout = 3154;
        @LayoutRes
        public static final int item_company_main_select_layout = 3155;
        @LayoutRes
        public static final int item_company_select_layout = 3156;
        @LayoutRes
        public static final int item_simple_textview_and_select = 3157;
        @LayoutRes
        public static final int jpush_banner = 3158;
        @LayoutRes
        public static final int jpush_full = 3159;
        @LayoutRes
        public static final int jpush_interstitial = 3160;
        @LayoutRes
        public static final int jpush_popwin_layout = 3161;
        @LayoutRes
        public static final int jpush_webview_layout = 3162;
        @LayoutRes
        public static final int kprogresshud_hud = 3163;
        @LayoutRes
        public static final int layout_basepickerview = 3164;
        @LayoutRes
        public static final int layout_multi_type_activity = 3165;
        @LayoutRes
        public static final int layout_pubu_layout = 3166;
        @LayoutRes
        public static final int layout_tab = 3167;
        @LayoutRes
        public static final int layout_tab_bottom = 3168;
        @LayoutRes
        public static final int layout_tab_left = 3169;
        @LayoutRes
        public static final int layout_tab_right = 3170;
        @LayoutRes
        public static final int layout_tab_segment = 3171;
        @LayoutRes
        public static final int layout_tab_top = 3172;
        @LayoutRes
        public static final int layout_task_empty_or_nopermission = 3173;
        @LayoutRes
        public static final int main_type_linean_hor_view = 3174;
        @LayoutRes
        public static final int main_type_linean_view = 3175;
        @LayoutRes
        public static final int mtrl_alert_dialog = 3176;
        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 3177;
        @LayoutRes
        public static final int mtrl_alert_dialog_title = 3178;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 3179;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 3180;
        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 3181;
        @LayoutRes
        public static final int mtrl_calendar_day = 3182;
        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 3183;
        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 3184;
        @LayoutRes
        public static final int mtrl_calendar_horizontal = 3185;
        @LayoutRes
        public static final int mtrl_calendar_month = 3186;
        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 3187;
        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 3188;
        @LayoutRes
        public static final int mtrl_calendar_months = 3189;
        @LayoutRes
        public static final int mtrl_calendar_vertical = 3190;
        @LayoutRes
        public static final int mtrl_calendar_year = 3191;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 3192;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3193;
        @LayoutRes
        public static final int mtrl_picker_actions = 3194;
        @LayoutRes
        public static final int mtrl_picker_dialog = 3195;
        @LayoutRes
        public static final int mtrl_picker_fullscreen = 3196;
        @LayoutRes
        public static final int mtrl_picker_header_dialog = 3197;
        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 3198;
        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 3199;
        @LayoutRes
        public static final int mtrl_picker_header_title_text = 3200;
        @LayoutRes
        public static final int mtrl_picker_header_toggle = 3201;
        @LayoutRes
        public static final int mtrl_picker_text_input_date = 3202;
        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 3203;
        @LayoutRes
        public static final int no_location_permission_layout = 3204;
        @LayoutRes
        public static final int notification_action = 3205;
        @LayoutRes
        public static final int notification_action_tombstone = 3206;
        @LayoutRes
        public static final int notification_media_action = 3207;
        @LayoutRes
        public static final int notification_media_cancel_action = 3208;
        @LayoutRes
        public static final int notification_template_big_media = 3209;
        @LayoutRes
        public static final int notification_template_big_media_custom = 3210;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 3211;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 3212;
        @LayoutRes
        public static final int notification_template_custom_big = 3213;
        @LayoutRes
        public static final int notification_template_icon_group = 3214;
        @LayoutRes
        public static final int notification_template_lines = 3215;
        @LayoutRes
        public static final int notification_template_lines_media = 3216;
        @LayoutRes
        public static final int notification_template_media = 3217;
        @LayoutRes
        public static final int notification_template_media_custom = 3218;
        @LayoutRes
        public static final int notification_template_part_chronometer = 3219;
        @LayoutRes
        public static final int notification_template_part_time = 3220;
        @LayoutRes
        public static final int pickerview_options = 3221;
        @LayoutRes
        public static final int pickerview_time = 3222;
        @LayoutRes
        public static final int picture_activity_external_preview = 3223;
        @LayoutRes
        public static final int picture_activity_video_play = 3224;
        @LayoutRes
        public static final int picture_album_folder_item = 3225;
        @LayoutRes
        public static final int picture_alert_dialog = 3226;
        @LayoutRes
        public static final int picture_audio_dialog = 3227;
        @LayoutRes
        public static final int picture_bottom_bar = 3228;
        @LayoutRes
        public static final int picture_camera_view = 3229;
        @LayoutRes
        public static final int picture_custom_camera = 3230;
        @LayoutRes
        public static final int picture_dialog_camera_selected = 3231;
        @LayoutRes
        public static final int picture_empty = 3232;
        @LayoutRes
        public static final int picture_image_grid_item = 3233;
        @LayoutRes
        public static final int picture_image_preview = 3234;
        @LayoutRes
        public static final int picture_item_camera = 3235;
        @LayoutRes
        public static final int picture_new_bottom_bar = 3236;
        @LayoutRes
        public static final int picture_new_title_bar = 3237;
        @LayoutRes
        public static final int picture_play_audio = 3238;
        @LayoutRes
        public static final int picture_preview = 3239;
        @LayoutRes
        public static final int picture_prompt_dialog = 3240;
        @LayoutRes
        public static final int picture_selector = 3241;
        @LayoutRes
        public static final int picture_title_bar = 3242;
        @LayoutRes
        public static final int picture_wechat_preview_gallery = 3243;
        @LayoutRes
        public static final int picture_wechat_style_preview = 3244;
        @LayoutRes
        public static final int picture_wechat_style_selector = 3245;
        @LayoutRes
        public static final int picture_wind_base_dialog = 3246;
        @LayoutRes
        public static final int picture_window_folder = 3247;
        @LayoutRes
        public static final int safe_recycler_patrol_child_item_two = 3248;
        @LayoutRes
        public static final int select_dialog_item_material = 3249;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3250;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3251;
        @LayoutRes
        public static final int special_multi_type_select_1_layout = 3252;
        @LayoutRes
        public static final int special_multi_type_select_2_layout = 3253;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3254;
        @LayoutRes
        public static final int test_action_chip = 3255;
        @LayoutRes
        public static final int test_chip_zero_corner_radius = 3256;
        @LayoutRes
        public static final int test_design_checkbox = 3257;
        @LayoutRes
        public static final int test_design_radiobutton = 3258;
        @LayoutRes
        public static final int test_reflow_chipgroup = 3259;
        @LayoutRes
        public static final int test_toolbar = 3260;
        @LayoutRes
        public static final int test_toolbar_custom_background = 3261;
        @LayoutRes
        public static final int test_toolbar_elevation = 3262;
        @LayoutRes
        public static final int test_toolbar_surface = 3263;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 3264;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 3265;
        @LayoutRes
        public static final int text_view_with_line_height_from_style = 3266;
        @LayoutRes
        public static final int text_view_with_theme_line_height = 3267;
        @LayoutRes
        public static final int text_view_without_line_height = 3268;
        @LayoutRes
        public static final int toast_image_view = 3269;
        @LayoutRes
        public static final int tooltip = 3270;
        @LayoutRes
        public static final int ucrop_activity_photobox = 3271;
        @LayoutRes
        public static final int ucrop_aspect_ratio = 3272;
        @LayoutRes
        public static final int ucrop_controls = 3273;
        @LayoutRes
        public static final int ucrop_layout_rotate_wheel = 3274;
        @LayoutRes
        public static final int ucrop_layout_scale_wheel = 3275;
        @LayoutRes
        public static final int ucrop_picture_gf_adapter_edit_list = 3276;
        @LayoutRes
        public static final int ucrop_view = 3277;
        @LayoutRes
        public static final int view_load_more = 3278;
        @LayoutRes
        public static final int view_record_dialog = 3279;
        @LayoutRes
        public static final int week_picker_dialog = 3280;
    }

}
