package com.daltalix.common;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets these names appear in annotation arguments and switch case labels, where a plain non-final
 * field would not compile. The catch is that javac copies constant values into the class files
 * that use them, so changing a number here has no effect on already-compiled callers until they
 * are rebuilt too.
 */
public final class R2 {

  /**
   * Values in this class run upward from 5798 to 5988. They do not collide with the style values
   * further down (3496 to 3569), so a number seen in a log can be traced back to a single name.
   */
  public static final class styleable {

    @StyleableRes
    public static final int Theme_actionModeStyle = 5798;

    @StyleableRes
    public static final int Theme_actionModeWebSearchDrawable = 5799;

    @StyleableRes
    public static final int Theme_actionOverflowButtonStyle = 5800;

    @StyleableRes
    public static final int Theme_actionOverflowMenuStyle = 5801;

    @StyleableRes
    public static final int Theme_activityChooserViewStyle = 5802;

    @StyleableRes
    public static final int Theme_alertDialogButtonGroupStyle = 5803;

    @StyleableRes
    public static final int Theme_alertDialogCenterButtons = 5804;

    @StyleableRes
    public static final int Theme_alertDialogStyle = 5805;

    @StyleableRes
    public static final int Theme_alertDialogTheme = 5806;

    @StyleableRes
    public static final int Theme_android_windowAnimationStyle = 5807;

    @StyleableRes
    public static final int Theme_android_windowIsFloating = 5808;

    @StyleableRes
    public static final int Theme_autoCompleteTextViewStyle = 5809;

    @StyleableRes
    public static final int Theme_borderlessButtonStyle = 5810;

    @StyleableRes
    public static final int Theme_buttonBarButtonStyle = 5811;

    @StyleableRes
    public static final int Theme_buttonBarNegativeButtonStyle = 5812;

    @StyleableRes
    public static final int Theme_buttonBarNeutralButtonStyle = 5813;

    @StyleableRes
    public static final int Theme_buttonBarPositiveButtonStyle = 5814;

    @StyleableRes
    public static final int Theme_buttonBarStyle = 5815;

    @StyleableRes
    public static final int Theme_buttonStyle = 5816;

    @StyleableRes
    public static final int Theme_buttonStyleSmall = 5817;

    @StyleableRes
    public static final int Theme_checkboxStyle = 5818;

    @StyleableRes
    public static final int Theme_checkedTextViewStyle = 5819;

    @StyleableRes
    public static final int Theme_colorAccent = 5820;

    @StyleableRes
    public static final int Theme_colorButtonNormal = 5821;

    @StyleableRes
    public static final int Theme_colorControlActivated = 5822;

    @StyleableRes
    public static final int Theme_colorControlHighlight = 5823;

    @StyleableRes
    public static final int Theme_colorControlNormal = 5824;

    @StyleableRes
    public static final int Theme_colorPrimary = 5825;

    @StyleableRes
    public static final int Theme_colorPrimaryDark = 5826;

    @StyleableRes
    public static final int Theme_colorSwitchThumbNormal = 5827;

    @StyleableRes
    public static final int Theme_dialogPreferredPadding = 5828;

    @StyleableRes
    public static final int Theme_dialogTheme = 5829;

    @StyleableRes
    public static final int Theme_dividerHorizontal = 5830;

    @StyleableRes
    public static final int Theme_dividerVertical = 5831;

    @StyleableRes
    public static final int Theme_dropDownListViewStyle = 5832;

    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight = 5833;

    @StyleableRes
    public static final int Theme_editTextBackground = 5834;

    @StyleableRes
    public static final int Theme_editTextColor = 5835;

    @StyleableRes
    public static final int Theme_editTextStyle = 5836;

    @StyleableRes
    public static final int Theme_homeAsUpIndicator = 5837;

    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator = 5838;

    @StyleableRes
    public static final int Theme_listDividerAlertDialog = 5839;

    @StyleableRes
    public static final int Theme_listPopupWindowStyle = 5840;

    @StyleableRes
    public static final int Theme_listPreferredItemHeight = 5841;

