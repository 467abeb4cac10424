package com.college.examination.phone;

/**
 * Animation ids; dialog_out_anim is dialog_in_anim plus one (2130771997).
 */
public final class R$anim {
  public static final int dialog_in_anim = 2130771996;

  public static final int dialog_out_anim = 2130771997;

  private R$anim() {}
}
