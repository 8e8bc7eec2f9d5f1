package com.daltalix.common;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time constants, so the class is final and nothing in it needs an instance.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a literal, which makes it a Java constant
   * expression. It can therefore appear in annotation arguments and switch case labels. Its value
   * is copied into each class that uses it when that class compiles, so changing a number has no
   * effect on callers until they are rebuilt.
   */
  public static final class styleable {
    /**
     * Numbers ascend by styleable name and then by attribute name. These four take 5262 to 5265.
     * The next value is 5271 for MaterialAutoCompleteTextView_, so the sequence has gaps across
     * the class. Never derive one constant from another by adding an offset; read each literal.
     */
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5262;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 5263;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 5264;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 5265;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 5271;
    /**
     * Declaration order here does not match numeric order. MaterialButton sorts before
     * MaterialButtonToggleGroup because a name that is a prefix of another comes first, so
     * MaterialButton_ holds 5272 to 5292 and these three hold 5293 to 5295, even though they are
     * declared above it. Position in the file says nothing about a value.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 5293;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 5294;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 5295;
    /**
     * MaterialButton_ uses 21 consecutive values, 5272 through 5292, ordered by attribute name.
     * The android_ prefixed attributes (5272 to 5277) sort before backgroundTint (5278) by plain
     * name order.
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
     * The same effect as the toggle group applies here. MaterialCalendarItem_ (5305 to 5314) is
     * declared before MaterialCalendar_ (5296 to 5304), but the calendar entries come first
     * numerically because MaterialCalendar is a prefix of MaterialCalendarItem.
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
     * From here to the end of the class, each value is exactly one more than the one before, 5315
     * through 5535.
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
    /**
     * state_dragged (5322) comes before strokeColor (5323) because attribute names are compared
     * character by character, and 'a' sorts before 'r' at the third letter.
     */
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 5322;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 5323;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 5324;
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 5325;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 5326;
    /**
     * MaterialEditText_met_ is the largest run in the class: 5327 through 5357, 31 values. A new
     * attribute in this styleable would only fit this run if every later constant moved up by one.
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
     * MenuGroup_ holds 5367 to 5372 and MenuItem_ begins at 5373, so the two styleables meet with
     * no gap between them.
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
     * MenuItem_ spans 5373 to 5395, 23 values. Within it, actionViewClass (5375) and
     * alphabeticModifiers (5376) sort before android_alphabeticShortcut (5377), because the
     * comparison runs on the full attribute name, prefix included.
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
     * Motion_ takes 5411 to 5416 and MotionHelper_ starts at 5417. Here declaration order and
     * numeric order agree, again because a name that is a prefix of another comes first.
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
     * NavigationView_ runs 5436 through 5456, 21 values. Its itemShapeInset entries, Bottom, End,
     * Start and Top (5450 to 5453), follow the alphabetical rule rather than any layout order.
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
    @StyleableRes
    public static final int OnClick_clickAction = 5457;
    @StyleableRes
    public static final int OnClick_targetId = 5458;
    /**
     * OnSwipe_ spans 5459 to 5470, twelve values, ordered by attribute name from dragDirection to
     * touchRegionId.
     */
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
     * PopupWindow_ (5477 to 5479) is declared and numbered before PopupWindowBackgroundState_
     * (5480), matching the rule that a shorter prefix name comes first.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 5477;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 5478;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 5479;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 5480;
    @StyleableRes
    public static final int PreviewView_implementationMode = 5481;
    @StyleableRes
    public static final int PreviewView_scaleType = 5482;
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
    @StyleableRes
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 5488;
    /**
     * Under this rule ptr_duration_to_close (5490) precedes ptr_duration_to_close_header (5491),
     * because the shorter name is a prefix of the longer one.
     */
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
    @StyleableRes
    public static final int RangeSlider_values = 5497;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5498;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5499;
    /**
     * RecyclerView_ holds 5500 through 5511, twelve values, with its three android_ attributes
     * first.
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
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5512;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5513;
    /**
     * SearchView_ occupies 5514 through 5530, 17 values. The android_ entries (5514 to 5517) come
     * before closeIcon (5518).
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
     * SegmentTabLayout_ begins at 5531 and continues to 5535, the highest value in the class. No
     * two constants share a number, so each one names exactly one styleable attribute.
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
  }
}