    @StyleableRes
    public static final int Theme_listPreferredItemHeightLarge = 5842;

    @StyleableRes
    public static final int Theme_listPreferredItemHeightSmall = 5843;

    @StyleableRes
    public static final int Theme_listPreferredItemPaddingLeft = 5844;

    @StyleableRes
    public static final int Theme_listPreferredItemPaddingRight = 5845;

    @StyleableRes
    public static final int Theme_panelBackground = 5846;

    @StyleableRes
    public static final int Theme_panelMenuListTheme = 5847;

    @StyleableRes
    public static final int Theme_panelMenuListWidth = 5848;

    @StyleableRes
    public static final int Theme_popupMenuStyle = 5849;

    @StyleableRes
    public static final int Theme_popupWindowStyle = 5850;

    @StyleableRes
    public static final int Theme_radioButtonStyle = 5851;

    @StyleableRes
    public static final int Theme_ratingBarStyle = 5852;

    @StyleableRes
    public static final int Theme_searchViewStyle = 5853;

    @StyleableRes
    public static final int Theme_selectableItemBackground = 5854;

    @StyleableRes
    public static final int Theme_selectableItemBackgroundBorderless = 5855;

    @StyleableRes
    public static final int Theme_spinnerDropDownItemStyle = 5856;

    @StyleableRes
    public static final int Theme_spinnerStyle = 5857;

    @StyleableRes
    public static final int Theme_switchStyle = 5858;

    @StyleableRes
    public static final int Theme_textAppearanceLargePopupMenu = 5859;

    @StyleableRes
    public static final int Theme_textAppearanceListItem = 5860;

    @StyleableRes
    public static final int Theme_textAppearanceListItemSmall = 5861;

    @StyleableRes
    public static final int Theme_textAppearanceSearchResultSubtitle = 5862;

    @StyleableRes
    public static final int Theme_textAppearanceSearchResultTitle = 5863;

    @StyleableRes
    public static final int Theme_textAppearanceSmallPopupMenu = 5864;

    @StyleableRes
    public static final int Theme_textColorAlertDialogListItem = 5865;

    @StyleableRes
    public static final int Theme_textColorSearchUrl = 5866;

    @StyleableRes
    public static final int Theme_toolbarNavigationButtonStyle = 5867;

    @StyleableRes
    public static final int Theme_toolbarStyle = 5868;

    @StyleableRes
    public static final int Theme_windowActionBar = 5869;

    @StyleableRes
    public static final int Theme_windowActionBarOverlay = 5870;

    @StyleableRes
    public static final int Theme_windowActionModeOverlay = 5871;

    @StyleableRes
    public static final int Theme_windowFixedHeightMajor = 5872;

    @StyleableRes
    public static final int Theme_windowFixedHeightMinor = 5873;

    @StyleableRes
    public static final int Theme_windowFixedWidthMajor = 5874;

    @StyleableRes
    public static final int Theme_windowFixedWidthMinor = 5875;

    @StyleableRes
    public static final int Theme_windowMinWidthMajor = 5876;

    @StyleableRes
    public static final int Theme_windowMinWidthMinor = 5877;

    @StyleableRes
    public static final int Theme_windowNoTitle = 5878;

