/*
 * Maps resource names to fixed int values, grouped by resource kind in nested classes for
 * styleables, styles, ids, integers, layouts, colors, dimens, attrs and bools. Each field is a
 * public static final int with a literal initializer, so the compiler treats it as a constant
 * expression. Such a field can serve as an annotation argument or a switch case label, and its
 * value is copied into a caller's bytecode when that caller is compiled. The nested classes share
 * no state and need no call order. Each class keeps its values in its own numeric band, and no two
 * bands overlap.
 */
package com.daltalix.common;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds nothing but int constants in its nested classes. Nothing here reads resources or
 * works out a value at run time.
 */




/**
 * =====================================
 * 使用R2来获取资源id，如 R2.id. R2.layout. <br>
 * ====================================
 */


public final class R2 {
    /**
     * Holds 971 values: 4259–4508 (250 values), 5003–5535 (533), 5798–5878 (81) and 5882–5988
     * (107). No constant here takes 4509–5002, 5536–5797 or 5879–5881. The first 250 entries sit
     * one indentation level deeper than the rest, but all of them belong to this class, which
     * closes only after the last ucrop entry. Neighbouring values are consecutive, so a new entry
     * slotted between two existing ones cannot take "the next number" without clashing. To stay
     * distinct it must take a number from one of those free ranges or above 5988.
     */
    public static final class styleable {

