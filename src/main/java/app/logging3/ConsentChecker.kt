package app.logging3

import logging.AtsLogger

/**
 * Checks consent strings to determine what data can be sent.
 *
 * Handles validation of consent strings based on the
 * IAB consent standards.
 */
class ConsentChecker(
  var ccpaString: String?,
  var tcString: String?,
  var vendorConsents: String?
) {

  /**
   * Checks if the CCPA consent string is valid.
   *
   * @return true if the CCPA string meets format requirements and its third character is 'N',
   * false otherwise
   */
  fun isCcpaValid(ccpa: String?): Boolean {
    // Only 4-character strings go further; null and empty strings fail here too.
    if (!ccpa.isNullOrEmpty() && ccpa.length == 4) {
      val splitConsentString = ccpa.substring(1).toCharArray()
      val filteredCharsList = splitConsentString.toList().mapNotNull { e ->
        e.takeIf { it in ConsentConstants.CCPA_CHARS }
      }

      // The three characters after the first must all be 'Y', 'N' or '-'. The first must be a
      // digit, so "1YNN" passes and "AYNN" fails.
      val doesCcpaContainOnlyAllowedCharacters =
        ccpa[0].isDigit() && filteredCharsList.size == ConsentConstants.CCPA_CHARS.size
      if (doesCcpaContainOnlyAllowedCharacters) {
        // Index 2 is the third character: "1YNY" returns true, while "1NYN" returns false.
        return ccpa[2] == 'N'
      }
      AtsLogger.log(this,
        "CCPA string contains invalid characters. Only valid characters are 'Y', 'N' and '-'. " +
          "Passed string: $ccpa")
      return false
    } else {
      AtsLogger.log(this,
        "CCPA string in SharedPrefs is not 4 characters long, it is invalid.")
      return false
    }
  }

  /**
   * Checks that the character at index 96 of the first string is '1' and that
   * the first 10 characters of the second string are all '1'.
   *
   * @return true if user has given required consent, false otherwise
   */
  fun hasConsent(
    vendorConsentIndex: String?,
    vendorConsentString: String?
  ): Boolean {
    if (
      !vendorConsentIndex.isNullOrEmpty()
      &&
      !vendorConsentString.isNullOrEmpty()
    ) {
      // Index 96 is the 97th character. A shorter string gives null, which means no consent.
      val consentIndex = vendorConsentIndex
        .getOrNull(96).takeIf { it == '1' }
      // take(10) returns a shorter string whole, and the length check then turns it into null.
      val consentString = vendorConsentString.take(10)
        .takeIf { it.length >= 10 }

      // Both checks must pass; a null from either one falls through to false.
      val consentGiven = consentIndex?.run {
        consentString?.all { it == '1' }
      } ?: false
      if (consentGiven) {
        return true
      }
      AtsLogger.log(this, "Consent is not given by user.")
      return false
    } else {
      AtsLogger.log(
        this,
        "Consent fast check string, requested by IAB standard is missing, " +
          "consent is not present."
      )

      return false
    }
  }
}