    /**
     * The numbering skips here: Theme_windowNoTitle is 5878 and this field is 5882, so 5879 to
     * 5881 appear under no name in this class. Code that steps through these values by adding one
     * would land on unnamed numbers.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 5882;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 5883;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 5884;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 5885;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 5886;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 5887;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 5888;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 5889;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 5890;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5891;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 5892;

    @StyleableRes
    public static final int Toolbar_logo = 5893;

    @StyleableRes
    public static final int Toolbar_logoDescription = 5894;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 5895;

    @StyleableRes
    public static final int Toolbar_menu = 5896;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 5897;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 5898;

    @StyleableRes
    public static final int Toolbar_popupTheme = 5899;

    @StyleableRes
    public static final int Toolbar_subtitle = 5900;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 5901;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 5902;

    @StyleableRes
    public static final int Toolbar_title = 5903;

    @StyleableRes
    public static final int Toolbar_titleMargin = 5904;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5905;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5906;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5907;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5908;

    @StyleableRes
    public static final int Toolbar_titleMargins = 5909;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5910;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 5911;

    /**
     * Tooltip picks up directly after Toolbar_titleTextColor (5911 then 5912), so the gap before
     * Toolbar is the only break in this class. Moving or removing one group can shift where the
     * next group starts.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 5912;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 5913;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 5914;

    @StyleableRes
    public static final int Tooltip_android_padding = 5915;

    @StyleableRes
    public static final int Tooltip_android_text = 5916;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 5917;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 5918;

    /**
     * Several groups use names like X_android_y, with Transform_android_rotation and
     * View_android_focusable as examples. The android_ part is just part of the field name; do not
     * split on underscores to recover a group and an attribute.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 5919;

    @StyleableRes
    public static final int Transform_android_rotation = 5920;

    @StyleableRes
    public static final int Transform_android_rotationX = 5921;

    @StyleableRes
    public static final int Transform_android_rotationY = 5922;

    @StyleableRes
    public static final int Transform_android_scaleX = 5923;

    @StyleableRes
    public static final int Transform_android_scaleY = 5924;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 5925;

    @StyleableRes
    public static final int Transform_android_transformPivotY = 5926;

    @StyleableRes
    public static final int Transform_android_translationX = 5927;

    @StyleableRes
    public static final int Transform_android_translationY = 5928;

    @StyleableRes
    public static final int Transform_android_translationZ = 5929;

    /**
     * Transition_android_id (5930) and ViewStubCompat_android_id (5957) end the same way but are
     * different constants. The group prefix has to be matched along with the suffix.
     */
    @StyleableRes
    public static final int Transition_android_id = 5930;

    @StyleableRes
    public static final int Transition_autoTransition = 5931;

    @StyleableRes
    public static final int Transition_constraintSetEnd = 5932;

    @StyleableRes
    public static final int Transition_constraintSetStart = 5933;

    @StyleableRes
    public static final int Transition_duration = 5934;

    @StyleableRes
    public static final int Transition_layoutDuringTransition = 5935;

    @StyleableRes
    public static final int Transition_motionInterpolator = 5936;

    @StyleableRes
    public static final int Transition_pathMotionArc = 5937;

    @StyleableRes
    public static final int Transition_staggered = 5938;

    @StyleableRes
    public static final int Transition_transitionDisable = 5939;

    @StyleableRes
    public static final int Transition_transitionFlags = 5940;

    @StyleableRes
    public static final int Variant_constraints = 5941;

    @StyleableRes
    public static final int Variant_region_heightLessThan = 5942;

    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5943;

    @StyleableRes
    public static final int Variant_region_widthLessThan = 5944;

    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5945;

    /**
     * View_backgroundTint (5948) and ViewBackgroundHelper_backgroundTint (5954) share a suffix but
     * carry different values. Mixing them compiles without error because both are plain ints.
     */
    @StyleableRes
    public static final int View_android_focusable = 5946;

    @StyleableRes
    public static final int View_android_theme = 5947;

    @StyleableRes
    public static final int View_backgroundTint = 5948;

    @StyleableRes
    public static final int View_backgroundTintMode = 5949;

    @StyleableRes
    public static final int View_paddingEnd = 5950;

    @StyleableRes
    public static final int View_paddingStart = 5951;

    @StyleableRes
    public static final int View_theme = 5952;

    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5953;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5954;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5955;

    /**
     * ViewPager2_android_orientation is the only field in its group, so it has no neighbours with
     * the same prefix to check it against.
     */
    @StyleableRes
    public static final int ViewPager2_android_orientation = 5956;

    @StyleableRes
    public static final int ViewStubCompat_android_id = 5957;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5958;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5959;

    /**
     * The lowercase prefixes (pickerview_, tab_layout_select_text_, ucrop_) start at 5960, right
     * after the last capitalised group at 5959. Numbering in this class runs straight on from one
     * group to the next, whatever the case of the prefix.
     */
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 5960;