        /**
         * ActionBar_ entries run 4259 to 4287, 29 values in name order.
         * ActionBarLayout_android_layout_gravity takes 4288 and
         * ActionMenuItemView_android_minWidth takes 4289, so the count continues across prefixes
         * without a break.
         */
        @StyleableRes
        public static final int ActionBar_background = 4259;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4260;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4261;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 4262;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 4263;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 4264;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 4265;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 4266;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 4267;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 4268;
        @StyleableRes
        public static final int ActionBar_displayOptions = 4269;
        @StyleableRes
        public static final int ActionBar_divider = 4270;
        @StyleableRes
        public static final int ActionBar_elevation = 4271;
        @StyleableRes
        public static final int ActionBar_height = 4272;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 4273;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 4274;
        @StyleableRes
        public static final int ActionBar_homeLayout = 4275;
        @StyleableRes
        public static final int ActionBar_icon = 4276;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 4277;
        @StyleableRes
        public static final int ActionBar_itemPadding = 4278;
        @StyleableRes
        public static final int ActionBar_logo = 4279;
        @StyleableRes
        public static final int ActionBar_navigationMode = 4280;
        @StyleableRes
        public static final int ActionBar_popupTheme = 4281;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 4282;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 4283;
        @StyleableRes
        public static final int ActionBar_subtitle = 4284;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 4285;
        @StyleableRes
        public static final int ActionBar_title = 4286;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 4287;
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4288;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4289;
        /**
         * ActionMode_ takes six values, 4290–4295. Several suffixes, such as background, height
         * and titleTextStyle, repeat ActionBar_ suffixes with different numbers. ActionMode_height
         * is 4293 and ActionBar_height is 4272, so one group's constant cannot stand in for the
         * other's.
         */
        @StyleableRes
        public static final int ActionMode_background = 4290;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4291;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 4292;
        @StyleableRes
        public static final int ActionMode_height = 4293;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 4294;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 4295;
        /**
         * ActivityChooserView_ holds only 4296 and 4297. The next value, 4298, opens the
         * AlertDialog_ group.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4296;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4297;
        /**
         * AlertDialog_ spans 4298–4305, eight values. android_layout comes first because its name
         * sorts before buttonIconDimen.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 4298;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 4299;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 4300;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 4301;
        @StyleableRes
        public static final int AlertDialog_listLayout = 4302;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 4303;
        @StyleableRes
        public static final int AlertDialog_showTitle = 4304;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4305;
        /**
         * AnimatedStateListDrawableCompat_ takes 4306–4311. The Item group follows at 4312–4313
         * and the Transition group at 4314–4317. That makes three prefix groups in one unbroken
         * run of twelve values.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4306;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 4307;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4308;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4309;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4310;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 4311;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 4312;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 4313;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4314;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4315;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4316;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 4317;
        /**
         * AppBarLayout_ takes 4318–4325. AppBarLayoutStates_ takes 4326–4329 and
         * AppBarLayout_Layout_ takes 4330–4331, in that order, so the States group is numbered
         * before the Layout group even though both start with the same prefix.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 4318;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4319;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4320;
        @StyleableRes
        public static final int AppBarLayout_elevation = 4321;
        @StyleableRes
        public static final int AppBarLayout_expanded = 4322;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 4323;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4324;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 4325;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4326;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4327;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4328;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4329;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4330;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4331;
        /**
         * AppCompatImageView_ uses 4332–4335 and AppCompatSeekBar_ uses 4336–4339. In both groups
         * android_ names come first: android_src is 4332 and android_thumb is 4336.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4332;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4333;
        @StyleableRes
        public static final int AppCompatImageView_tint = 4334;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4335;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4336;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4337;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4338;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4339;
        /**
         * AppCompatTextHelper_ holds seven android_ entries, 4340–4346.
         * AppCompatTextHelper_android_textAppearance (4346) and
         * AppCompatTextView_android_textAppearance (4347) are separate neighbouring values.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 4340;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 4341;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 4342;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4343;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 4344;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 4345;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 4346;
        /**
         * AppCompatTextView_ spans 4347–4367, 21 values. The entries drawableTint and
         * drawableTintMode (4358, 4359) fall between drawableStartCompat (4357) and
         * drawableTopCompat (4360) because the list is in name order.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4347;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4348;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 4349;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 4350;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 4351;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 4352;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 4353;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 4354;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 4355;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 4356;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 4357;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 4358;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 4359;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 4360;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4361;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4362;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 4363;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4364;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4365;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4366;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 4367;
        /**
         * AppCompatTheme_ is the largest group in the first run, 4368–4494, 127 values. Many
         * suffixes reappear in the Theme_ group later in this class, but with no fixed offset
         * between the pairs, so the two sets cannot be converted by adding a constant.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4368;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 4369;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 4370;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 4371;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 4372;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 4373;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 4374;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 4375;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 4376;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 4377;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 4378;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 4379;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 4380;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 4381;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 4382;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 4383;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4384;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseContentDescription = 4385;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 4386;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 4387;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 4388;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 4389;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 4390;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4391;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4392;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 4393;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 4394;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 4395;
        @StyleableRes
        public static final int AppCompatTheme_actionModeTheme = 4396;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4397;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4398;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4399;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 4400;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4401;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 4402;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 4403;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 4404;
        /**
         * AppCompatTheme_android_windowAnimationStyle (4405) and android_windowIsFloating (4406)
         * sit where "android" falls in name order, between alertDialogTheme at 4404 and
         * autoCompleteTextViewStyle at 4407.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 4405;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 4406;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4407;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 4408;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 4409;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4410;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4411;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4412;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 4413;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 4414;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 4415;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 4416;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 4417;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 4418;
        /**
         * AppCompatTheme_colorBackgroundFloating (4419) lies between colorAccent (4418) and
         * colorButtonNormal (4420). The Theme_ group lists no such entry, so its colorAccent and
         * colorButtonNormal are adjacent, 5820 and 5821.
         */
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 4419;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 4420;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 4421;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 4422;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 4423;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 4424;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 4425;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 4426;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4427;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 4428;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 4429;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 4430;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 4431;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 4432;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 4433;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 4434;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4435;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 4436;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 4437;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 4438;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 4439;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 4440;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4441;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4442;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4443;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 4444;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 4445;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 4446;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 4447;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4448;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4449;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4450;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4451;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4452;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4453;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 4454;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 4455;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 4456;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 4457;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 4458;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 4459;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 4460;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4461;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 4462;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 4463;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 4464;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 4465;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4466;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4467;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 4468;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 4469;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4470;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 4471;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4472;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4473;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4474;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4475;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4476;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4477;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4478;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 4479;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4480;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 4481;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 4482;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 4483;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 4484;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 4485;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4486;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 4487;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 4488;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 4489;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 4490;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 4491;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 4492;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 4493;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4494;
        /**
         * AutoWrapTextViewStyle_ takes 4495–4502, eight values. Its suffixes, such as paddingLeft
         * and textSize, are distinct constants from any same-named entries in other groups.
         */
        @StyleableRes
        public static final int AutoWrapTextViewStyle_lineSpacingExtra = 4495;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_paddingBottom = 4496;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_paddingLeft = 4497;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_paddingRight = 4498;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_paddingTop = 4499;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_text = 4500;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_textColor = 4501;
        @StyleableRes
        public static final int AutoWrapTextViewStyle_textSize = 4502;
        /**
         * Badge_ spans 4503–4508. Badge_number at 4508 is the highest value before the block of
         * numbers no constant takes, 4509–5002. Badge_maxCharacterCount (4507) and
         * integer.mtrl_badge_max_character_count (3032) are unrelated constants in different
         * classes.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 4503;
        @StyleableRes
        public static final int Badge_badgeGravity = 4504;
        @StyleableRes
        public static final int Badge_badgeTextColor = 4505;
        @StyleableRes
        public static final int Badge_horizontalOffset = 4506;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 4507;
        @StyleableRes
        public static final int Badge_number = 4508;

    /**
     * Opens the second run at 5003. The indentation drops from this entry onward, but the field is
     * still a member of styleable, since that class's closing brace comes much later. Any value
     * from 4509 to 5002 is free for an entry that must sort before this one.
     */
    @StyleableRes
    public static final int CustomAttribute_customStringValue=5003;
    /**
     * DownloadProgressView_ takes 5004–5010, seven values. dpv_percentage_text_color (5006) and
     * dpv_percentage_text_color2 (5007) are separate constants one apart.
     */
    @StyleableRes
    public static final int DownloadProgressView_dpv_bg=5004;
    @StyleableRes
    public static final int DownloadProgressView_dpv_max_progress=5005;
    @StyleableRes
    public static final int DownloadProgressView_dpv_percentage_text_color=5006;
    @StyleableRes
    public static final int DownloadProgressView_dpv_percentage_text_color2=5007;
    @StyleableRes
    public static final int DownloadProgressView_dpv_percentage_text_size=5008;
    @StyleableRes
    public static final int DownloadProgressView_dpv_progress=5009;
    @StyleableRes
    public static final int DownloadProgressView_dpv_progress_bg=5010;
    /**
     * DrawerArrowToggle_ spans 5011–5021, eleven values in name order, from arrowHeadLength to
     * topBottomBarArrowSize.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength=5011;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength=5012;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength=5013;
    @StyleableRes
    public static final int DrawerArrowToggle_barSize=5014;
    @StyleableRes
    public static final int DrawerArrowToggle_color=5015;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize=5016;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars=5017;
    @StyleableRes
    public static final int DrawerArrowToggle_middleBarArrowSize=5018;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars=5019;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness=5020;
    @StyleableRes
    public static final int DrawerArrowToggle_topBottomBarArrowSize=5021;
    /**
     * Listing order here does not match numbering. The two Behavior_Layout entries appear first
     * but hold 5027 and 5028, after elevation at 5022 through shrinkMotionSpec at 5026.
     * FloatingActionButton_android_enabled is 5029, one past the Behavior pair, not one past the
     * last line listed here.
     */
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide=5027;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink=5028;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_elevation=5022;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_extendMotionSpec=5023;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_hideMotionSpec=5024;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_showMotionSpec=5025;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec=5026;
    /**
     * FloatingActionButton_ covers 5029–5046, eighteen values. Behavior_Layout_behavior_autoHide
     * is listed first but holds the top value, 5046, while android_enabled through
     * useCompatPadding hold 5029–5045. Its autoHide value differs from the
     * ExtendedFloatingActionButton one, 5027.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=5046;
    @StyleableRes
    public static final int FloatingActionButton_android_enabled=5029;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint=5030;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode=5031;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth=5032;
    @StyleableRes
    public static final int FloatingActionButton_elevation=5033;
    @StyleableRes
    public static final int FloatingActionButton_ensureMinTouchTargetSize=5034;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize=5035;
    @StyleableRes
    public static final int FloatingActionButton_fabSize=5036;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec=5037;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ=5038;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize=5039;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ=5040;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor=5041;
    @StyleableRes
    public static final int FloatingActionButton_shapeAppearance=5042;
    @StyleableRes
    public static final int FloatingActionButton_shapeAppearanceOverlay=5043;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec=5044;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding=5045;
    /**
     * FlowLayout_ holds itemSpacing at 5047 and lineSpacing at 5048. The next number, 5049,
     * belongs to FontFamily_, which is listed after FontFamilyFont_.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing=5047;
    @StyleableRes
    public static final int FlowLayout_lineSpacing=5048;
    /**
     * FontFamilyFont_ takes 5056–5065, yet it is listed ahead of FontFamily_ (5049–5055). Reading
     * down the file therefore jumps from 5048 to 5056 and back to 5049. The ten FontFamilyFont
     * entries pair android_ names (5056–5060) with plain names (5061–5065) of the same suffix.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font=5056;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle=5057;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings=5058;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight=5059;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex=5060;
    @StyleableRes
    public static final int FontFamilyFont_font=5061;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle=5062;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings=5063;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight=5064;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex=5065;
    /**
     * FontFamily_ spans 5049–5055, seven fontProvider entries. Its last value, 5055, sits one
     * below FontFamilyFont_android_font at 5056.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority=5049;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts=5050;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy=5051;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout=5052;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage=5053;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery=5054;
    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily=5055;
    /**
     * ForegroundLinearLayout_ holds 5066–5068. The count then continues directly into Fragment_ at
     * 5069.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground=5066;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity=5067;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding=5068;
    /**
     * Fragment_ takes 5069–5071 and FragmentContainerView_ 5072–5073. Fragment_android_name (5070)
     * and FragmentContainerView_android_name (5072) are different constants.
     */
    @StyleableRes
    public static final int Fragment_android_id=5069;
    @StyleableRes
    public static final int Fragment_android_name=5070;
    @StyleableRes
    public static final int Fragment_android_tag=5071;
    @StyleableRes
    public static final int FragmentContainerView_android_name=5072;
    @StyleableRes
    public static final int FragmentContainerView_android_tag=5073;
    /**
     * GradientColor_ spans 5074–5085, twelve android_ entries. GradientColorItem_ follows with
     * android_color at 5086 and android_offset at 5087.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor=5074;
    @StyleableRes
    public static final int GradientColor_android_centerX=5075;
    @StyleableRes
    public static final int GradientColor_android_centerY=5076;
    @StyleableRes
    public static final int GradientColor_android_endColor=5077;
    @StyleableRes
    public static final int GradientColor_android_endX=5078;
    @StyleableRes
    public static final int GradientColor_android_endY=5079;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius=5080;
    @StyleableRes
    public static final int GradientColor_android_startColor=5081;
    @StyleableRes
    public static final int GradientColor_android_startX=5082;
    @StyleableRes
    public static final int GradientColor_android_startY=5083;
    @StyleableRes
    public static final int GradientColor_android_tileMode=5084;
    @StyleableRes
    public static final int GradientColor_android_type=5085;
    @StyleableRes
    public static final int GradientColorItem_android_color=5086;
    @StyleableRes
    public static final int GradientColorItem_android_offset=5087;
    /**
     * ImageFilterView_ takes 5088–5096, nine values, altSrc through warmth.
     */
    @StyleableRes
    public static final int ImageFilterView_altSrc=5088;
    @StyleableRes
    public static final int ImageFilterView_brightness=5089;
    @StyleableRes
    public static final int ImageFilterView_contrast=5090;
    @StyleableRes
    public static final int ImageFilterView_crossfade=5091;
    @StyleableRes
    public static final int ImageFilterView_overlay=5092;
    @StyleableRes
    public static final int ImageFilterView_round=5093;
    @StyleableRes
    public static final int ImageFilterView_roundPercent=5094;
    @StyleableRes
    public static final int ImageFilterView_saturation=5095;
    @StyleableRes
    public static final int ImageFilterView_warmth=5096;
    /**
     * Insets_ holds three padding entries, 5097–5099. KeyAttribute_ resumes at 5100.
     */
    @StyleableRes
    public static final int Insets_paddingBottomSystemWindowInsets=5097;
    @StyleableRes
    public static final int Insets_paddingLeftSystemWindowInsets=5098;
    @StyleableRes
    public static final int Insets_paddingRightSystemWindowInsets=5099;
    /**
     * KeyAttribute_ spans 5100–5117, eighteen values. Twelve android_ names (5100–5111) come
     * before curveFit at 5112, because "android" sorts before "curveFit".
     */
    @StyleableRes
    public static final int KeyAttribute_android_alpha=5100;
    @StyleableRes
    public static final int KeyAttribute_android_elevation=5101;
    @StyleableRes
    public static final int KeyAttribute_android_rotation=5102;
    @StyleableRes
    public static final int KeyAttribute_android_rotationX=5103;
    @StyleableRes
    public static final int KeyAttribute_android_rotationY=5104;
    @StyleableRes
    public static final int KeyAttribute_android_scaleX=5105;
    @StyleableRes
    public static final int KeyAttribute_android_scaleY=5106;
    @StyleableRes
    public static final int KeyAttribute_android_transformPivotX=5107;
    @StyleableRes
    public static final int KeyAttribute_android_transformPivotY=5108;
    @StyleableRes
    public static final int KeyAttribute_android_translationX=5109;
    @StyleableRes
    public static final int KeyAttribute_android_translationY=5110;
    @StyleableRes
    public static final int KeyAttribute_android_translationZ=5111;
    @StyleableRes
    public static final int KeyAttribute_curveFit=5112;
    @StyleableRes
    public static final int KeyAttribute_framePosition=5113;
    @StyleableRes
    public static final int KeyAttribute_motionProgress=5114;
    @StyleableRes
    public static final int KeyAttribute_motionTarget=5115;
    @StyleableRes
    public static final int KeyAttribute_transitionEasing=5116;
    @StyleableRes
    public static final int KeyAttribute_transitionPathRotate=5117;
    /**
     * KeyCycle_ takes 5118–5137, twenty values. Its suffixes overlap KeyAttribute_ and
     * KeyTimeCycle_ with different numbers: framePosition is 5113, 5129 and 5161 in those three
     * groups.
     */
    @StyleableRes
    public static final int KeyCycle_android_alpha=5118;
    @StyleableRes
    public static final int KeyCycle_android_elevation=5119;
    @StyleableRes
    public static final int KeyCycle_android_rotation=5120;
    @StyleableRes
    public static final int KeyCycle_android_rotationX=5121;
    @StyleableRes
    public static final int KeyCycle_android_rotationY=5122;
    @StyleableRes
    public static final int KeyCycle_android_scaleX=5123;
    @StyleableRes
    public static final int KeyCycle_android_scaleY=5124;
    @StyleableRes
    public static final int KeyCycle_android_translationX=5125;
    @StyleableRes
    public static final int KeyCycle_android_translationY=5126;
    @StyleableRes
    public static final int KeyCycle_android_translationZ=5127;
    @StyleableRes
    public static final int KeyCycle_curveFit=5128;
    @StyleableRes
    public static final int KeyCycle_framePosition=5129;
    @StyleableRes
    public static final int KeyCycle_motionProgress=5130;
    @StyleableRes
    public static final int KeyCycle_motionTarget=5131;
    @StyleableRes
    public static final int KeyCycle_transitionEasing=5132;
    @StyleableRes
    public static final int KeyCycle_transitionPathRotate=5133;
    @StyleableRes
    public static final int KeyCycle_waveOffset=5134;
    @StyleableRes
    public static final int KeyCycle_wavePeriod=5135;
    @StyleableRes
    public static final int KeyCycle_waveShape=5136;
    @StyleableRes
    public static final int KeyCycle_waveVariesBy=5137;
    /**
     * KeyPosition_ spans 5138–5149, twelve values. It has no android_ entries, so it starts at
     * curveFit.
     */
    @StyleableRes
    public static final int KeyPosition_curveFit=5138;
    @StyleableRes
    public static final int KeyPosition_drawPath=5139;
    @StyleableRes
    public static final int KeyPosition_framePosition=5140;
    @StyleableRes
    public static final int KeyPosition_keyPositionType=5141;
    @StyleableRes
    public static final int KeyPosition_motionTarget=5142;
    @StyleableRes
    public static final int KeyPosition_pathMotionArc=5143;
    @StyleableRes
    public static final int KeyPosition_percentHeight=5144;
    @StyleableRes
    public static final int KeyPosition_percentWidth=5145;
    @StyleableRes
    public static final int KeyPosition_percentX=5146;
    @StyleableRes
    public static final int KeyPosition_percentY=5147;
    @StyleableRes
    public static final int KeyPosition_sizePercent=5148;
    @StyleableRes
    public static final int KeyPosition_transitionEasing=5149;
    /**
     * KeyTimeCycle_ covers 5150–5169, twenty values. waveDecay at 5166 appears only in this group,
     * which shifts waveOffset to 5167, where KeyCycle_'s waveOffset is 5134.
     */
    @StyleableRes
    public static final int KeyTimeCycle_android_alpha=5150;
    @StyleableRes
    public static final int KeyTimeCycle_android_elevation=5151;
    @StyleableRes
    public static final int KeyTimeCycle_android_rotation=5152;
    @StyleableRes
    public static final int KeyTimeCycle_android_rotationX=5153;
    @StyleableRes
    public static final int KeyTimeCycle_android_rotationY=5154;
    @StyleableRes
    public static final int KeyTimeCycle_android_scaleX=5155;
    @StyleableRes
    public static final int KeyTimeCycle_android_scaleY=5156;
    @StyleableRes
    public static final int KeyTimeCycle_android_translationX=5157;
    @StyleableRes
    public static final int KeyTimeCycle_android_translationY=5158;
    @StyleableRes
    public static final int KeyTimeCycle_android_translationZ=5159;
    @StyleableRes
    public static final int KeyTimeCycle_curveFit=5160;
    @StyleableRes
    public static final int KeyTimeCycle_framePosition=5161;
    @StyleableRes
    public static final int KeyTimeCycle_motionProgress=5162;
    @StyleableRes
    public static final int KeyTimeCycle_motionTarget=5163;
    @StyleableRes
    public static final int KeyTimeCycle_transitionEasing=5164;
    @StyleableRes
    public static final int KeyTimeCycle_transitionPathRotate=5165;
    @StyleableRes
    public static final int KeyTimeCycle_waveDecay=5166;
    @StyleableRes
    public static final int KeyTimeCycle_waveOffset=5167;
    @StyleableRes
    public static final int KeyTimeCycle_wavePeriod=5168;
    @StyleableRes
    public static final int KeyTimeCycle_waveShape=5169;
    /**
     * KeyTrigger_ takes 5170–5179. motion_postLayoutCollision (5172) and motion_triggerOnCollision
     * (5173) sort after motionTarget (5171) because an underscore follows "motion" while
     * "motionTarget" continues with a capital T.
     */
    @StyleableRes
    public static final int KeyTrigger_framePosition=5170;
    @StyleableRes
    public static final int KeyTrigger_motionTarget=5171;
    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision=5172;
    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision=5173;
    @StyleableRes
    public static final int KeyTrigger_onCross=5174;
    @StyleableRes
    public static final int KeyTrigger_onNegativeCross=5175;
    @StyleableRes
    public static final int KeyTrigger_onPositiveCross=5176;
    @StyleableRes
    public static final int KeyTrigger_triggerId=5177;
    @StyleableRes
    public static final int KeyTrigger_triggerReceiver=5178;
    @StyleableRes
    public static final int KeyTrigger_triggerSlack=5179;
    /**
     * Layout_ is the largest group in the second run, 5180–5246, 67 values. Nine android_ entries
     * open it at 5180–5188, and minWidth closes it at 5246.
     */
    @StyleableRes
    public static final int Layout_android_layout_height=5180;
    @StyleableRes
    public static final int Layout_android_layout_marginBottom=5181;
    @StyleableRes
    public static final int Layout_android_layout_marginEnd=5182;
    @StyleableRes
    public static final int Layout_android_layout_marginLeft=5183;
    @StyleableRes
    public static final int Layout_android_layout_marginRight=5184;
    @StyleableRes
    public static final int Layout_android_layout_marginStart=5185;
    @StyleableRes
    public static final int Layout_android_layout_marginTop=5186;
    @StyleableRes
    public static final int Layout_android_layout_width=5187;
    @StyleableRes
    public static final int Layout_android_orientation=5188;
    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets=5189;
    @StyleableRes
    public static final int Layout_barrierDirection=5190;
    @StyleableRes
    public static final int Layout_barrierMargin=5191;
    @StyleableRes
    public static final int Layout_chainUseRtl=5192;
    @StyleableRes
    public static final int Layout_constraint_referenced_ids=5193;
    @StyleableRes
    public static final int Layout_layout_constrainedHeight=5194;
    @StyleableRes
    public static final int Layout_layout_constrainedWidth=5195;
    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator=5196;
    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf=5197;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator=5198;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf=5199;
    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf=5200;
    @StyleableRes
    public static final int Layout_layout_constraintCircle=5201;
    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle=5202;
    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius=5203;
    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio=5204;
    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf=5205;
    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf=5206;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin=5207;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_end=5208;
    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent=5209;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_default=5210;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_max=5211;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_min=5212;
    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent=5213;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias=5214;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle=5215;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight=5216;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator=5217;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf=5218;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf=5219;
    @StyleableRes
    public static final int Layout_layout_constraintRight_creator=5220;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf=5221;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf=5222;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf=5223;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf=5224;
    @StyleableRes
    public static final int Layout_layout_constraintTop_creator=5225;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf=5226;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf=5227;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias=5228;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle=5229;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight=5230;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_default=5231;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_max=5232;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_min=5233;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent=5234;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteX=5235;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteY=5236;
    @StyleableRes
    public static final int Layout_layout_goneMarginBottom=5237;
    @StyleableRes
    public static final int Layout_layout_goneMarginEnd=5238;
    @StyleableRes
    public static final int Layout_layout_goneMarginLeft=5239;
    @StyleableRes
    public static final int Layout_layout_goneMarginRight=5240;
    @StyleableRes
    public static final int Layout_layout_goneMarginStart=5241;
    @StyleableRes
    public static final int Layout_layout_goneMarginTop=5242;
    @StyleableRes
    public static final int Layout_maxHeight=5243;
    @StyleableRes
    public static final int Layout_maxWidth=5244;
    @StyleableRes
    public static final int Layout_minHeight=5245;
    @StyleableRes
    public static final int Layout_minWidth=5246;
    /**
     * Listed before LinearLayoutCompat_'s own entries, but numbered after them. Layout_android_
     * entries are 5256–5259, while android_baselineAligned through showDividers are 5247–5255. The
     * group as a whole spans 5247–5259.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=5256;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height=5257;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight=5258;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width=5259;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned=5247;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=5248;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity=5249;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation=5250;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum=5251;
    @StyleableRes
    public static final int LinearLayoutCompat_divider=5252;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding=5253;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild=5254;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers=5255;
    /**
     * ListPopupWindow_ holds 5260 and 5261. It fills the numbers between LinearLayoutCompat_'s top
     * value and MaterialAlertDialog_'s first, 5262.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=5260;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset=5261;
    /**
     * MaterialAlertDialogTheme_ is listed first but holds 5266–5270. MaterialAlertDialog_ follows
     * in the listing with 5262–5265. Read by value, the order is MaterialAlertDialog_ and then
     * MaterialAlertDialogTheme_.
     */
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=5266;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=5267;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=5268;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=5269;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=5270;
    /**
     * MaterialAlertDialog_ holds four backgroundInset entries, 5262–5265. From here on the
     * initializers are written with spaces around the equals sign, which has no effect on their
     * values.
     */
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5262;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 5263;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 5264;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 5265;
    /**
     * MaterialAutoCompleteTextView_android_inputType stands alone at 5271, between the dialog
     * groups and MaterialButton_ at 5272.
     */
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 5271;
    /**
     * MaterialButtonToggleGroup_ is listed ahead of MaterialButton_ but holds 5293–5295, the three
     * values after MaterialButton_strokeWidth at 5292.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 5293;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 5294;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 5295;
    /**
     * MaterialButton_ spans 5272–5292, 21 values. Six android_ entries (5272–5277) precede
     * backgroundTint at 5278.
     */
    @StyleableRes
    public static final int MaterialButton_android_background = 5272;
    @StyleableRes
    public static final int MaterialButton_android_checkable = 5273;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 5274;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 5275;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 5276;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 5277;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 5278;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 5279;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 5280;
    @StyleableRes
    public static final int MaterialButton_elevation = 5281;
    @StyleableRes
    public static final int MaterialButton_icon = 5282;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 5283;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 5284;
    @StyleableRes
    public static final int MaterialButton_iconSize = 5285;
    @StyleableRes
    public static final int MaterialButton_iconTint = 5286;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 5287;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 5288;
    @StyleableRes
    public static final int MaterialButton_shapeAppearance = 5289;
    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay = 5290;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 5291;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 5292;
    /**
     * MaterialCalendarItem_ (5305–5314) is listed before MaterialCalendar_ (5296–5304), so its
     * values jump past the calendar group and return. Together the two groups span 5296–5314
     * without a hole.
     */
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom = 5305;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft = 5306;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight = 5307;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop = 5308;
    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor = 5309;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance = 5310;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5311;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor = 5312;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth = 5313;
    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor = 5314;
    /**
     * MaterialCalendar_ takes nine values, 5296–5304, from android_windowFullscreen to
     * yearTodayStyle.
     */
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen = 5296;
    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 5297;
    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 5298;
    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 5299;
    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 5300;
    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 5301;
    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 5302;
    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 5303;
    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 5304;
    /**
     * MaterialCardView_ spans 5315–5324, ten values. Its rippleColor (5319) and
     * MaterialButton_rippleColor (5288) are different constants.
     */
    @StyleableRes
    public static final int MaterialCardView_android_checkable = 5315;
    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 5316;
    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 5317;
    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 5318;
    @StyleableRes
    public static final int MaterialCardView_rippleColor = 5319;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 5320;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 5321;
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 5322;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 5323;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 5324;
    /**
     * MaterialCheckBox_ holds buttonTint at 5325 and useMaterialThemeColors at 5326.
     * MaterialRadioButton_ repeats both suffixes at 5358 and 5359, so the two pairs are 33 apart
     * and not interchangeable.
     */
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 5325;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 5326;
    /**
     * MaterialEditText_ covers 5327–5357, 31 met_ entries in name order. For example,
     * met_floatingLabel is 5334 and met_floatingLabelText is 5338, with the AlwaysShown, Animating
     * and Padding variants between them.
     */
    @StyleableRes
    public static final int MaterialEditText_met_accentTypeface = 5327;
    @StyleableRes
    public static final int MaterialEditText_met_autoValidate = 5328;
    @StyleableRes
    public static final int MaterialEditText_met_baseColor = 5329;
    @StyleableRes
    public static final int MaterialEditText_met_bottomTextSize = 5330;
    @StyleableRes
    public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 5331;
    @StyleableRes
    public static final int MaterialEditText_met_clearButton = 5332;
    @StyleableRes
    public static final int MaterialEditText_met_errorColor = 5333;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabel = 5334;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabelAlwaysShown = 5335;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabelAnimating = 5336;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabelPadding = 5337;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabelText = 5338;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabelTextColor = 5339;
    @StyleableRes
    public static final int MaterialEditText_met_floatingLabelTextSize = 5340;
    @StyleableRes
    public static final int MaterialEditText_met_helperText = 5341;
    @StyleableRes
    public static final int MaterialEditText_met_helperTextAlwaysShown = 5342;
    @StyleableRes
    public static final int MaterialEditText_met_helperTextColor = 5343;
    @StyleableRes
    public static final int MaterialEditText_met_hideUnderline = 5344;
    @StyleableRes
    public static final int MaterialEditText_met_iconLeft = 5345;
    @StyleableRes
    public static final int MaterialEditText_met_iconPadding = 5346;
    @StyleableRes
    public static final int MaterialEditText_met_iconRight = 5347;
    @StyleableRes
    public static final int MaterialEditText_met_maxCharacters = 5348;
    @StyleableRes
    public static final int MaterialEditText_met_minBottomTextLines = 5349;
    @StyleableRes
    public static final int MaterialEditText_met_minCharacters = 5350;
    @StyleableRes
    public static final int MaterialEditText_met_primaryColor = 5351;
    @StyleableRes
    public static final int MaterialEditText_met_singleLineEllipsis = 5352;
    @StyleableRes
    public static final int MaterialEditText_met_textColor = 5353;
    @StyleableRes
    public static final int MaterialEditText_met_textColorHint = 5354;
    @StyleableRes
    public static final int MaterialEditText_met_typeface = 5355;
    @StyleableRes
    public static final int MaterialEditText_met_underlineColor = 5356;
    @StyleableRes
    public static final int MaterialEditText_met_validateOnFocusLost = 5357;
    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 5358;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 5359;
    /**
     * MaterialShape_ (5360–5361), MaterialTextAppearance_ (5362–5363) and MaterialTextView_
     * (5364–5366) form one run. Each lineHeight entry has its own value: 5363 and 5366 for the
     * plain names, 5362 and 5364 for the android_ ones.
     */
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 5360;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 5361;
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 5362;
    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 5363;
    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 5364;
    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 5365;
    @StyleableRes
    public static final int MaterialTextView_lineHeight = 5366;
    /**
     * MenuGroup_ holds six android_ entries, 5367–5372. MenuGroup_android_id (5369) and
     * MenuItem_android_id (5382) differ.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 5367;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 5368;
    @StyleableRes
    public static final int MenuGroup_android_id = 5369;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 5370;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 5371;
    @StyleableRes
    public static final int MenuGroup_android_visible = 5372;
    /**
     * MenuItem_ spans 5373–5395, 23 values. The android_ entries are 5377–5389. They sit between
     * alphabeticModifiers (5376) and contentDescription (5390) because "android" falls between
     * those names.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 5373;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 5374;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 5375;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 5376;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 5377;
    @StyleableRes
    public static final int MenuItem_android_checkable = 5378;
    @StyleableRes
    public static final int MenuItem_android_checked = 5379;
    @StyleableRes
    public static final int MenuItem_android_enabled = 5380;
    @StyleableRes
    public static final int MenuItem_android_icon = 5381;
    @StyleableRes
    public static final int MenuItem_android_id = 5382;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 5383;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 5384;
    @StyleableRes
    public static final int MenuItem_android_onClick = 5385;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 5386;
    @StyleableRes
    public static final int MenuItem_android_title = 5387;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 5388;
    @StyleableRes
    public static final int MenuItem_android_visible = 5389;
    @StyleableRes
    public static final int MenuItem_contentDescription = 5390;
    @StyleableRes
    public static final int MenuItem_iconTint = 5391;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 5392;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 5393;
    @StyleableRes
    public static final int MenuItem_showAsAction = 5394;
    @StyleableRes
    public static final int MenuItem_tooltipText = 5395;
    /**
     * MenuView_ takes 5396–5404, nine values. Its android_windowAnimationStyle (5402) differs from
     * both AppCompatTheme_ (4405) and Theme_ (5807).
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 5396;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 5397;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 5398;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 5399;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 5400;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 5401;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 5402;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 5403;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 5404;
    /**
     * MockView_ holds six mock_ entries, 5405–5410.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 5405;
    @StyleableRes
    public static final int MockView_mock_label = 5406;
    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 5407;
    @StyleableRes
    public static final int MockView_mock_labelColor = 5408;
    @StyleableRes
    public static final int MockView_mock_showDiagonals = 5409;
    @StyleableRes
    public static final int MockView_mock_showLabel = 5410;
    /**
     * Motion_ (5411–5416), MotionHelper_ (5417–5418), MotionLayout_ (5419–5424), MotionScene_
     * (5425–5426) and MotionTelltales_ (5427–5429) form one unbroken run of nineteen values.
     * Within it, Motion_ entries are numbered before MotionHelper_.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 5411;
    @StyleableRes
    public static final int Motion_drawPath = 5412;
    @StyleableRes
    public static final int Motion_motionPathRotate = 5413;
    @StyleableRes
    public static final int Motion_motionStagger = 5414;
    @StyleableRes
    public static final int Motion_pathMotionArc = 5415;
    @StyleableRes
    public static final int Motion_transitionEasing = 5416;
    @StyleableRes
    public static final int MotionHelper_onHide = 5417;
    @StyleableRes
    public static final int MotionHelper_onShow = 5418;
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 5419;
    @StyleableRes
    public static final int MotionLayout_currentState = 5420;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 5421;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 5422;
    @StyleableRes
    public static final int MotionLayout_motionProgress = 5423;
    @StyleableRes
    public static final int MotionLayout_showPaths = 5424;
    @StyleableRes
    public static final int MotionScene_defaultDuration = 5425;
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 5426;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 5427;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 5428;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 5429;
    /**
     * MsgView_ takes six mv_ entries, 5430–5435.
     */
    @StyleableRes
    public static final int MsgView_mv_backgroundColor = 5430;
    @StyleableRes
    public static final int MsgView_mv_cornerRadius = 5431;
    @StyleableRes
    public static final int MsgView_mv_isRadiusHalfHeight = 5432;
    @StyleableRes
    public static final int MsgView_mv_isWidthHeightEqual = 5433;
    @StyleableRes
    public static final int MsgView_mv_strokeColor = 5434;
    @StyleableRes
    public static final int MsgView_mv_strokeWidth = 5435;
    /**
     * NavigationView_ spans 5436–5456, 21 values, from android_background to menu.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 5436;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 5437;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 5438;
    @StyleableRes
    public static final int NavigationView_elevation = 5439;
    @StyleableRes
    public static final int NavigationView_headerLayout = 5440;
    @StyleableRes
    public static final int NavigationView_itemBackground = 5441;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 5442;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 5443;
    @StyleableRes
    public static final int NavigationView_itemIconSize = 5444;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 5445;
    @StyleableRes
    public static final int NavigationView_itemMaxLines = 5446;
    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 5447;
    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 5448;
    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 5449;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 5450;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 5451;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 5452;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 5453;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 5454;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 5455;
    @StyleableRes
    public static final int NavigationView_menu = 5456;
    /**
     * OnClick_ holds 5457–5458. OnSwipe_ follows at 5459–5470, twelve values.
     */
    @StyleableRes
    public static final int OnClick_clickAction = 5457;
    @StyleableRes
    public static final int OnClick_targetId = 5458;
    @StyleableRes
    public static final int OnSwipe_dragDirection = 5459;
    @StyleableRes
    public static final int OnSwipe_dragScale = 5460;
    @StyleableRes
    public static final int OnSwipe_dragThreshold = 5461;
    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 5462;
    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 5463;
    @StyleableRes
    public static final int OnSwipe_maxVelocity = 5464;
    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 5465;
    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 5466;
    @StyleableRes
    public static final int OnSwipe_onTouchUp = 5467;
    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 5468;
    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 5469;
    @StyleableRes
    public static final int OnSwipe_touchRegionId = 5470;
    /**
     * PictureLongScaleImageView_ takes 5471–5476. Its src entry (5474) differs from
     * AppCompatImageView_android_src (4332).
     */
    @StyleableRes
    public static final int PictureLongScaleImageView_assetName = 5471;
    @StyleableRes
    public static final int PictureLongScaleImageView_panEnabled = 5472;
    @StyleableRes
    public static final int PictureLongScaleImageView_quickScaleEnabled = 5473;
    @StyleableRes
    public static final int PictureLongScaleImageView_src = 5474;
    @StyleableRes
    public static final int PictureLongScaleImageView_tileBackgroundColor = 5475;
    @StyleableRes
    public static final int PictureLongScaleImageView_zoomEnabled = 5476;
    /**
     * PopupWindow_ holds 5477–5479. PopupWindowBackgroundState_state_above_anchor takes the next
     * value, 5480.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 5477;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 5478;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 5479;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 5480;
    /**
     * PreviewView_ holds implementationMode (5481) and scaleType (5482).
     */
    @StyleableRes
    public static final int PreviewView_implementationMode = 5481;
    @StyleableRes
    public static final int PreviewView_scaleType = 5482;
    /**
     * PropertySet_ spans 5483–5487. Its motionProgress at 5486 is another of the same-named
     * constants that also appear in KeyAttribute_ (5114), KeyCycle_ (5130), KeyTimeCycle_ (5162)
     * and MotionLayout_ (5423).
     */
    @StyleableRes
    public static final int PropertySet_android_alpha = 5483;
    @StyleableRes
    public static final int PropertySet_android_visibility = 5484;
    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 5485;
    @StyleableRes
    public static final int PropertySet_motionProgress = 5486;
    @StyleableRes
    public static final int PropertySet_visibilityMode = 5487;
    /**
     * PtrClassicHeader_ takes 5488. PtrFrameLayout_ follows at 5489–5496 with eight ptr_ entries.
     */
    @StyleableRes
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 5488;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_content = 5489;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_duration_to_close = 5490;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5491;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_header = 5492;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 5493;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 5494;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 5495;
    @StyleableRes
    public static final int PtrFrameLayout_ptr_resistance = 5496;
    /**
     * RangeSlider_values at 5497, then RecycleListView_ at 5498–5499. Note that RecycleListView_
     * and RecyclerView_ are distinct prefixes.
     */
    @StyleableRes
    public static final int RangeSlider_values = 5497;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5498;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5499;
    /**
     * RecyclerView_ spans 5500–5511, twelve values. Three android_ entries come first, and
     * stackFromEnd ends the group at 5511.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 5500;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 5501;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 5502;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 5503;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5504;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5505;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5506;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5507;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 5508;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 5509;
    @StyleableRes
    public static final int RecyclerView_spanCount = 5510;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5511;
    /**
     * ScrimInsetsFrameLayout_insetForeground (5512) and
     * ScrollingViewBehavior_Layout_behavior_overlapTop (5513) are single-entry groups.
     */
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5512;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5513;
    /**
     * SearchView_ covers 5514–5530, seventeen values, from android_focusable to voiceIcon.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 5514;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 5515;
    @StyleableRes
    public static final int SearchView_android_inputType = 5516;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 5517;
    @StyleableRes
    public static final int SearchView_closeIcon = 5518;
    @StyleableRes
    public static final int SearchView_commitIcon = 5519;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 5520;
    @StyleableRes
    public static final int SearchView_goIcon = 5521;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5522;
    @StyleableRes
    public static final int SearchView_layout = 5523;
    @StyleableRes
    public static final int SearchView_queryBackground = 5524;
    @StyleableRes
    public static final int SearchView_queryHint = 5525;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 5526;
    @StyleableRes
    public static final int SearchView_searchIcon = 5527;
    @StyleableRes
    public static final int SearchView_submitBackground = 5528;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 5529;
    @StyleableRes
    public static final int SearchView_voiceIcon = 5530;
    /**
     * SegmentTabLayout_ spans 5531–5535. Its last entry ends the second run. No constant takes
     * 5536–5797, so the Theme_ group begins at 5798.
     */
    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_color = 5531;
    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_stroke_color = 5532;
    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_stroke_width = 5533;
    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_color = 5534;
    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_padding = 5535;


