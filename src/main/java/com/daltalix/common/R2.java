package com.daltalix.common;

import androidx.annotation.StyleableRes;

/**
 * Holds nothing but int constants in the nested styleable class. Nothing here reads resources or
 * works out a value at run time.
 */
public final class R2 {
    /**
     * Each constant is static final with a literal value, so it is a compile-time constant and can
     * appear in annotation arguments and switch case labels. Compiling a caller copies the number
     * into the caller's own class file, so a value changed here has no effect on code that is not
     * rebuilt. The numbers run one after another from 4259 to 4508 with no gap or repeat, 250
     * entries in all. They must stay distinct, because two equal values used as cases in one
     * switch will not compile.
     */
    public static final class styleable {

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
        /**
         * The android_ part of a name marks a platform attribute, here android:layout_gravity, as
         * opposed to one declared outside the platform. ActionBarLayout has this single entry,
         * 4288.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4288;
        /**
         * Another single-entry group, at 4289, following the same android_ naming for the platform
         * minWidth attribute.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4289;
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
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4296;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4297;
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
         * AppBarLayout spans 4318 to 4325, eight entries, and puts platform attributes (android_
         * prefix) and non-platform ones in the same run.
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
        /**
         * AppBarLayoutStates is a separate group from AppBarLayout and runs from 4326 to 4329. A
         * shared prefix does not mean one shared block, and the AppBarLayout_Layout group starts
         * right after it at 4330.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4326;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4327;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4328;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4329;
        /**
         * The styleable name here is AppBarLayout_Layout, so the attribute part begins after the
         * second underscore: layout_scrollFlags, not Layout_layout_scrollFlags. Splitting such a
         * name at its first underscore gives the wrong group.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4330;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4331;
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
         * AppCompatTextHelper and AppCompatTextView are separate groups even though both list
         * android_textAppearance. That gives two different constants, 4346 and 4347, and one
         * cannot be used in place of the other.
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
         * AppCompatTheme is the largest group, running from 4368 through 4494, 127 entries.
         * Callers inline these numbers, so inserting an entry in the middle and renumbering the
         * ones after it changes what already-compiled callers refer to unless they are rebuilt
         * too.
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
        /**
         * AppCompatTheme_homeAsUpIndicator (4439) and ActionBar_homeAsUpIndicator (4274) share an
         * attribute name but are distinct constants. The group prefix decides which one is meant.
         */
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
         * AutoWrapTextViewStyle declares its own paddingLeft, textSize and similar entries. They
         * carry no android_ prefix, so they are separate from the platform attributes of the same
         * names. Range 4495 to 4502.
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
         * Badge runs from 4503 to 4508, six entries, and ends the numbering. A constant appended
         * after it at 4509 leaves every existing value unchanged, whereas one inserted earlier
         * would move later numbers.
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
    }
}
