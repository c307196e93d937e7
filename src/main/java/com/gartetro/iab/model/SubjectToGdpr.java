/*
 * Lists the three GDPR applicability states, each with the string code that getValue returns.
 */
package com.gartetro.iab.model;

public enum SubjectToGdpr {
  GDPRUnknown("-1"),
  GDPRDisabled("0"),
  GDPREnabled("1");

  private final String value;

  SubjectToGdpr(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