    /**
     * Theme_ starts the third run at 5798 and ends at 5878 with windowNoTitle, 81 values. Most
     * suffixes also appear under AppCompatTheme_, but the gap between the pairs drifts.
     * actionModeStyle gives 5798 − 4395 = 1403, while actionModeWebSearchDrawable gives 5799 −
     * 4397 = 1402, because AppCompatTheme_ places actionModeTheme at 4396 and Theme_ has no such
     * entry.
     */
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

    /**
     * Theme_android_windowAnimationStyle (5807) and android_windowIsFloating (5808) follow
     * alertDialogTheme (5806), the same name position their AppCompatTheme_ twins take at 4405 and
     * 4406.
     */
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

    /**
     * Theme_colorAccent is 5820 and Theme_colorButtonNormal is 5821, with nothing between them.
     * Worked against AppCompatTheme_, the gaps are 5820 − 4418 = 1402 and 5821 − 4420 = 1401. Any
     * code that maps one set to the other has to go by name, not by arithmetic.
     */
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

    /**
     * Theme_listChoiceBackgroundIndicator (5838) is followed directly by listDividerAlertDialog
     * (5839). AppCompatTheme_ has two listChoiceIndicator entries between the same names (4442,
     * 4443), so the offset shrinks again here.
     */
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

