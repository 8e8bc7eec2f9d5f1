package com.daltalix.common;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field below is static final with a constant initializer, so each one is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that reads it, so changing a value here has no effect
 * on those classes until they are recompiled.
 */
public final class R2 {

    public static final class color {
        /**
         * This is the first color. Entries are sorted by name and each value is one more than the
         * one above, so this block runs from 1107 to 1197, which is 1197 - 1107 + 1 = 91 entries.
         * Keep the values distinct. Two equal values used as case labels in the same switch will
         * not compile.
         */
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 1107;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light = 1108;
        @ColorRes public static final int abc_btn_colored_borderless_text_material = 1109;
        @ColorRes public static final int abc_btn_colored_text_material = 1110;
        @ColorRes public static final int abc_color_highlight_material = 1111;
        @ColorRes public static final int abc_decor_view_status_guard = 1112;
        @ColorRes public static final int abc_decor_view_status_guard_light = 1113;
        @ColorRes public static final int abc_hint_foreground_material_dark = 1114;
        @ColorRes public static final int abc_hint_foreground_material_light = 1115;
        @ColorRes public static final int abc_input_method_navigation_guard = 1116;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark = 1117;
        @ColorRes public static final int abc_primary_text_disable_only_material_light = 1118;
        @ColorRes public static final int abc_primary_text_material_dark = 1119;
        @ColorRes public static final int abc_primary_text_material_light = 1120;
        @ColorRes public static final int abc_search_url_text = 1121;
        @ColorRes public static final int abc_search_url_text_normal = 1122;
        @ColorRes public static final int abc_search_url_text_pressed = 1123;
        @ColorRes public static final int abc_search_url_text_selected = 1124;
        @ColorRes public static final int abc_secondary_text_material_dark = 1125;
        @ColorRes public static final int abc_secondary_text_material_light = 1126;
        @ColorRes public static final int abc_tint_btn_checkable = 1127;
        @ColorRes public static final int abc_tint_default = 1128;
        @ColorRes public static final int abc_tint_edittext = 1129;
        @ColorRes public static final int abc_tint_seek_thumb = 1130;
        @ColorRes public static final int abc_tint_spinner = 1131;
        @ColorRes public static final int abc_tint_switch_track = 1132;
        @ColorRes public static final int accent_material_dark = 1133;
        @ColorRes public static final int accent_material_light = 1134;
        @ColorRes public static final int androidx_core_ripple_material_light = 1135;
        @ColorRes public static final int androidx_core_secondary_text_default_material_light = 1136;
        @ColorRes public static final int background_floating_material_dark = 1137;
        @ColorRes public static final int background_floating_material_light = 1138;
        @ColorRes public static final int background_material_dark = 1139;
        @ColorRes public static final int background_material_light = 1140;
        @ColorRes public static final int black = 1141;
        @ColorRes public static final int blue_326BD8 = 1142;
        @ColorRes public static final int bright_foreground_disabled_material_dark = 1143;
        @ColorRes public static final int bright_foreground_disabled_material_light = 1144;
        @ColorRes public static final int bright_foreground_inverse_material_dark = 1145;
        @ColorRes public static final int bright_foreground_inverse_material_light = 1146;
        @ColorRes public static final int bright_foreground_material_dark = 1147;
        @ColorRes public static final int bright_foreground_material_light = 1148;
        @ColorRes public static final int button_material_dark = 1149;
        @ColorRes public static final int button_material_light = 1150;
        @ColorRes public static final int cardview_dark_background = 1151;
        @ColorRes public static final int cardview_light_background = 1152;
        @ColorRes public static final int cardview_shadow_end_color = 1153;
        @ColorRes public static final int cardview_shadow_start_color = 1154;
        @ColorRes public static final int checkbox_themeable_attribute_color = 1155;
        @ColorRes public static final int colorAccent = 1156;
        @ColorRes public static final int colorPrimary = 1157;
        @ColorRes public static final int colorPrimaryDark = 1158;
        @ColorRes public static final int colorTextPrimary = 1159;
        /**
         * Names of this form carry their digits as written, some in lower case and some in upper
         * case. Java names are case-sensitive, so a reference has to match the spelling exactly.
         */
        @ColorRes public static final int color_1a377ff6 = 1160;
        @ColorRes public static final int color_25_black = 1161;
        @ColorRes public static final int color_45_black = 1162;
        @ColorRes public static final int color_535353 = 1163;
        @ColorRes public static final int color_65_black = 1164;
        @ColorRes public static final int color_65_trans = 1165;
        @ColorRes public static final int color_65_white = 1166;
        @ColorRes public static final int color_85_black = 1167;
        @ColorRes public static final int color_85_white = 1168;
        @ColorRes public static final int color_B6B6B6 = 1169;
        @ColorRes public static final int color_a60066ff = 1170;
        @ColorRes public static final int color_aeaeae = 1171;
        @ColorRes public static final int color_blue_0066FF = 1172;
        @ColorRes public static final int color_blue_377FF6 = 1173;
        @ColorRes public static final int color_blue_4BA5FF = 1174;
        @ColorRes public static final int color_blue_6BB3FB = 1175;
        @ColorRes public static final int color_blue_half_377FF6 = 1176;
        @ColorRes public static final int color_c1e0ff = 1177;
        @ColorRes public static final int color_f63737 = 1178;
        @ColorRes public static final int color_f7f7f7 = 1179;
        @ColorRes public static final int color_green_4edc87 = 1180;
        @ColorRes public static final int color_grey_898989 = 1181;
        @ColorRes public static final int color_grey_d7dde1 = 1182;
        @ColorRes public static final int color_light_blue_F2F8FF = 1183;
        @ColorRes public static final int color_orange_f56626 = 1184;
        @ColorRes public static final int color_purple_9558ff = 1185;
        @ColorRes public static final int color_red_F83329 = 1186;
        @ColorRes public static final int color_red_f53131 = 1187;
        @ColorRes public static final int color_red_f63737 = 1188;
        @ColorRes public static final int color_red_ff0000 = 1189;
        @ColorRes public static final int color_trans = 1190;
        @ColorRes public static final int color_yellow_f6aa37 = 1191;
        @ColorRes public static final int common_F63737_color = 1192;
        @ColorRes public static final int common_body_color = 1193;
        @ColorRes public static final int common_color_f4f5f7 = 1194;
        @ColorRes public static final int common_green_color = 1195;
        @ColorRes public static final int common_line_color = 1196;
        /**
         * This is the last color, at 1197. A new entry that takes the next number, 1198, still
         * lies below the dimen range, which starts at 1733. Any number from 1198 through 1732
         * keeps the two ranges apart.
         */
        @ColorRes public static final int common_red_color = 1197;
    }

