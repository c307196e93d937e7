/*
 * Builds the quoted block for a replied or forwarded HTML message, and the plain-text body of a
 * read receipt. quoteOriginalHtmlMessage parses the original body and builds a header: a table of
 * sender, recipients, date and subject for forwards, or a one-line attribution for replies. It
 * inserts that header at the parsed header position, closes the styled blockquote at the footer,
 * and keeps the footer offset in step. getAddressString renders each HTML-escaped address in that
 * header. quoteReadNotification and manageDate format receipt dates in the device zone, while the
 * quoted header date is in UTC.
 */
package it.iol.mail.ui.mailnew

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils

import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.internet.MimeMessage

import quote.HtmlQuoteParser
import quote.QuotedHtmlContent

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.objects.MessagesManager

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HtmlQuoteCreator {

    /**
     * Opened after the header table and closed by the first tag of END_BLOCKQUOTE, so the quoted
     * body renders indented with a grey left border.
     */
    const val INIT_BLOCKQUOTE_WITH_STYLE =
        "<blockquote class=\"gmail_quote\" style=\"margin: 0pt 0pt 0pt 0.8ex; " +
                "border-left: 1px solid rgb(204, 204, 204); padding-left: 1ex;\">"
    const val INIT_GMAIL_QUOTE = "<div class=\"gmail_quote\">"

    /**
     * Closes both the styled blockquote and the div opened by INIT_GMAIL_QUOTE, and is 19
     * characters long.
     */
    const val END_BLOCKQUOTE = "</blockquote></div>"
    const val INIT_TABLE_TAG = "<table style=\"width:100%\"><br>"
    const val END_TABLE_TAG = "</table>"
    const val INIT_TABLE_ELEMENT = "<tr><td>"
    const val END_TABLE_ELEMENT = "</td></tr>"
    /**
     * Numeric entities for angle brackets, so an address wrapped in them shows as text instead of
     * being read as a tag.
     */
    const val LESS_THEN_TAG_HTML = "&#60;"
    const val GREATER_THEN_TAG_HTML = "&#62;"
    const val BR_ELEMENT = "<br>"
    const val BREAK_LINE = "<div>"
    const val CLOSE_DIV_QUOTE = "</div>"
    const val OPEN_DIV_QUOTE = "<div>"

    /**
     * headerMessageEmail supplies labels by index: it needs six entries when wasForwardEmail is
     * true and two otherwise, or the indexing throws. Null labels render as empty text.
     */
    fun quoteOriginalHtmlMessage(
        message: LocalMessage,
        messageBody: String,
        headerMessageEmail: Array<out String?>,
        wasForwardEmail: Boolean
    ): QuotedHtmlContent {
        val quote = HtmlQuoteParser.parse(messageBody)

        message.populateForUpload()
        //region create original header message
        var date: String? = null
        val originalTime = message.date
        // With no date the value stays null, and if formatting throws it stays empty; either way
        // the header shows nothing for it.
        if (originalTime != null) {
            date = ""
            try {
                val dateFormat = DateFormat.getDateTimeInstance(
                    DateFormat.LONG,
                    DateFormat.LONG
                )
                // apply changes the same formatter, so utcDF is dateFormat now set to UTC, and the
                // time prints in UTC whatever the device zone.
                val utcDF = dateFormat.apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                date = utcDF.format(originalTime)
            } catch (e: Exception) {
                // Oh well. This is here just for insurance
            }
        }
        val senders: Array<Address> = Address.e(message.senderList)
        val sender = StringBuilder()
        // Only the first sender is shown; with no senders the name part is empty.
        if (senders.isNotEmpty()) {
            getAddressString(senders.first(), sender)
        }

        val encapsulatedHeaderMessageEmailBuilder = StringBuilder().apply {
            append(INIT_GMAIL_QUOTE)
            append(INIT_TABLE_TAG)
        }
        // A forward gets one table row per field; the To and Cc rows are left out when their lists
        // come out blank.
        if (wasForwardEmail) {
            val to: Array<Address> = Address.e(message.toList)
            val cc: Array<Address> = Address.e(message.ccList)

            val toBuilder = StringBuilder()
            for (i in to.indices) {
                getAddressString(to[i], toBuilder)
                if (i != to.size - 1)
                    toBuilder.append(", ")
            }
            val ccBuilder = StringBuilder()
            for (i in cc.indices) {
                getAddressString(cc[i], ccBuilder)
                if (i != cc.size - 1)
                    ccBuilder.append(", ")
            }
            // The subject is escaped because it goes into the HTML directly; the labels are
            // appended as given.
            val subject: String? = message.subject?.let { TextUtils.htmlEncode(it) }

            encapsulatedHeaderMessageEmailBuilder.append(INIT_TABLE_ELEMENT + (headerMessageEmail[0] ?: "") + END_TABLE_ELEMENT)
            encapsulatedHeaderMessageEmailBuilder.append(INIT_TABLE_ELEMENT + (headerMessageEmail[1] ?: "") + " $sender " + END_TABLE_ELEMENT)

            if (!toBuilder.isBlank())
                encapsulatedHeaderMessageEmailBuilder.append(INIT_TABLE_ELEMENT + (headerMessageEmail[2] ?: "") + " $toBuilder" + END_TABLE_ELEMENT)

            if (!ccBuilder.isBlank())
                encapsulatedHeaderMessageEmailBuilder.append(INIT_TABLE_ELEMENT + (headerMessageEmail[3] ?: "") + " $ccBuilder" + END_TABLE_ELEMENT)

            encapsulatedHeaderMessageEmailBuilder.append(INIT_TABLE_ELEMENT + (headerMessageEmail[4] ?: "") + " ${date ?: ""}" + END_TABLE_ELEMENT)
            encapsulatedHeaderMessageEmailBuilder.append(INIT_TABLE_ELEMENT + (headerMessageEmail[5] ?: "") + " ${subject ?: ""}" + END_TABLE_ELEMENT)

        } else {
            // A reply gets a single line inside the table tags (label 0, date, sender, then label
            // 1) with no rows.
            encapsulatedHeaderMessageEmailBuilder.append("${headerMessageEmail[0] ?: ""} ")
            encapsulatedHeaderMessageEmailBuilder.append("${date ?: ""} ")
            encapsulatedHeaderMessageEmailBuilder.append("$sender ")
            encapsulatedHeaderMessageEmailBuilder.append(headerMessageEmail[1] ?: "")
        }

        encapsulatedHeaderMessageEmailBuilder.append(END_TABLE_TAG)
        encapsulatedHeaderMessageEmailBuilder.append(INIT_BLOCKQUOTE_WITH_STYLE)
        //endregion


        //region place header message and reply
        val replyHeader = encapsulatedHeaderMessageEmailBuilder.toString()
        // With the header placed before the footer, the footer shifts by the header length. For
        // example, header at 0, footer at 100 and a 300-character header give a footer of 400,
        // where the closing tags go, leaving 419.
        quote.content.insert(quote.headerPosition, replyHeader)
        quote.footerPosition += replyHeader.length
        quote.content.insert(quote.footerPosition, END_BLOCKQUOTE)

        quote.footerPosition += END_BLOCKQUOTE.length
        //endregion
        return quote
    }

    /**
     * Appends "Name &#60;addr&#62;" when a non-blank name differs from the address, and only the
     * escaped address when nothing precedes it in the builder.
     */
    private fun getAddressString(
        address: Address,
        stringBuilder: StringBuilder
    ) {
        val emailAddress: String? = address.address
        val realName: String? = address.personal

        if (realName != null && !realName.isBlank() && !realName.equals(
                emailAddress
            )
        ) {
            stringBuilder.append("${TextUtils.htmlEncode(realName)} ")
        }

        if (emailAddress != null && !emailAddress.isBlank()) {

            val encodedAddress = TextUtils.htmlEncode(emailAddress)
            if (stringBuilder.length > 0) {
                stringBuilder.append("$LESS_THEN_TAG_HTML$encodedAddress$GREATER_THEN_TAG_HTML")
            } else {
                stringBuilder.append(encodedAddress)
            }
        }
    }

    /**
     * Builds a plain-text receipt where To and Cc show each display name, or the bare address if
     * it is blank, without escaping. The sent-date line is empty when the message has no date, and
     * the read time is the moment of the call.
     */
    fun quoteReadNotification(context: Context, message: MimeMessage, messagesManager: MessagesManager): String {

        val quoteBuilder =
            StringBuilder()
        val to: Array<Address> = message.getRecipients(Message.RecipientType.TO)
        val cc: Array<Address> = message.getRecipients(Message.RecipientType.CC)

        val toBuilder = StringBuilder()
        for (i in to.indices) {
            val realName: String? = to[i].personal
            if (realName == null || realName.isBlank()) {
                toBuilder.append(to[i].address)
            } else {
                toBuilder.append(to[i].personal)
            }
            if (i != to.size - 1)
                toBuilder.append(", ")
        }
        val ccBuilder = StringBuilder()
        for (i in cc.indices) {
            val realName: String? = cc[i].personal
            if (realName == null || realName.isBlank()) {
                ccBuilder.append(cc[i].address)
            } else {
                ccBuilder.append(cc[i].personal)
            }
            if (i != cc.size - 1)
                ccBuilder.append(", ")
        }

        val subject: String? = message.subject

        quoteBuilder.append("${messagesManager.getMessage(R.string.send_read_receipt_your_message)}\n\n")
        if (!toBuilder.isBlank())
            quoteBuilder.append("${messagesManager.getMessage(R.string.mail_new_receiver)} $toBuilder\n")
        if (!ccBuilder.isBlank())
            quoteBuilder.append("${messagesManager.getMessage(R.string.mail_new_cc)} $ccBuilder\n")

        quoteBuilder.append("${messagesManager.getMessage(R.string.send_read_receipt_subject)} ${subject ?: ""}\n")
        quoteBuilder.append("${messagesManager.getMessage(R.string.send_read_receipt_send)} ${message.sentDate?.let { manageDate(context, it) } ?: ""}\n\n")
        quoteBuilder.append("${messagesManager.getMessage(R.string.send_read_receipt_is_read)} ${manageDate(context, Date()) }\n")

        return quoteBuilder.toString()
    }

    /**
     * Joins the formatDateRange weekday with the day, standalone month name, year, 24-hour time,
     * zone offset and default zone id, as "weekday, dd month yyyy HH:mm:ss (offset) zone", using
     * the default locale and zone.
     */
    private fun manageDate(context: Context, date: Date): String {
        val todate = date.time
        val currentDate = DateUtils.formatDateRange(context,todate, todate, DateUtils.FORMAT_SHOW_WEEKDAY)
        val numberDay = SimpleDateFormat("dd", Locale.getDefault()).format(date)
        val month = SimpleDateFormat("LLLL", Locale.getDefault()).format(date)
        val year_hour_min = SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault()).format(date)
        val timezone_id = TimeZone.getDefault().id
        val timezone_gmt = SimpleDateFormat("ZZZZ", Locale.getDefault()).format(date)

        return "$currentDate, $numberDay $month $year_hour_min ($timezone_gmt) $timezone_id"
    }
}