    /**
     * Theme_listPreferredItemPaddingLeft (5844) and PaddingRight (5845) are adjacent, while
     * AppCompatTheme_ runs PaddingEnd, Left, Right, Start at 4450–4453.
     */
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

    /**
     * Theme_windowNoTitle at 5878 closes the Theme_ group. Toolbar_ begins at 5882, so 5879–5881
     * carry no constant in this file. Compare AppCompatTheme_windowNoTitle, 4494.
     */
    @StyleableRes
    public static final int Theme_windowNoTitle = 5878;

    /**
     * Toolbar_ spans 5882–5911, thirty values. Its contentInset entries (5887–5892) repeat
     * ActionBar_ suffixes, whose values are 4262–4267.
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

    /**
     * Toolbar_titleMargin (5904), the four side margins (5905–5908) and titleMargins (5909) are
     * six separate constants. The plural name sorts after the side-specific ones.
     */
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
     * Tooltip_ holds seven values, 5912–5918. backgroundTint at 5918 follows the android_ entries.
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
     * Transform_ spans 5919–5929, eleven android_ entries. The same transform names appear under
     * KeyAttribute_, for example android_rotation at 5102 there and 5920 here.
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
     * Transition_ takes 5930–5940, eleven values. Transition_layoutDuringTransition (5935) and
     * MotionScene_layoutDuringTransition (5426) are distinct.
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

