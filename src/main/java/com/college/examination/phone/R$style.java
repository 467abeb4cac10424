package com.college.examination.phone;

/**
 * Three style ids; the private constructor keeps the class constants-only.
 */
public final class R$style {
  public static final int ActionSheetDialogAnimation = 2131886080;

  public static final int DialogTheme = 2131886358;

  public static final int Theme_Study = 2131886695;

  private R$style() {}
}
