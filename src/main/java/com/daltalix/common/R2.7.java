package com.daltalix.common;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds int identifiers for resources, grouped by resource type into lowercase nested classes so
 * callers write forms like R2.color.white. Every field is public static final with a literal
 * initializer, which makes it a compile-time constant. Java copies such constants into each class
 * that reads them. Changing a number here does not reach already-compiled callers, so all users
 * must be rebuilt together. Because the fields are constants, they can also serve as annotation
 * arguments and as case labels in a switch, which plain static fields cannot.
 */
public final class R2 {

  /**
   * Attribute identifiers, numbered 75 to 129 with no gaps: 55 entries, each one higher than the
   * entry listed before it. These numbers do not overlap the bool or color ranges in this file. A
   * number therefore maps to exactly one constant here, and ids from different nested classes can
   * share one switch without duplicate case labels, which Java rejects at compile time.
   */
  public static final class attr {

    @AttrRes
    public static final int actionBarDivider = 75;

    @AttrRes
    public static final int actionBarItemBackground = 76;

    @AttrRes
    public static final int actionBarPopupTheme = 77;

    @AttrRes
    public static final int actionBarSize = 78;

    @AttrRes
    public static final int actionBarSplitStyle = 79;

    @AttrRes
    public static final int actionBarStyle = 80;

    @AttrRes
    public static final int actionBarTabBarStyle = 81;

    @AttrRes
    public static final int actionBarTabStyle = 82;

    @AttrRes
    public static final int actionBarTabTextStyle = 83;

    @AttrRes
    public static final int actionBarTheme = 84;

    @AttrRes
    public static final int actionBarWidgetTheme = 85;

    @AttrRes
    public static final int actionButtonStyle = 86;

    @AttrRes
    public static final int actionDropDownStyle = 87;

    @AttrRes
    public static final int actionLayout = 88;

    @AttrRes
    public static final int actionMenuTextAppearance = 89;

    @AttrRes
    public static final int actionMenuTextColor = 90;

    @AttrRes
    public static final int actionModeBackground = 91;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 92;

    @AttrRes
    public static final int actionModeCloseContentDescription = 93;

    @AttrRes
    public static final int actionModeCloseDrawable = 94;

    @AttrRes
    public static final int actionModeCopyDrawable = 95;

    @AttrRes
    public static final int actionModeCutDrawable = 96;

    @AttrRes
    public static final int actionModeFindDrawable = 97;

    @AttrRes
    public static final int actionModePasteDrawable = 98;

    @AttrRes
    public static final int actionModePopupWindowStyle = 99;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 100;

    @AttrRes
    public static final int actionModeShareDrawable = 101;

    @AttrRes
    public static final int actionModeSplitBackground = 102;

    @AttrRes
    public static final int actionModeStyle = 103;

    @AttrRes
    public static final int actionModeTheme = 104;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 105;

    @AttrRes
    public static final int actionOverflowButtonStyle = 106;

    @AttrRes
    public static final int actionOverflowMenuStyle = 107;

    @AttrRes
    public static final int actionProviderClass = 108;

    @AttrRes
    public static final int actionTextColorAlpha = 109;

    @AttrRes
    public static final int actionViewClass = 110;

    @AttrRes
    public static final int activityChooserViewStyle = 111;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 112;

    @AttrRes
    public static final int alertDialogCenterButtons = 113;

    @AttrRes
    public static final int alertDialogStyle = 114;

    @AttrRes
    public static final int alertDialogTheme = 115;

    @AttrRes
    public static final int allowStacking = 116;

    @AttrRes
    public static final int alpha = 117;

    @AttrRes
    public static final int alphabeticModifiers = 118;

    @AttrRes
    public static final int altSrc = 119;

    /**
     * The underscore in this name is part of the identifier and must match exactly wherever it is
     * referenced. Renaming it breaks every caller at compile time.
     */
    @AttrRes
    public static final int animate_relativeTo = 120;