    /**
     * Variant_ holds constraints at 5941 and four region_ bounds at 5942–5945.
     */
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
     * View_ spans 5946–5952. View_android_theme (5947) and View_theme (5952) are two constants for
     * the same suffix, five apart.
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

    /**
     * ViewBackgroundHelper_ takes 5953–5955. ViewPager2_android_orientation (5956) and
     * ViewStubCompat_ (5957–5959) follow without a break.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5953;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5954;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5955;

    @StyleableRes
    public static final int ViewPager2_android_orientation = 5956;

    @StyleableRes
    public static final int ViewStubCompat_android_id = 5957;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5958;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5959;

    /**
     * The pickerview_wheelview_ group (5960–5966) starts with a lower-case letter and is numbered
     * after every capitalised group. That is consistent with character-code order, where
     * upper-case letters sort before lower-case.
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
     * tab_layout_select_text_ takes six values, 5967–5972. select_num (5971) and select_num_color
     * (5972) are separate neighbours.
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
     * ucrop_AspectRatioTextView_ holds 5973–5975, the title and the x and y entries.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5973;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5974;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5975;

    /**
     * ucrop_UCropView_ spans 5976–5988, thirteen values. Its last entry, 5988, is the highest
     * number in the file. A constant added after it can take 5989 without meeting any other
     * class's band.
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
   * Holds the style values 3496–3569, 74 consecutive numbers in name order. Its members use a
   * shallower indentation than the other classes, with no effect on their values. The band starts
   * well above layout's top value, 3280.
   */
  public static final class style {

