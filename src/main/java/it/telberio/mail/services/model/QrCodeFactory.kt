/*
 * Turns a scanned string into a QrCode. parseQrCode picks the bulletin or pagoPA parser by the
 * string's length and whether it contains pipes. Exceptions raised while parsing come back as an
 * InvalidQrCode carrying their message.
 */
package it.telberio.mail.services.model

object QrCodeFactory {
    /**
     * Expects a fixed 50-character layout: marker 18, an 18-character othercode, marker 12, a
     * 12-character telephone, marker 10, a 10-digit amount, marker 3, then a 3-character type.
     */
    private fun buildBulletin(qrCodeAsString: String): QrCode {
        val prefix = qrCodeAsString.substring(0, 2)
        val telephonePrefix = qrCodeAsString.substring(20, 22)
        val namePrefix = qrCodeAsString.substring(34, 36)
        val currencyPrefix = qrCodeAsString.substring(46, 47)
        if (prefix == "18" && telephonePrefix == "12" && namePrefix == "10" && currencyPrefix == "3") {
            val othercode = qrCodeAsString.substring(2, 20)
            val telephone = qrCodeAsString.substring(22, 34)
            // The amount is in cents, so "0000012345" becomes 12345.0 / 100 = 123.45.
            val amount = qrCodeAsString.substring(36, 46).toDouble() / 100
            val type = qrCodeAsString.substring(47, 50)
            return BulletinQrCode(
                othercode = othercode,
                telephone = telephone,
                amount = amount,
                type = BulletinType.fromString(type)
            )
        }
        return InvalidQrCode("Invalid qrcode")
    }

    private fun buildPagoPA(qrCodeAsString: String): QrCode {
        val splits = qrCodeAsString.split("|")

        // Needs exactly five pipe-separated fields, with pagoPA first and 002 second, both matched
        // case-insensitively.
        if (splits.size == 5 && splits[0].equals("pagoPA", ignoreCase = true) && splits[1].equals(
                "002",
                ignoreCase = true
            )
        ) {
            // The fifth field is in cents and is divided by 100; a non-numeric value throws
            // NumberFormatException, which parseQrCode catches.
            return PagoPAQrCode(
                splits[0],
                splits[1],
                splits[2],
                splits[3],
                splits[4].toDouble() / 100
            )
        } else {
            return InvalidQrCode("PagopaQrCode total number of params fetched is not correct: they must be 5.")
        }
    }

    fun parseQrCode(qrCodeAsString: String?): QrCode {
        if (qrCodeAsString.isNullOrEmpty()) {
            return InvalidQrCode("QrCodeFactory argument is null or empty.")
        } else {
            return try {
                // A 50-character string without pipe separators is parsed as a bulletin; one with
                // pipes is parsed as pagoPA.
                if (qrCodeAsString.length == 50 && !qrCodeAsString.contains("|")) {
                    buildBulletin(qrCodeAsString)
                } else if (qrCodeAsString.length in 34..52) {
                    buildPagoPA(qrCodeAsString)
                } else {
                    InvalidQrCode("QrCodeFactory doesn't recognize scanned code.")
                }
            } catch (e: Exception) {
                // Failures such as a bad number or an unknown bulletin type are reported through
                // the exception's message.
                InvalidQrCode(e.message ?: "generic error")
            }
        }
    }
}