    public static final class dimen {
        /**
         * This is the first dimen. The numbering does not continue from the colors; it restarts at
         * 1733. Because 1733 is above 1197, no dimen value equals a color value, and a single
         * switch can take labels from both classes.
         */
        @DimenRes public static final int mtrl_btn_hovered_z = 1733;
        @DimenRes public static final int mtrl_btn_icon_btn_padding_left = 1734;
        @DimenRes public static final int mtrl_btn_icon_padding = 1735;
        @DimenRes public static final int mtrl_btn_inset = 1736;
        @DimenRes public static final int mtrl_btn_letter_spacing = 1737;
        @DimenRes public static final int mtrl_btn_padding_bottom = 1738;
        @DimenRes public static final int mtrl_btn_padding_left = 1739;
        @DimenRes public static final int mtrl_btn_padding_right = 1740;
        @DimenRes public static final int mtrl_btn_padding_top = 1741;
        @DimenRes public static final int mtrl_btn_pressed_z = 1742;
        @DimenRes public static final int mtrl_btn_stroke_size = 1743;
        @DimenRes public static final int mtrl_btn_text_btn_icon_padding = 1744;
        @DimenRes public static final int mtrl_btn_text_btn_padding_left = 1745;
        @DimenRes public static final int mtrl_btn_text_btn_padding_right = 1746;
        @DimenRes public static final int mtrl_btn_text_size = 1747;
        @DimenRes public static final int mtrl_btn_z = 1748;
        @DimenRes public static final int mtrl_calendar_action_height = 1749;
        @DimenRes public static final int mtrl_calendar_action_padding = 1750;
        @DimenRes public static final int mtrl_calendar_bottom_padding = 1751;
        @DimenRes public static final int mtrl_calendar_content_padding = 1752;
        @DimenRes public static final int mtrl_calendar_day_corner = 1753;
        @DimenRes public static final int mtrl_calendar_day_height = 1754;
        @DimenRes public static final int mtrl_calendar_day_horizontal_padding = 1755;
        @DimenRes public static final int mtrl_calendar_day_today_stroke = 1756;
        @DimenRes public static final int mtrl_calendar_day_vertical_padding = 1757;
        @DimenRes public static final int mtrl_calendar_day_width = 1758;
        @DimenRes public static final int mtrl_calendar_days_of_week_height = 1759;
        @DimenRes public static final int mtrl_calendar_dialog_background_inset = 1760;
        @DimenRes public static final int mtrl_calendar_header_content_padding = 1761;
        @DimenRes public static final int mtrl_calendar_header_content_padding_fullscreen = 1762;
        @DimenRes public static final int mtrl_calendar_header_divider_thickness = 1763;
        @DimenRes public static final int mtrl_calendar_header_height = 1764;
        @DimenRes public static final int mtrl_calendar_header_height_fullscreen = 1765;
        @DimenRes public static final int mtrl_calendar_header_selection_line_height = 1766;
        @DimenRes public static final int mtrl_calendar_header_text_padding = 1767;
        @DimenRes public static final int mtrl_calendar_header_toggle_margin_bottom = 1768;
        @DimenRes public static final int mtrl_calendar_header_toggle_margin_top = 1769;
        @DimenRes public static final int mtrl_calendar_landscape_header_width = 1770;
        @DimenRes public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1771;
        @DimenRes public static final int mtrl_calendar_month_horizontal_padding = 1772;
        @DimenRes public static final int mtrl_calendar_month_vertical_padding = 1773;
        @DimenRes public static final int mtrl_calendar_navigation_bottom_padding = 1774;
        @DimenRes public static final int mtrl_calendar_navigation_height = 1775;
        @DimenRes public static final int mtrl_calendar_navigation_top_padding = 1776;
        @DimenRes public static final int mtrl_calendar_pre_l_text_clip_padding = 1777;
        @DimenRes public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1778;
        @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1779;
        @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1780;
        @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_top = 1781;
        @DimenRes public static final int mtrl_calendar_text_input_padding_top = 1782;
        @DimenRes public static final int mtrl_calendar_title_baseline_to_top = 1783;
        @DimenRes public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1784;
        @DimenRes public static final int mtrl_calendar_year_corner = 1785;
        @DimenRes public static final int mtrl_calendar_year_height = 1786;
        @DimenRes public static final int mtrl_calendar_year_horizontal_padding = 1787;
        @DimenRes public static final int mtrl_calendar_year_vertical_padding = 1788;
        @DimenRes public static final int mtrl_calendar_year_width = 1789;
        @DimenRes public static final int mtrl_card_checked_icon_margin = 1790;
        @DimenRes public static final int mtrl_card_checked_icon_size = 1791;
        @DimenRes public static final int mtrl_card_corner_radius = 1792;
        @DimenRes public static final int mtrl_card_dragged_z = 1793;
        @DimenRes public static final int mtrl_card_elevation = 1794;
        @DimenRes public static final int mtrl_card_spacing = 1795;
        @DimenRes public static final int mtrl_chip_pressed_translation_z = 1796;
        @DimenRes public static final int mtrl_chip_text_size = 1797;
        @DimenRes public static final int mtrl_edittext_rectangle_top_offset = 1798;
        @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_elevation = 1799;
        @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1800;
        @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1801;
        @DimenRes public static final int mtrl_extended_fab_bottom_padding = 1802;
        @DimenRes public static final int mtrl_extended_fab_corner_radius = 1803;
        @DimenRes public static final int mtrl_extended_fab_disabled_elevation = 1804;
        @DimenRes public static final int mtrl_extended_fab_disabled_translation_z = 1805;
        @DimenRes public static final int mtrl_extended_fab_elevation = 1806;
        @DimenRes public static final int mtrl_extended_fab_end_padding = 1807;
        @DimenRes public static final int mtrl_extended_fab_end_padding_icon = 1808;
        @DimenRes public static final int mtrl_extended_fab_icon_size = 1809;
        @DimenRes public static final int mtrl_extended_fab_icon_text_spacing = 1810;
        @DimenRes public static final int mtrl_extended_fab_min_height = 1811;
        @DimenRes public static final int mtrl_extended_fab_min_width = 1812;
        @DimenRes public static final int mtrl_extended_fab_start_padding = 1813;
        @DimenRes public static final int mtrl_extended_fab_start_padding_icon = 1814;
        @DimenRes public static final int mtrl_extended_fab_top_padding = 1815;
        @DimenRes public static final int mtrl_extended_fab_translation_z_base = 1816;
        @DimenRes public static final int mtrl_extended_fab_translation_z_hovered_focused = 1817;
        @DimenRes public static final int mtrl_extended_fab_translation_z_pressed = 1818;
        @DimenRes public static final int mtrl_fab_elevation = 1819;
        @DimenRes public static final int mtrl_fab_min_touch_target = 1820;
        @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 1821;
        @DimenRes public static final int mtrl_fab_translation_z_pressed = 1822;
        @DimenRes public static final int mtrl_high_ripple_default_alpha = 1823;
        @DimenRes public static final int mtrl_high_ripple_focused_alpha = 1824;
        @DimenRes public static final int mtrl_high_ripple_hovered_alpha = 1825;
        @DimenRes public static final int mtrl_high_ripple_pressed_alpha = 1826;
        @DimenRes public static final int mtrl_large_touch_target = 1827;
        @DimenRes public static final int mtrl_low_ripple_default_alpha = 1828;
        @DimenRes public static final int mtrl_low_ripple_focused_alpha = 1829;
        @DimenRes public static final int mtrl_low_ripple_hovered_alpha = 1830;
        @DimenRes public static final int mtrl_low_ripple_pressed_alpha = 1831;
        @DimenRes public static final int mtrl_min_touch_target_size = 1832;
        @DimenRes public static final int mtrl_navigation_elevation = 1833;
        @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 1834;
        @DimenRes public static final int mtrl_navigation_item_icon_padding = 1835;
        @DimenRes public static final int mtrl_navigation_item_icon_size = 1836;
        @DimenRes public static final int mtrl_navigation_item_shape_horizontal_margin = 1837;
        @DimenRes public static final int mtrl_navigation_item_shape_vertical_margin = 1838;
        @DimenRes public static final int mtrl_shape_corner_size_large_component = 1839;
        @DimenRes public static final int mtrl_shape_corner_size_medium_component = 1840;
        @DimenRes public static final int mtrl_shape_corner_size_small_component = 1841;
        @DimenRes public static final int mtrl_slider_halo_radius = 1842;
        @DimenRes public static final int mtrl_slider_label_padding = 1843;
        @DimenRes public static final int mtrl_slider_label_radius = 1844;
        @DimenRes public static final int mtrl_slider_label_square_side = 1845;
        @DimenRes public static final int mtrl_slider_thumb_elevation = 1846;
        @DimenRes public static final int mtrl_slider_thumb_radius = 1847;
        @DimenRes public static final int mtrl_slider_track_height = 1848;
        @DimenRes public static final int mtrl_slider_track_side_padding = 1849;
        @DimenRes public static final int mtrl_slider_track_top = 1850;
        @DimenRes public static final int mtrl_slider_widget_height = 1851;
        @DimenRes public static final int mtrl_snackbar_action_text_color_alpha = 1852;
        @DimenRes public static final int mtrl_snackbar_background_corner_radius = 1853;
        @DimenRes public static final int mtrl_snackbar_background_overlay_color_alpha = 1854;
        @DimenRes public static final int mtrl_snackbar_margin = 1855;
        @DimenRes public static final int mtrl_switch_thumb_elevation = 1856;
        @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 1857;
        @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 1858;
        @DimenRes public static final int mtrl_textinput_box_label_cutout_padding = 1859;
        @DimenRes public static final int mtrl_textinput_box_stroke_width_default = 1860;
        @DimenRes public static final int mtrl_textinput_box_stroke_width_focused = 1861;
        @DimenRes public static final int mtrl_textinput_counter_margin_start = 1862;
        @DimenRes public static final int mtrl_textinput_end_icon_margin_start = 1863;
        @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 1864;
        @DimenRes public static final int mtrl_textinput_start_icon_margin_end = 1865;
        @DimenRes public static final int mtrl_toolbar_default_height = 1866;
        @DimenRes public static final int mtrl_tooltip_arrowSize = 1867;
        @DimenRes public static final int mtrl_tooltip_cornerSize = 1868;
        @DimenRes public static final int mtrl_tooltip_minHeight = 1869;
        @DimenRes public static final int mtrl_tooltip_minWidth = 1870;
        @DimenRes public static final int mtrl_tooltip_padding = 1871;
        @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 1872;
        @DimenRes public static final int notification_action_icon_size = 1873;
        @DimenRes public static final int notification_action_text_size = 1874;
        @DimenRes public static final int notification_big_circle_margin = 1875;
        @DimenRes public static final int notification_content_margin_start = 1876;
        @DimenRes public static final int notification_large_icon_height = 1877;
        @DimenRes public static final int notification_large_icon_width = 1878;
        @DimenRes public static final int notification_main_column_padding_top = 1879;
        @DimenRes public static final int notification_media_narrow_margin = 1880;
        @DimenRes public static final int notification_right_icon_size = 1881;
        @DimenRes public static final int notification_right_side_padding_top = 1882;
        @DimenRes public static final int notification_small_icon_background_padding = 1883;
        @DimenRes public static final int notification_small_icon_size_as_large = 1884;
        @DimenRes public static final int notification_subtext_size = 1885;
        @DimenRes public static final int notification_top_pad = 1886;
        @DimenRes public static final int notification_top_pad_large_text = 1887;
        @DimenRes public static final int pickerview_textsize = 1888;
        @DimenRes public static final int pickerview_topbar_btn_textsize = 1889;
        @DimenRes public static final int pickerview_topbar_height = 1890;
        @DimenRes public static final int pickerview_topbar_padding = 1891;
        @DimenRes public static final int pickerview_topbar_title_textsize = 1892;
        @DimenRes public static final int sp_14 = 1893;
        @DimenRes public static final int subtitle_corner_radius = 1894;
        @DimenRes public static final int subtitle_outline_width = 1895;
        @DimenRes public static final int subtitle_shadow_offset = 1896;
        @DimenRes public static final int subtitle_shadow_radius = 1897;
        @DimenRes public static final int test_mtrl_calendar_day_cornerSize = 1898;
        @DimenRes public static final int tooltip_corner_radius = 1899;
        @DimenRes public static final int tooltip_horizontal_padding = 1900;
        @DimenRes public static final int tooltip_margin = 1901;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 1902;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 1903;
        @DimenRes public static final int tooltip_vertical_padding = 1904;
        @DimenRes public static final int tooltip_y_offset_non_touch = 1905;
        @DimenRes public static final int tooltip_y_offset_touch = 1906;
        @DimenRes public static final int ucrop_default_crop_frame_stoke_width = 1907;
        @DimenRes public static final int ucrop_default_crop_grid_stoke_width = 1908;
        @DimenRes public static final int ucrop_default_crop_logo_size = 1909;
        @DimenRes public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 1910;
        @DimenRes public static final int ucrop_default_crop_rect_corner_touch_threshold = 1911;
        @DimenRes public static final int ucrop_default_crop_rect_min_size = 1912;
        @DimenRes public static final int ucrop_height_crop_aspect_ratio_text = 1913;
        @DimenRes public static final int ucrop_height_divider_shadow = 1914;
        @DimenRes public static final int ucrop_height_horizontal_wheel_progress_line = 1915;
        @DimenRes public static final int ucrop_height_wrapper_controls = 1916;
        @DimenRes public static final int ucrop_height_wrapper_states = 1917;
        @DimenRes public static final int ucrop_margin_horizontal_wheel_progress_line = 1918;
        @DimenRes public static final int ucrop_margin_top_controls_text = 1919;
        @DimenRes public static final int ucrop_margin_top_widget_text = 1920;
        @DimenRes public static final int ucrop_padding_crop_frame = 1921;
        @DimenRes public static final int ucrop_progress_size = 1922;
        @DimenRes public static final int ucrop_size_dot_scale_text_view = 1923;
        @DimenRes public static final int ucrop_size_wrapper_rotate_button = 1924;
        @DimenRes public static final int ucrop_text_size_controls_text = 1925;
        @DimenRes public static final int ucrop_text_size_widget_text = 1926;
        @DimenRes public static final int ucrop_width_horizontal_wheel_progress_line = 1927;
        /**
         * This is the last dimen. The range 1733 to 1928 holds 1928 - 1733 + 1 = 196 entries, one
         * per line with no gaps. If an entry is inserted or removed in the middle while the values
         * stay consecutive, every later value shifts. Each class that inlined one of those values
         * then keeps the old number until it is recompiled.
         */
        @DimenRes public static final int ucrop_width_middle_wheel_progress_line = 1928;
    }
}
