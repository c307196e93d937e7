/*
 * Turns scanned QR text into a QrCode result for two formats. The first is a fixed-width bulletin
 * string checked by position. The second is a pipe-separated pagoPA string checked by field count
 * and header. Each parser returns InvalidQrCode when its format checks fail.
 */
package payment

import it.telberio.mail.services.model.BulletinQrCode
import it.telberio.mail.services.model.InvalidQrCode
import it.telberio.mail.services.model.PagoPAQrCode
import it.telberio.mail.services.model.QrCode

object QrCodeParser {

    fun parseBulletinQrCode(value: String): QrCode {
        // The input must be at least 50 characters long, because shorter text throws from
        // substring before any check runs.
        val regionCode = value.substring(0, 2)
        val tagFirst = value.substring(20, 22)
        val tagSecond = value.substring(34, 36)
        val tagThird = value.substring(46, 47)

        // Region 18 and the fixed tags at positions 20, 34 and 46 mark a bulletin, and the data
        // fields sit between them.
        return if (regionCode == "18" && tagFirst == "12" && tagSecond == "10" && tagThird == "3") {
            val accountNumberFirstPart = value.substring(2, 20)

            val accountNumberSecondPart = value.substring(22, 34)

            // The ten digits are cents, so "0000012345" gives 123.45. Non-numeric text throws.
            val amount = value.substring(36, 46).toDouble() / 100

            val bulletinTypeCode = value.substring(47, 50)
            // An unknown type code throws instead of returning InvalidQrCode.
            val bulletinType = BulletinType.getMap()[bulletinTypeCode]
                ?: throw IllegalArgumentException("Invalid type $bulletinTypeCode")

            BulletinQrCode(
                accountNumberFirstPart = accountNumberFirstPart,
                accountNumberSecondPart = accountNumberSecondPart,
                paymentCodeAmount = amount,
                type = bulletinType
            )
        } else {
            InvalidQrCode("Invalid qrcode")
        }

    }

    fun parsePagoPaQrCode(value: String): QrCode {
        // For example, "pagoPA|002|A|B|1050" splits into five fields.
        val splittedValue = value.split("|").toTypedArray()

        return if (splittedValue.size == 5 &&
            splittedValue[0].equals("pagoPA", ignoreCase = true) &&
            splittedValue[1].equals("002", ignoreCase = true)
        ) {
            // Field 3 becomes qrCodeCHB and field 4 is the amount in cents, so "1050" gives 10.5.
            PagoPAQrCode(
                qrType = splittedValue[0],
                qrCodeVersion = splittedValue[1],
                qrAuditCode = splittedValue[2],
                amount = splittedValue[4].toDouble() / 100,
                qrCodeCHB = splittedValue[3]
            )
        } else
            InvalidQrCode("PagopaQrCode total number of params fetched is not correct: they must be 5.")

    }

}
