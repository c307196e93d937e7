/*
 * Gender codes whose toString returns the raw value; for example, ND prints "Not Defined".
 */
package it.telberio.mail.services.domain.model

enum class Gender(private val rawValue: String) {
  M("M"),
  F("F"),
  ND("Not Defined");

  override fun toString(): String {
    return rawValue
  }
}