    /**
     * ActionBarTitle (3496), ActionSheetDialogAnimation (3497) and ActivityTranslucent (3498) open
     * the band. They precede AlertDialog_AppCompat at 3499 in name order.
     */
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

    /**
     * AndroidThemeColorAccentYellow takes 3501 and sits between AlertDialog_AppCompat_Light (3500)
     * and Animation_AppCompat_Dialog (3502), because "And" sorts before "Ani".
     */
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 3501;

    /**
     * Animation_ styles take 3502–3506. AppTheme at 3507 follows.
     */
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
     * AppTheme (3507), AppThemeV2 (3508), AppTheme_AppBarOverlay (3509) and AppTheme_Main (3510)
     * are numbered among the library styles by name. AppThemeV2 comes before the underscore forms
     * because a digit-bearing name sorts ahead of "_" here.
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
     * Base_ styles start at 3511 and run to the end of the class at 3569. The names repeat
     * non-Base_ ones, for example Base_AlertDialog_AppCompat 3511 against AlertDialog_AppCompat
     * 3499.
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
     * Base_TextAppearance_AppCompat_ entries take 3522–3566, 45 values. Inverse variants follow
     * their base names, as in Large 3533 and Large_Inverse 3534.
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

    /**
     * Base_TextAppearance_MaterialComponents_ holds 3567–3569. Headline6 at 3569 is the top of the
     * style band.
     */
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3567;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 3568;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3569;
  }