    @AttrRes
    public static final int animationMode = 121;

    @AttrRes
    public static final int appBarLayoutStyle = 122;

    @AttrRes
    public static final int applyMotionScene = 123;

    @AttrRes
    public static final int arcMode = 124;

    @AttrRes
    public static final int arrowHeadLength = 125;

    @AttrRes
    public static final int arrowShaftLength = 126;

    @AttrRes
    public static final int assetName = 127;

    @AttrRes
    public static final int attributeName = 128;

    /**
     * Last attribute id, 129. Adding an attribute after this point with the next number, 130,
     * would still stay below the bool range that starts at 1098.
     */
    @AttrRes
    public static final int autoCompleteTextViewStyle = 129;
  }

  /**
   * Boolean resource identifiers, numbered 1098 to 1106: nine consecutive entries. The range sits
   * between the attribute block and the color block, with 1107 to 1197 unused by this file.
   */
  public static final class bool {

    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1098;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1099;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1100;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1101;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1102;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1103;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1104;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1105;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1106;
  }

  /**
   * Color resource identifiers, numbered 1198 to 1443: 246 consecutive entries, each one higher
   * than the entry listed before it. The numbers follow list order, so inserting an entry mid-list
   * while keeping that pattern would renumber every later color. Every class that reads any of the
   * shifted constants would then have to be recompiled to see the new values.
   */
  public static final class color {

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1198;

    @ColorRes
    public static final int design_box_stroke_color = 1199;

    @ColorRes
    public static final int design_dark_default_color_background = 1200;

    @ColorRes
    public static final int design_dark_default_color_error = 1201;

    @ColorRes
    public static final int design_dark_default_color_on_background = 1202;

    @ColorRes
    public static final int design_dark_default_color_on_error = 1203;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 1204;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 1205;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 1206;

    @ColorRes
    public static final int design_dark_default_color_primary = 1207;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 1208;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 1209;

    @ColorRes
    public static final int design_dark_default_color_secondary = 1210;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1211;

    @ColorRes
    public static final int design_dark_default_color_surface = 1212;

    @ColorRes
    public static final int design_default_color_background = 1213;

    @ColorRes
    public static final int design_default_color_error = 1214;

    @ColorRes
    public static final int design_default_color_on_background = 1215;

    @ColorRes
    public static final int design_default_color_on_error = 1216;

    @ColorRes
    public static final int design_default_color_on_primary = 1217;

    @ColorRes
    public static final int design_default_color_on_secondary = 1218;

    @ColorRes
    public static final int design_default_color_on_surface = 1219;

    @ColorRes
    public static final int design_default_color_primary = 1220;

    @ColorRes
    public static final int design_default_color_primary_dark = 1221;

    @ColorRes
    public static final int design_default_color_primary_variant = 1222;

    @ColorRes
    public static final int design_default_color_secondary = 1223;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1224;

    @ColorRes
    public static final int design_default_color_surface = 1225;

    @ColorRes
    public static final int design_error = 1226;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1227;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1228;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1229;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1230;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1231;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1232;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1233;

    @ColorRes
    public static final int design_icon_tint = 1234;

    @ColorRes
    public static final int design_snackbar_background_color = 1235;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1236;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1237;

    @ColorRes
    public static final int dim_foreground_material_dark = 1238;

    @ColorRes
    public static final int dim_foreground_material_light = 1239;

    @ColorRes
    public static final int error_color_material = 1240;

    @ColorRes
    public static final int error_color_material_dark = 1241;

    @ColorRes
    public static final int error_color_material_light = 1242;

    @ColorRes
    public static final int foreground_material_dark = 1243;

    @ColorRes
    public static final int foreground_material_light = 1244;

    /**
     * Short names such as this one and orange, white and md_green share one namespace with the
     * longer prefixed names. Two entries with the same name in this class would not compile.
     */
    @ColorRes
    public static final int green = 1245;

