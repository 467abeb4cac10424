package com.college.examination.phone;

/**
 * Each int[] lists attribute ids in ascending order, as obtainStyledAttributes expects, and each
 * Name_attr constant is an index into that array. Reordering an array without renumbering its
 * indices makes TypedArray reads return the wrong attribute.
 */
public final class R$styleable {
  /**
   * The three android_ attributes have the smallest ids, so they lead.
   * RadiusProgressView_progressColor = 3 selects 2130969391, the value of R$attr.progressColor.
   */
  public static final int[] RadiusProgressView = { 16843062, 16843063, 16843176, 2130969391,
      2130969465 };

  public static final int RadiusProgressView_android_max = 0;

  public static final int RadiusProgressView_android_progress = 1;

  public static final int RadiusProgressView_android_radius = 2;

  public static final int RadiusProgressView_progressColor = 3;

  public static final int RadiusProgressView_solidColor = 4;

  /**
   * StepView[0] = 2130968876 is R$attr.count, matching StepView_count = 0. The last slot, 14, is
   * 2130969661, R$attr.text_to_line_margin.
   */
  public static final int[] StepView = { 2130968876, 2130969098, 2130969214, 2130969215,
      2130969216, 2130969235, 2130969283, 2130969336, 2130969359, 2130969547, 2130969657, 2130969658,
      2130969659, 2130969660, 2130969661 };

  public static final int StepView_count = 0;

  public static final int StepView_is_view_clickable = 1;

  public static final int StepView_line_length = 2;

  public static final int StepView_line_stroke_width = 3;

  public static final int StepView_line_to_top_margin = 4;

  public static final int StepView_margin = 5;

  public static final int StepView_max_dot_count = 6;

  public static final int StepView_normal_line_color = 7;

  public static final int StepView_passed_line_color = 8;

  public static final int StepView_step = 9;

  public static final int StepView_text_color = 10;

  public static final int StepView_text_location = 11;

  public static final int StepView_text_size = 12;

  public static final int StepView_text_to_bottom_margin = 13;

  public static final int StepView_text_to_line_margin = 14;

  public static final int[] TextViewDrawable = { 2130968925, 2130968926, 2130968929, 2130968930,
      2130968932, 2130968933, 2130968939, 2130968940, 2130969093 };

  public static final int TextViewDrawable_drawableBottomHeight = 0;

  public static final int TextViewDrawable_drawableBottomWidth = 1;

  public static final int TextViewDrawable_drawableLeftHeight = 2;

  public static final int TextViewDrawable_drawableLeftWidth = 3;

  public static final int TextViewDrawable_drawableRightHeight = 4;

  public static final int TextViewDrawable_drawableRightWidth = 5;

  public static final int TextViewDrawable_drawableTopHeight = 6;

  public static final int TextViewDrawable_drawableTopWidth = 7;

  public static final int TextViewDrawable_isAliganCenter = 8;

  public static final int[] WheelRecyclerView = { 2130968911, 2130968912, 2130968919, 2130969102,
      2130969425, 2130969426, 2130969766, 2130969767, 2130969785 };

  public static final int WheelRecyclerView_dividerColor = 0;

  public static final int WheelRecyclerView_dividerHeight = 1;

  public static final int WheelRecyclerView_dividerWidth = 2;

  public static final int WheelRecyclerView_itemHeight = 3;

  public static final int WheelRecyclerView_selectTextColor = 4;

  public static final int WheelRecyclerView_selectTextSize = 5;

  public static final int WheelRecyclerView_unselectTextColor = 6;

  public static final int WheelRecyclerView_unselectTextSize = 7;

  public static final int WheelRecyclerView_wheelOffset = 8;

  /**
   * WheelView_wheelGravity = 8 picks 2130969784 (R$attr.wheelGravity). That is one below
   * WheelRecyclerView's wheelOffset, 2130969785, which sits at its own index 8.
   */
  public static final int[] WheelView = { 2130969095, 2130969129, 2130969210, 2130969212,
      2130969641, 2130969642, 2130969654, 2130969655, 2130969784 };

  public static final int WheelView_isLoop = 0;

  public static final int WheelView_itemVisibleNum = 1;

  public static final int WheelView_lineColor = 2;

  public static final int WheelView_lineSpaceingDimens = 3;

  public static final int WheelView_textColorCenter = 4;

  public static final int WheelView_textColorOuter = 5;

  public static final int WheelView_textSizeCenter = 6;

  public static final int WheelView_textSizeOuter = 7;

  public static final int WheelView_wheelGravity = 8;

  private R$styleable() {}
}