    /**
     * Holds the view ids. It has a consecutive block 2277–2355 and three higher values, 2502, 2642
     * and 2892. The 79 consecutive values stay above dimen's top value, 1928, and the highest id
     * stays below integer's first, 3021.
     */
    public static final class id {
        /**
         * BLOCK through TRIANGLE take 2277–2298, 22 values with BaseQuickAdapter_ entries woven
         * in. These all-capital names are numbered before accelerate (2299) because capital
         * letters sort before lower-case.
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
         * BaseQuickAdapter_ ids take 2282–2285. They fall between BOTTOM_START (2281) and LEFT
         * (2286) because "Ba" sorts after "BO" but before "L".
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2282;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2283;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2284;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2285;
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
         * accelerate (2299) and accessibility_action_clickable_span (2300) are the first
         * lower-case ids, directly after TRIANGLE at 2298.
         */
        @IdRes
        public static final int accelerate = 2299;
        @IdRes
        public static final int accessibility_action_clickable_span = 2300;
        /**
         * accessibility_custom_action_0 to _29 take 2301–2323, numbered in text order, not numeric
         * order. _0 is 2301 and _1 is 2302, then _10 through _19 take 2303–2312, so _2 is 2313,
         * not 2303. The ids from _20 to _29 follow at 2314–2323.
         */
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
        /**
         * accessibility_custom_action_29 at 2323 ends the library ids. The next value, 2324, is
         * where this project's own view ids begin.
         */
        @IdRes
        public static final int accessibility_custom_action_29 = 2323;
        /**
         * The views this project's own layouts declare. main_title (2642),
         * fragment_ptr_home_ptr_frame (2502) and tv_common_name (2892) keep the numbers that
         * BasePulRefreshActivity, BaseCompanySelectActivity and AppPhotoSelectActivity bind by
         * literal; the others follow on from 2324.
         */
        @IdRes
        public static final int app_bar_layout = 2324;
        @IdRes
        public static final int bt_instant_task = 2325;
        @IdRes
        public static final int bt_query = 2326;
        @IdRes
        public static final int bt_reset = 2327;
        @IdRes
        public static final int et_search_content = 2328;
        /**
         * fragment_ptr_home_ptr_frame (2502) and ptrFrame (2339) are separate ids 163 apart. A
         * lookup under one name does not match a view declared with the other.
         */
        @IdRes
        public static final int fragment_ptr_home_ptr_frame = 2502;
        @IdRes
        public static final int iv_back_left = 2329;
        @IdRes
        public static final int iv_filter = 2330;
        @IdRes
        public static final int iv_ok = 2331;
        @IdRes
        public static final int iv_switch = 2332;
        @IdRes
        public static final int ll_filter = 2333;
        @IdRes
        public static final int ll_location_vague = 2334;
        @IdRes
        public static final int ll_main_title = 2335;
        @IdRes
        public static final int ll_search = 2336;
        @IdRes
        public static final int ll_special = 2337;
        @IdRes
        public static final int ll_total_count = 2338;
        /**
         * main_title (2642), ll_main_title (2335) and tv_main_title (2352) are three separate ids.
         * Only main_title lies outside the 2324–2355 run.
         */
        @IdRes
        public static final int main_title = 2642;
        @IdRes
        public static final int ptrFrame = 2339;
        @IdRes
        public static final int recyclerView = 2340;
        @IdRes
        public static final int rv_address = 2341;
        @IdRes
        public static final int rv_content = 2342;
        @IdRes
        public static final int rv_photo = 2343;
        @IdRes
        public static final int rv_select = 2344;
        /**
         * tvContent (2345) and tv_content (2348) are two different ids three apart. Code that
         * binds one does not find a view tagged with the other.
         */
        @IdRes
        public static final int tvContent = 2345;
        @IdRes
        public static final int tv_bottom_hint = 2346;
        /**
         * tv_commonName (2347) and tv_common_name (2892) differ only in spelling but are separate
         * ids, 545 apart. Choosing the wrong one binds a different number.
         */
        @IdRes
        public static final int tv_commonName = 2347;
        @IdRes
        public static final int tv_common_name = 2892;
        @IdRes
        public static final int tv_content = 2348;
        @IdRes
        public static final int tv_filter = 2349;
        @IdRes
        public static final int tv_head_name = 2350;
        @IdRes
        public static final int tv_hint = 2351;
        @IdRes
        public static final int tv_main_title = 2352;
        @IdRes
        public static final int tv_re_sign = 2353;
        @IdRes
        public static final int tv_view_check_task = 2354;
        /**
         * webView at 2355 is the top of the consecutive run, so the next free number above it is
         * 2356. A new id counted upward from here must also step over 2502, 2642 and 2892, which
         * this class already uses.
         */
        @IdRes
        public static final int webView = 2355;
        ;
    }


    /**
     * Holds the integer values 3021–3044, 24 consecutive numbers. The band ends directly below
     * layout's first value, 3045, so integers and layouts together form one unbroken run.
     */
    public static final class integer {
        /**
         * abc_ integers take 3021–3023. animation_default_duration at 3024 follows them.
         */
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
        /**
         * mtrl_ integers span 3032–3041, ten values in name order.
         */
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
        /**
         * show_password_duration (3042) and hide_password_duration (3031) are separate constants.
         * The second sits earlier because names are ordered alphabetically.
         */
        @IntegerRes
        public static final int show_password_duration = 3042;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3043;
        /**
         * ucrop_progress_loading_anim_time at 3044 ends the integer band. One more integer here
         * would reach 3045, which layout already uses.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 3044;
    }


    /**
     * Holds the layout values 3045–3280, 236 consecutive numbers in name order. The modifiers are
     * written "final static" here, which is equivalent to the other classes.
     */
    public final static class layout {
        /**
         * abc_ layouts take 3045–3074, thirty values, from abc_action_bar_title_item to
         * abc_tooltip.
         */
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
        /**
         * alivc_dialog_gesture at 3075 is the first layout after the abc_ group. The project-named
         * layouts that follow, app_ through common_, run from 3076 to 3134.
         */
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
        /**
         * common_ layouts take 3080–3134, fifty-five values. Among them, common_button_dialog
         * (3087) and common_button_private_dialog (3088) differ from common_private_button_dialog
         * (3125), a separate constant despite the similar name.
         */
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
         * common_multi_edit_type_11 to _16 take 3104–3109, six consecutive values.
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
        /**
         * common_multi_type_N_layout ids follow text order. _0 is 3110 and _10 is 3111, then _1
         * through _9 take 3112–3120, so _9 is 3120 and _10 is lower than _1.
         */
        @LayoutRes
        public static final int common_multi_type_0_layout = 3110;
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
        /**
         * cube_ptr_ layouts hold 3135–3136. custom_dialog at 3137 follows.
         */
        @LayoutRes
        public static final int cube_ptr_classic_default_header = 3135;
        @LayoutRes
        public static final int cube_ptr_simple_loading = 3136;
        @LayoutRes
        public static final int custom_dialog = 3137;
        /**
         * design_ layouts take 3138–3152, fifteen values, bottom navigation through text input
         * icons.
         */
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
        /**
         * jpush_ layouts take 3158–3162, five values. kprogresshud_hud at 3163 follows.
         */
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
        /**
         * layout_tab (3167) and its bottom, left, right, segment and top variants (3168–3172) are
         * six separate layouts.
         */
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
        /**
         * mtrl_ layouts span 3176–3203, twenty-eight values, from mtrl_alert_dialog to
         * mtrl_picker_text_input_date_range.
         */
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
        /**
         * notification_ layouts take 3205–3220, sixteen values. no_location_permission_layout
         * (3204) comes directly before because "no_" sorts ahead of "not".
         */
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
        /**
         * pickerview_options (3221) and pickerview_time (3222) precede the picture_ group, which
         * spans 3223–3247, twenty-five values.
         */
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
        /**
         * safe_recycler_patrol_child_item_two at 3248 sits between the picture_ and select_dialog_
         * groups (3249–3251) by name.
         */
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
        /**
         * test_ layouts take 3255–3263, nine values. The text_view_ layouts at 3264–3268 follow,
         * since "test" sorts before "text".
         */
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
        /**
         * ucrop_ layouts take 3271–3277, seven values. view_load_more, view_record_dialog and
         * week_picker_dialog close the band at 3278–3280.
         */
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


    /**
     * Holds the color values 1107–1443, 337 consecutive numbers. The first ninety-one are written
     * one per line with their annotation inline. From design_bottom_navigation_shadow_color on,
     * the annotation sits on its own line at a shallower indentation, with no effect on membership
     * or value. The band starts one above bool's top value, 1106.
     */
    public static final class color {
        /**
         * abc_ colors take 1107–1132, twenty-six values, before accent_material_dark at 1133.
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
        /**
         * black (1141) and white (1443) are far apart because white is the last name in the band.
         */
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
         * color_ entries span 1160–1191. Upper-case letters sort before lower-case, so
         * color_B6B6B6 at 1169 comes before color_a60066ff at 1170.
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
        /**
         * The color_blue_ entries take 1172–1176 and the color_red_ entries 1186–1189.
         * color_f63737 (1178) and color_red_f63737 (1188) are separate constants with different
         * numbers.
         */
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
        /**
         * common_F63737_color (1192) sorts ahead of common_body_color (1193) for the same
         * upper-before-lower reason. It is also a separate constant from color_f63737 (1178).
         */
        @ColorRes public static final int common_F63737_color = 1192;
        @ColorRes public static final int common_body_color = 1193;
        @ColorRes public static final int common_color_f4f5f7 = 1194;
        @ColorRes public static final int common_green_color = 1195;
        @ColorRes public static final int common_line_color = 1196;
        @ColorRes public static final int common_red_color = 1197;


    /**
     * design_ colors take 1198–1235, thirty-eight values. The indentation change from here on does
     * not leave the color class, whose closing brace follows white.
     */
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1198;

    @ColorRes
    public static final int design_box_stroke_color = 1199;