    @ColorRes
    public static final int highlighted_text_material_dark = 1246;

    @ColorRes
    public static final int highlighted_text_material_light = 1247;

    @ColorRes
    public static final int hint_foreground_material_dark = 1248;

    @ColorRes
    public static final int hint_foreground_material_light = 1249;

    @ColorRes
    public static final int kprogresshud_default_color = 1250;

    @ColorRes
    public static final int kprogresshud_grey_color = 1251;

    /**
     * Letters and digits at the end of names like this are part of the identifier only. No code in
     * this file reads them as a value.
     */
    @ColorRes
    public static final int light_blue_ffecf7fe = 1252;

    @ColorRes
    public static final int link_text_material_dark = 1253;

    @ColorRes
    public static final int link_text_material_light = 1254;

    @ColorRes
    public static final int material_blue_grey_800 = 1255;

    @ColorRes
    public static final int material_blue_grey_900 = 1256;

    @ColorRes
    public static final int material_blue_grey_950 = 1257;

    @ColorRes
    public static final int material_deep_teal_200 = 1258;

    @ColorRes
    public static final int material_deep_teal_500 = 1259;

    @ColorRes
    public static final int material_grey_100 = 1260;

    @ColorRes
    public static final int material_grey_300 = 1261;

    @ColorRes
    public static final int material_grey_50 = 1262;

    @ColorRes
    public static final int material_grey_600 = 1263;

    @ColorRes
    public static final int material_grey_800 = 1264;

    @ColorRes
    public static final int material_grey_850 = 1265;

    @ColorRes
    public static final int material_grey_900 = 1266;

    @ColorRes
    public static final int material_on_background_disabled = 1267;

    @ColorRes
    public static final int material_on_background_emphasis_high_type = 1268;

    @ColorRes
    public static final int material_on_background_emphasis_medium = 1269;

    @ColorRes
    public static final int material_on_primary_disabled = 1270;

    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 1271;

    @ColorRes
    public static final int material_on_primary_emphasis_medium = 1272;

    @ColorRes
    public static final int material_on_surface_disabled = 1273;

    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 1274;

    @ColorRes
    public static final int material_on_surface_emphasis_medium = 1275;

    @ColorRes
    public static final int material_on_surface_stroke = 1276;

    @ColorRes
    public static final int material_slider_active_tick_marks_color = 1277;

    @ColorRes
    public static final int material_slider_active_track_color = 1278;

    @ColorRes
    public static final int material_slider_halo_color = 1279;

    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 1280;

    @ColorRes
    public static final int material_slider_inactive_track_color = 1281;

    @ColorRes
    public static final int material_slider_thumb_color = 1282;

    @ColorRes
    public static final int md_green = 1283;

    @ColorRes
    public static final int md_green_300 = 1284;

    @ColorRes
    public static final int md_orange_300 = 1285;

    @ColorRes
    public static final int md_pink = 1286;

    @ColorRes
    public static final int md_pink_300 = 1287;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1288;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_ripple_color = 1289;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1290;

    @ColorRes
    public static final int mtrl_bottom_nav_ripple_color = 1291;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1292;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 1293;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1294;

    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 1295;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1296;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1297;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1298;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1299;

    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 1300;

    @ColorRes
    public static final int mtrl_calendar_selected_range = 1301;

    @ColorRes
    public static final int mtrl_card_view_foreground = 1302;

    @ColorRes
    public static final int mtrl_card_view_ripple = 1303;

    @ColorRes
    public static final int mtrl_chip_background_color = 1304;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1305;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 1306;

    @ColorRes
    public static final int mtrl_chip_surface_color = 1307;

    @ColorRes
    public static final int mtrl_chip_text_color = 1308;

    @ColorRes
    public static final int mtrl_choice_chip_background_color = 1309;

    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 1310;

    @ColorRes
    public static final int mtrl_choice_chip_text_color = 1311;

    @ColorRes
    public static final int mtrl_error = 1312;

    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 1313;

    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 1314;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 1315;