    @StyleableRes
    public static final int pickerview_wheelview_dividerWidth = 5961;

    @StyleableRes
    public static final int pickerview_wheelview_gravity = 5962;

    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 5963;

    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 5964;

    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 5965;

    @StyleableRes
    public static final int pickerview_wheelview_textSize = 5966;

    /**
     * The six tab_layout_select_text_ fields take 5967 to 5972 in listed order. A new attribute
     * for this group would need the next number, which already belongs to the first ucrop_ field
     * (5973).
     */
    @StyleableRes
    public static final int tab_layout_select_text_no_select_name_color = 5967;

    @StyleableRes
    public static final int tab_layout_select_text_no_select_num_color = 5968;

    @StyleableRes
    public static final int tab_layout_select_text_select_hint = 5969;

    @StyleableRes
    public static final int tab_layout_select_text_select_name_color = 5970;

    @StyleableRes
    public static final int tab_layout_select_text_select_num = 5971;

    @StyleableRes
    public static final int tab_layout_select_text_select_num_color = 5972;

    /**
     * The ucrop_ names nest two levels deep: for example ucrop_UCropView_ucrop_grid_row_count,
     * where ucrop_ appears twice. They are kept here as they stand; a shortened name would be a
     * different, undefined field.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5973;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5974;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5975;

    /**
     * ucrop_UCropView_ucrop_aspect_ratio_x and _y (5976, 5977) are separate from the
     * AspectRatioTextView ratio_x and ratio_y fields (5974, 5975). Pairing an x from one group
     * with a y from the other still compiles.
     */
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 5976;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 5977;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 5978;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color = 5979;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color = 5980;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5981;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color = 5982;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count = 5983;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count = 5984;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 5985;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame = 5986;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid = 5987;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 5988;
  }

  /**
   * Style values form one unbroken run from 3496 to 3569, one per field in listed order, with no
   * gaps like the one in styleable.
   */
  public static final class style {

    @StyleRes
    public static final int ActionBarTitle = 3496;

    @StyleRes
    public static final int ActionSheetDialogAnimation = 3497;

    @StyleRes
    public static final int ActivityTranslucent = 3498;

    @StyleRes
    public static final int AlertDialog_AppCompat = 3499;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 3500;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 3501;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 3502;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 3503;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 3504;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 3505;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 3506;

    /**
     * AppTheme (3507), AppThemeV2 (3508) and AppTheme_AppBarOverlay (3509) sit next to each other.
     * A related name is no guarantee of a related value, so each must be referenced by its exact
     * field name.
     */
    @StyleRes
    public static final int AppTheme = 3507;

    @StyleRes
    public static final int AppThemeV2 = 3508;

    @StyleRes
    public static final int AppTheme_AppBarOverlay = 3509;

    @StyleRes
    public static final int AppTheme_Main = 3510;

    /**
     * The Base_ entries follow the plain-named ones they resemble, for example
     * Base_AlertDialog_AppCompat at 3511 after AlertDialog_AppCompat at 3499. The two are separate
     * constants with separate values, and neither stands in for the other.
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 3511;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 3512;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 3513;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 3514;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 3515;

    @StyleRes
    public static final int Base_CardView = 3516;

    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3517;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 3518;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3519;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3520;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3521;

    /**
     * Base_TextAppearance_AppCompat_* run from 3522 to 3566 in listed order, and the
     * Base_TextAppearance_MaterialComponents_* entries continue at 3567 to 3569. The number alone
     * does not show where one family ends and the next begins.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 3522;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 3523;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 3524;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 3525;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 3526;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 3527;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 3528;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 3529;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 3530;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 3531;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 3532;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 3533;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3534;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3535;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3536;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 3537;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3538;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 3539;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 3540;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3541;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3542;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 3543;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3544;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 3545;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3546;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 3547;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3548;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 3549;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3550;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3551;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3552;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3553;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3554;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3555;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3556;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3557;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3558;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3559;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3560;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3561;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3562;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3563;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3564;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3565;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3566;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3567;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 3568;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3569;
  }
}