    /**
     * design_dark_default_color_ spans 1200–1212 and design_default_color_ spans 1213–1225. Both
     * groups list the same thirteen suffixes in the same order, so each default value is its dark
     * twin plus 13. For example, error is 1201 + 13 = 1214.
     */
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

    /**
     * design_icon_tint (1234) and design_snackbar_background_color (1235) close the design_ group.
     * The next value, 1236, goes to dim_foreground_disabled_material_dark.
     */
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

    /**
     * error_color_material (1240) and its dark and light variants (1241, 1242) are three separate
     * constants. design_error (1226) and mtrl_error (1312) are separate again.
     */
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

    /**
     * kprogresshud_ colors hold 1250–1251. light_blue_ffecf7fe at 1252 follows by name.
     */
    @ColorRes
    public static final int kprogresshud_default_color = 1250;

    @ColorRes
    public static final int kprogresshud_grey_color = 1251;

    @ColorRes
    public static final int light_blue_ffecf7fe = 1252;

    @ColorRes
    public static final int link_text_material_dark = 1253;

    @ColorRes
    public static final int link_text_material_light = 1254;

    /**
     * material_ colors span 1255–1282, twenty-eight values, from material_blue_grey_800 to
     * material_slider_thumb_color.
     */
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

    /**
     * md_ colors take 1283–1287. The mtrl_ colors that follow start at 1288.
     */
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

    /**
     * mtrl_ colors span 1288–1338, fifty-one values, the largest prefix group in this class.
     */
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

    /**
     * notification_ colors take 1339–1341. orange at 1342 follows them.
     */
    @ColorRes
    public static final int notification_action_color_filter = 1339;

    @ColorRes
    public static final int notification_icon_bg_color = 1340;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1341;

    @ColorRes
    public static final int orange = 1342;

    /**
     * pickerview_ colors take 1343–1351, nine values. The three wheelview text colors are
     * 1349–1351.
     */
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

    /**
     * picture_ colors span 1352–1390, thirty-nine values. Names built from digits and letters are
     * ordered as text, so picture_color_20 (1352) comes before picture_color_20c064 (1353).
     */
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

    /**
     * The primary_ material colors take 1391–1398. The secondary_ ones take 1402–1405, with
     * radiobutton and ripple entries in between.
     */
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

    /**
     * switch_thumb_ colors hold six values, 1406–1411, with the disabled, plain and normal
     * variants for dark and light.
     */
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

    /**
     * test_mtrl_calendar_day (1412) and its selected variant (1413) precede the tooltip background
     * colors at 1414–1415.
     */
    @ColorRes
    public static final int test_mtrl_calendar_day = 1412;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1413;

    @ColorRes
    public static final int tooltip_background_dark = 1414;

    @ColorRes
    public static final int tooltip_background_light = 1415;

    /**
     * ucrop_ colors span 1416–1442, twenty-seven values. ucrop_color_ba3 (1418) and
     * picture_color_ba3 (1365) share a suffix but are separate constants.
     */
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
     * white at 1443 is the last color. A color added after it by number would be 1444, well below
     * dimen's first value, 1733.
     */
    @ColorRes
    public static final int white = 1443;
    }


    /**
     * Holds the dimen values 1733–1928, 196 consecutive numbers. Each is written one per line with
     * its annotation inline. The band lies between color's top value (1443) and id's first (2277).
     */
    public static final class dimen {
        /**
         * mtrl_btn_ dimens take 1733–1748, sixteen values, before the mtrl_calendar_ group.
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
        /**
         * mtrl_calendar_ dimens span 1749–1789, forty-one values. The day, header and year entries
         * each form runs by name, for example day at 1753–1758.
         */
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
        /**
         * mtrl_card_ dimens take 1790–1795. mtrl_chip_ follows at 1796–1797.
         */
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
        /**
         * mtrl_extended_fab_ dimens span 1802–1818, seventeen values. The plain mtrl_fab_ group
         * follows at 1819–1822.
         */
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
        /**
         * The mtrl_high_ripple_ alphas (1823–1826) and the mtrl_low_ripple_ alphas (1828–1831) are
         * split by mtrl_large_touch_target at 1827, which falls between them by name.
         */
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
        /**
         * mtrl_slider_ dimens take 1842–1851, ten values, from halo radius to widget height.
         */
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
        /**
         * mtrl_textinput_ dimens span 1857–1865, nine values. The mtrl_toolbar and mtrl_tooltip
         * entries follow at 1866–1871.
         */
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
        /**
         * notification_ dimens take 1873–1887, fifteen values. pickerview_ follows at 1888–1892.
         */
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
        /**
         * sp_14 holds 1893 between pickerview_topbar_title_textsize (1892) and
         * subtitle_corner_radius (1894), by name.
         */
        @DimenRes public static final int sp_14 = 1893;
        @DimenRes public static final int subtitle_corner_radius = 1894;
        @DimenRes public static final int subtitle_outline_width = 1895;
        @DimenRes public static final int subtitle_shadow_offset = 1896;
        @DimenRes public static final int subtitle_shadow_radius = 1897;
        @DimenRes public static final int test_mtrl_calendar_day_cornerSize = 1898;
        /**
         * tooltip_ dimens span 1899–1906, eight values. mtrl_tooltip_ entries (1867–1871) are
         * separate constants.
         */
        @DimenRes public static final int tooltip_corner_radius = 1899;
        @DimenRes public static final int tooltip_horizontal_padding = 1900;
        @DimenRes public static final int tooltip_margin = 1901;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 1902;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 1903;
        @DimenRes public static final int tooltip_vertical_padding = 1904;
        @DimenRes public static final int tooltip_y_offset_non_touch = 1905;
        @DimenRes public static final int tooltip_y_offset_touch = 1906;
        /**
         * ucrop_ dimens span 1907–1928, twenty-two values. ucrop_width_middle_wheel_progress_line
         * at 1928 is the highest dimen.
         */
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
        @DimenRes public static final int ucrop_width_middle_wheel_progress_line = 1928;
    }


  /**
   * Holds the attr values 75–129, fifty-five consecutive numbers and the lowest band in the file.
   * Many names match styleable suffixes, but only by name. For example, attr actionBarDivider is
   * 75 while styleable AppCompatTheme_actionBarDivider is 4368.
   */
  public static final class attr {

    /**
     * The actionBar entries take 75–85, eleven values. actionButtonStyle at 86 follows, since
     * "actionBu" sorts after "actionBa".
     */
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

    /**
     * actionLayout (88) and styleable MenuItem_actionLayout (5373) share a name. They are
     * unrelated numbers in different classes.
     */
    @AttrRes
    public static final int actionLayout = 88;

    @AttrRes
    public static final int actionMenuTextAppearance = 89;

    @AttrRes
    public static final int actionMenuTextColor = 90;

    /**
     * actionMode entries span 91–105, fifteen values. actionModeStyle is 103, not the styleable
     * values 4395 or 5798.
     */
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

    /**
     * actionProviderClass (108), actionTextColorAlpha (109) and actionViewClass (110) close the
     * action-prefixed names.
     */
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

    /**
     * alpha at 117 is a separate attr value from the styleable android_alpha entries, such as
     * KeyAttribute_android_alpha at 5100.
     */
    @AttrRes
    public static final int alpha = 117;

    @AttrRes
    public static final int alphabeticModifiers = 118;

    @AttrRes
    public static final int altSrc = 119;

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

    /**
     * arrowHeadLength (125) and arrowShaftLength (126) share names with DrawerArrowToggle_ entries
     * 5011 and 5012. The two pairs are unrelated in value.
     */
    @AttrRes
    public static final int arrowHeadLength = 125;

    @AttrRes
    public static final int arrowShaftLength = 126;

    @AttrRes
    public static final int assetName = 127;

    @AttrRes
    public static final int attributeName = 128;

    /**
     * autoCompleteTextViewStyle at 129 is the top of the attr band.
     */
    @AttrRes
    public static final int autoCompleteTextViewStyle = 129;
  }


  /**
   * Holds the bool values 1098–1106, nine consecutive numbers. The band ends one below color's
   * first value, 1107, so any added bool has no free number next to it inside this run.
   */
  public static final class bool {

    /**
     * The abc_action_bar_ bools take 1098–1100. abc_allow_stacked_button_bar at 1101 follows by
     * name.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1098;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1099;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1100;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1101;

    /**
     * The abc_config_ bools span 1102–1105, four values in name order.
     */
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1102;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1103;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1104;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1105;

    /**
     * mtrl_btn_textappearance_all_caps at 1106 is the only non-abc bool and the last value before
     * the color band.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1106;
  }
}