    @ColorRes
    public static final int mtrl_filled_background_color = 1316;

    @ColorRes
    public static final int mtrl_filled_icon_tint = 1317;

    @ColorRes
    public static final int mtrl_filled_stroke_color = 1318;

    @ColorRes
    public static final int mtrl_indicator_text_color = 1319;

    @ColorRes
    public static final int mtrl_navigation_item_background_color = 1320;

    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 1321;

    @ColorRes
    public static final int mtrl_navigation_item_text_color = 1322;

    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1323;

    @ColorRes
    public static final int mtrl_outlined_icon_tint = 1324;

    @ColorRes
    public static final int mtrl_outlined_stroke_color = 1325;

    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 1326;

    @ColorRes
    public static final int mtrl_scrim_color = 1327;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1328;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1329;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1330;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1331;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1332;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1333;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1334;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1335;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1336;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1337;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1338;

    @ColorRes
    public static final int notification_action_color_filter = 1339;

    @ColorRes
    public static final int notification_icon_bg_color = 1340;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1341;

    @ColorRes
    public static final int orange = 1342;

    @ColorRes
    public static final int pickerview_bgColor_default = 1343;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 1344;

    @ColorRes
    public static final int pickerview_bg_topbar = 1345;

    @ColorRes
    public static final int pickerview_timebtn_nor = 1346;

    @ColorRes
    public static final int pickerview_timebtn_pre = 1347;

    @ColorRes
    public static final int pickerview_topbar_title = 1348;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1349;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1350;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1351;

    @ColorRes
    public static final int picture_color_20 = 1352;

    @ColorRes
    public static final int picture_color_20c064 = 1353;

    @ColorRes
    public static final int picture_color_394a3e = 1354;

    @ColorRes
    public static final int picture_color_4d = 1355;

    @ColorRes
    public static final int picture_color_4e4d4e = 1356;

    /**
     * Mixed case in this name is significant: Java identifiers are case-sensitive, so references
     * must use exactly this spelling.
     */
    @ColorRes
    public static final int picture_color_529BeA = 1357;

    @ColorRes
    public static final int picture_color_53575e = 1358;

    @ColorRes
    public static final int picture_color_66 = 1359;

    @ColorRes
    public static final int picture_color_70 = 1360;

    @ColorRes
    public static final int picture_color_80 = 1361;

    @ColorRes
    public static final int picture_color_9b = 1362;

    @ColorRes
    public static final int picture_color_a83 = 1363;

    @ColorRes
    public static final int picture_color_aab2bd = 1364;

    @ColorRes
    public static final int picture_color_ba3 = 1365;

    @ColorRes
    public static final int picture_color_bfe85d = 1366;

    @ColorRes
    public static final int picture_color_black = 1367;

    @ColorRes
    public static final int picture_color_blue = 1368;

    @ColorRes
    public static final int picture_color_e = 1369;

    @ColorRes
    public static final int picture_color_e0ff6100 = 1370;

    @ColorRes
    public static final int picture_color_eb = 1371;

    @ColorRes
    public static final int picture_color_ec = 1372;

    @ColorRes
    public static final int picture_color_f0 = 1373;

    @ColorRes
    public static final int picture_color_f2 = 1374;

    @ColorRes
    public static final int picture_color_fa = 1375;

    @ColorRes
    public static final int picture_color_fa632d = 1376;

    @ColorRes
    public static final int picture_color_ff572e = 1377;

    @ColorRes
    public static final int picture_color_ffd042 = 1378;

    @ColorRes
    public static final int picture_color_ffe85d = 1379;

    @ColorRes
    public static final int picture_color_grey = 1380;

    @ColorRes
    public static final int picture_color_grey_3e = 1381;

    @ColorRes
    public static final int picture_color_half_grey = 1382;

    @ColorRes
    public static final int picture_color_half_white = 1383;

    @ColorRes
    public static final int picture_color_light_grey = 1384;

