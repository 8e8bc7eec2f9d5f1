package com.daltalix.common;

import androidx.annotation.StyleableRes;

/**
 * Holds one int constant per styled attribute. Each is a static final field with a literal
 * initializer, so it is a compile-time constant. That lets callers use it as an annotation
 * argument or a switch case label. Java also copies the value into each caller at compile time, so
 * if a number here changes, every class that reads it must be recompiled or it keeps the old
 * value.
 */
public final class R2 {

  /**
   * Names follow the form Group_attribute, for example DrawerArrowToggle_barSize. The group is
   * everything up to the attribute part, so ExtendedFloatingActionButton_Behavior_Layout is a
   * group of its own. Every value in this class is distinct, running from 5003 to 5270. The same
   * attribute name under two groups gets two different numbers:
   * ExtendedFloatingActionButton_elevation is 5022 and FloatingActionButton_elevation is 5033.
   * Always pick the constant by its full name.
   */
  public static final class styleable {
    @StyleableRes
    public static final int CustomAttribute_customStringValue=5003;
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
     * The DrawerArrowToggle group takes the consecutive block 5011 to 5021, which is 11
     * attributes. Within one group the numbers are contiguous, but nothing about a group's
     * position can be read from its name alone.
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
     * Declaration order does not follow value order. These two Behavior_Layout entries are 5027
     * and 5028, yet they are declared before the ExtendedFloatingActionButton entries numbered
     * 5022 to 5026. Do not step through neighbouring lines or add an offset to one constant to
     * reach another.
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
     * This entry is 5046, the highest number for FloatingActionButton, yet it is declared first.
     * The plain FloatingActionButton attributes below run from 5029 to 5045.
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
    @StyleableRes
    public static final int FlowLayout_itemSpacing=5047;
    @StyleableRes
    public static final int FlowLayout_lineSpacing=5048;
    /**
     * Names with android_ and names without it are separate entries. FontFamilyFont_android_font
     * is 5056 and FontFamilyFont_font is 5061, and the same split holds for fontStyle, fontWeight,
     * fontVariationSettings and ttcIndex. Merging a pair, or swapping one for the other, silently
     * changes which value is read.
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
     * FontFamily takes 5049 to 5055 but is declared after FontFamilyFont, which takes 5056 to
     * 5065. The numbers come from the group, not from the textual position.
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
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground=5066;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity=5067;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding=5068;
    /**
     * Fragment and FragmentContainerView share the attribute names android_name and android_tag
     * but are distinct groups: Fragment_android_name is 5070 and
     * FragmentContainerView_android_name is 5072.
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
    @StyleableRes
    public static final int Insets_paddingBottomSystemWindowInsets=5097;
    @StyleableRes
    public static final int Insets_paddingLeftSystemWindowInsets=5098;
    @StyleableRes
    public static final int Insets_paddingRightSystemWindowInsets=5099;
    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute names, for example
     * android_alpha. Those names get 5100, 5118 and 5150 respectively, so copying a line between
     * groups without updating the number breaks the lookup.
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
     * Layout is the largest group here: 67 entries from 5180 to 5246. It mixes android_ attributes
     * with constraint attributes under the same prefix.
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
     * The same out-of-order numbering appears again here. LinearLayoutCompat_Layout entries are
     * 5256 to 5259 and are declared before the LinearLayoutCompat entries numbered 5247 to 5255.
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
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=5260;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset=5261;
    /**
     * Values jump from 5261 straight to 5266 at this group. The numbering is not consecutive
     * across groups, so no constant can be derived from a neighbour's value or from a count of the
     * lines above it.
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
  }
}
