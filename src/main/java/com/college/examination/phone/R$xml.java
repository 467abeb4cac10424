package com.college.examination.phone;

/**
 * One xml resource id; the private constructor keeps the class constants-only.
 */
public final class R$xml {
  public static final int network_security_config = 2132017153;

  private R$xml() {}
}