    @ColorRes
    public static final int picture_color_transparent = 1385;

    @ColorRes
    public static final int picture_color_transparent_e0db = 1386;

    @ColorRes
    public static final int picture_color_transparent_white = 1387;

    @ColorRes
    public static final int picture_color_white = 1388;

    @ColorRes
    public static final int picture_list_text_color = 1389;

    @ColorRes
    public static final int picture_preview_text_color = 1390;

    @ColorRes
    public static final int primary_dark_material_dark = 1391;

    @ColorRes
    public static final int primary_dark_material_light = 1392;

    @ColorRes
    public static final int primary_material_dark = 1393;

    @ColorRes
    public static final int primary_material_light = 1394;

    @ColorRes
    public static final int primary_text_default_material_dark = 1395;

    @ColorRes
    public static final int primary_text_default_material_light = 1396;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1397;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1398;

    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 1399;

    @ColorRes
    public static final int ripple_material_dark = 1400;

    @ColorRes
    public static final int ripple_material_light = 1401;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1402;

    @ColorRes
    public static final int secondary_text_default_material_light = 1403;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1404;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1405;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1406;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1407;

    @ColorRes
    public static final int switch_thumb_material_dark = 1408;

    @ColorRes
    public static final int switch_thumb_material_light = 1409;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1410;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1411;

    @ColorRes
    public static final int test_mtrl_calendar_day = 1412;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1413;

    @ColorRes
    public static final int tooltip_background_dark = 1414;

    @ColorRes
    public static final int tooltip_background_light = 1415;

    @ColorRes
    public static final int ucrop_color_active_aspect_ratio = 1416;

    @ColorRes
    public static final int ucrop_color_active_controls_color = 1417;

    @ColorRes
    public static final int ucrop_color_ba3 = 1418;

    @ColorRes
    public static final int ucrop_color_black = 1419;

    @ColorRes
    public static final int ucrop_color_blaze_orange = 1420;

    @ColorRes
    public static final int ucrop_color_crop_background = 1421;

    @ColorRes
    public static final int ucrop_color_default_crop_frame = 1422;

    @ColorRes
    public static final int ucrop_color_default_crop_grid = 1423;

    @ColorRes
    public static final int ucrop_color_default_dimmed = 1424;

    @ColorRes
    public static final int ucrop_color_default_logo = 1425;

    @ColorRes
    public static final int ucrop_color_ebony_clay = 1426;

    @ColorRes
    public static final int ucrop_color_ec = 1427;

    @ColorRes
    public static final int ucrop_color_heather = 1428;

    @ColorRes
    public static final int ucrop_color_inactive_aspect_ratio = 1429;

    @ColorRes
    public static final int ucrop_color_inactive_controls_color = 1430;

    @ColorRes
    public static final int ucrop_color_progress_wheel_line = 1431;

    @ColorRes
    public static final int ucrop_color_statusbar = 1432;

    @ColorRes
    public static final int ucrop_color_toolbar = 1433;

    @ColorRes
    public static final int ucrop_color_toolbar_widget = 1434;

    @ColorRes
    public static final int ucrop_color_white = 1435;

    @ColorRes
    public static final int ucrop_color_widget = 1436;

    @ColorRes
    public static final int ucrop_color_widget_active = 1437;

    @ColorRes
    public static final int ucrop_color_widget_background = 1438;

    @ColorRes
    public static final int ucrop_color_widget_rotate_angle = 1439;

    @ColorRes
    public static final int ucrop_color_widget_rotate_mid_line = 1440;

    @ColorRes
    public static final int ucrop_color_widget_text = 1441;

    @ColorRes
    public static final int ucrop_scale_text_view_selector = 1442;

    /**
     * Last color id, 1443, and the highest number in this file. No constant here is zero or
     * negative, so a caller that uses 0 to mean "no resource" cannot clash with any of these ids.
     */
    @ColorRes
    public static final int white = 1443;
  }
}
