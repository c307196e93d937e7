/*
 * Builds inline-styled HTML fragments for showing or printing a message, appending them into
 * StringBuilders supplied by the caller. appendMessageHeader writes the date, the subject and the
 * address rows, and appendItemList writes the names of attachments that are not inline. Resource
 * colors become #rrggbb strings by masking off the alpha byte. The shared regex patterns let
 * hasInlineReference collect cid: references from img tags and CSS backgrounds. The object also
 * holds helpers for domain extraction, host validation and attachment file paths, and a mutable
 * WebView slot shared through the singleton.
 */
package app.message.loader

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.folder.Attachment2
import com.melletix.k9.mail.Address
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.objects.MessagesManager
import android.webkit.WebView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object MessageHtmlUtils {

    /**
     * (?is) makes the match case-insensitive and lets tags span lines; group 1 is the URI scheme,
     * so <img src="cid:logo"> yields "cid".
     */
    val imgSrcSchemePattern: Pattern =
        "(?is:<img[^>]+src\\s*=\\s*['\"]?([A-Za-z]+):)".toPattern()
    /**
     * Group 1 is the value of background or background-image up to the first ';' or '>', so
     * "background:url('cid:x');" yields "url('cid:x')".
     */
    val backgroundPattern: Pattern =
        "(?is:background(?:-image)*\\s*:\\s*([^;>]+))".toPattern()
    val cssUrlSchemePattern: Pattern =
        "(?is:url\\(['\"]?([A-Za-z]+):)".toPattern()
    /**
     * Group 1 is the scheme and group 2 the rest up to a quote: <img src="cid:part1@host"> yields
     * "cid" and "part1@host".
     */
    val imgSrcValuePattern: Pattern =
        "(?is:<img[^>]+src\\s*=\\s*['\"]?([A-Za-z]+):([^'\"]+)['\"]?)".toPattern()
    /**
     * Same split inside a CSS url(...): url('cid:abc') yields "cid" and "abc".
     */
    val cssUrlValuePattern: Pattern =
        "(?is:url\\(['\"]?([A-Za-z]+):([^'\"]+)['\"]?\\))".toPattern()


    /**
     * Folder flags (IMAP LIST attributes, upper case) of folders that hold no messages of their
     * own, left out of searches on the default server.
     */
    val hiddenFolderFlags: Set<String> = setOf("\\NOSELECT", "\\NONEXISTENT")

    /** The domain of an e-mail address, lower case ("" when there is no '@'). */
    fun getDomain(email: String): String {
        val at = email.lastIndexOf('@')
        return if (at < 0) "" else email.substring(at + 1).lowercase(Locale.ROOT)
    }

    /**
     * A single nullable slot held by the object, so every caller that assigns or reads it shares
     * the same instance.
     */
    var webView: WebView? = null

    /**
     * key and value go in unescaped, so callers pass text that is already HTML-safe, as
     * appendMessageHeader does with formatAddresses.
     */
    fun appendRow(builder: StringBuilder, key: String, value: String, color: String) {
        builder.append("<p style=\"color:")
            .append(color)
            .append(";font-size: 0.75em; padding: 0px; margin: 0; font-family: Arial, Helvetica, sans-serif;\">")
            .append(key)
            .append(" ")
            .append(value)
            .append("</p>")
    }

    fun appendItemList(
        context: Context,
        builder: StringBuilder,
        attachmentInfoList: List<Attachment2?>?
    ) {
        // Writes nothing when the list is null or every attachment is inline; otherwise writes the
        // separator and one list item per non-inline attachment.
        attachmentInfoList?.any { attachment -> !attachment!!.isInline }?.takeIf { it }?.let {
            // getColor returns ARGB, and the mask keeps only RGB: 0xFF336699 becomes "#336699".
            val colorWhiteHex = String.format(
                "#%06x",
                ContextCompat.getColor(
                    context,
                    R.color.black80
                ) and 0xFFFFFF
            )
            // A white spacer, a 3px colored rule and a taller spacer come before the list.
            builder.append("<div style=\"background-color:").append("White")
                .append("; height: 0.5em; padding: 0px; margin: 0;\"></div>")
            builder.append("<div style=\"background-color:").append(colorWhiteHex)
                .append("; height: 3px;\"></div>")

            builder.append("<div style=\"background-color:").append("White")
                .append("; height: 1.0em; padding: 0px; margin: 0;\"></div>")
            builder.append("<ul style=\"color:").append(colorWhiteHex).append(";\">")
            attachmentInfoList
                .filter { !it!!.isInline }
                .forEach { builder.append("<li style=\"padding: 0px; margin: 0;\">").append(TextUtils.htmlEncode(it!!.name.toString())).append("</li>") }
            builder.append("</ul>")
        }
    }

    /**
     * Opens a white block and fills it with the date, the subject and one row for each non-empty
     * address list, then closes it with a spacer, a 3px gray rule and a spacer.
     */
    fun appendMessageHeader(
        messagesManager: MessagesManager,
        context: Context,
        builderHTMLHeader: StringBuilder,
        message: LocalMessage
    ) {
        val colorGreyHex = String.format(
            "#%06x",
            ContextCompat.getColor(
                context,
                R.color.gray_text
            ) and 0xFFFFFF
        )
        val colorBlackHex = String.format(
            "#%06x",
            ContextCompat.getColor(
                context,
                R.color.black80
            ) and 0xFFFFFF
        )
        builderHTMLHeader.append("<div style=\"background-color:").append("White").append(";\">")
        message.date?.let {
            // With no Locale passed, month names and the time zone follow the device defaults.
            val date = SimpleDateFormat("dd MMMM yyyy, HH:mm").format(it)
            builderHTMLHeader.append("<p style=\"color:").append(colorGreyHex)
                .append(";font-size: 0.75em; padding: 0px; margin: 0; font-family: Arial, Helvetica, sans-serif;\">")
                .append(date)
                .append("</p>")
            builderHTMLHeader.append("<div style=\"background-color:").append("White")
                .append("; height: 0.5em; padding: 0px; margin: 0;\"></div>")
        }
        // Only '<' and '>' are escaped; a null subject falls back to the localized default, while
        // an empty subject stays empty.
        val subject = message.subject?.let { sub ->
            sub.replace("<", "&lt;").replace(">", "&gt;")
        } ?: messagesManager.getMessage(R.string.no_subject_default_value)
        builderHTMLHeader
            .append("<p style=\"color:")
            .append(colorBlackHex)
            .append(";font-size: 1.5em; padding: 0px; margin: 0; font-family: Arial, Helvetica, sans-serif;\">")
            .append(subject)
            .append("</p>")

        // Each address block, with its leading spacer, is written only when the value from
        // Address.e is non-null and not empty.
        Address.e(message.senderList)?.takeIf { it.isNotEmpty() }?.let {
            builderHTMLHeader.append("<div style=\"background-color:").append("White")
                .append("; height: 1.0em; padding: 0px; margin: 0;\"></div>")
            appendRow(
                builderHTMLHeader,
                messagesManager.getMessage(R.string.mail_detail_from_label),
                formatAddresses(it),
                colorGreyHex
            )
        }
        Address.e(message.toList)?.takeIf { it.isNotEmpty() }?.let {
            builderHTMLHeader.append("<div style=\"background-color:").append("White")
                .append("; height: 0.5em; padding: 0px; margin: 0;\"></div>")
            appendRow(
                builderHTMLHeader,
                messagesManager.getMessage(R.string.mail_detail_to_label1),
                formatAddresses(it),
                colorGreyHex
            )
        }
        Address.e(message.ccList)?.takeIf { it.isNotEmpty() }?.let {
            builderHTMLHeader.append("<div style=\"background-color:").append("White")
                .append("; height: 0.5em; padding: 0px; margin: 0;\"></div>")
            appendRow(
                builderHTMLHeader,
                messagesManager.getMessage(R.string.mail_detail_cc_label),
                formatAddresses(it),
                colorGreyHex
            )
        }
        Address.e(message.bccList)?.takeIf { it.isNotEmpty() }?.let {
            builderHTMLHeader.append("<div style=\"background-color:").append("White")
                .append("; height: 0.5em; padding: 0px; margin: 0;\"></div>")
            appendRow(
                builderHTMLHeader,
                messagesManager.getMessage(R.string.mail_detail_cc_label),
                formatAddresses(it),
                colorGreyHex
            )
        }
        // Closes the white div opened before the date.
        builderHTMLHeader.append("</div>")
        builderHTMLHeader.append("<div style=\"background-color:").append("White")
            .append("; height: 0.5em; padding: 0px; margin: 0;\"></div>")
        builderHTMLHeader.append("<div style=\"background-color:").append(colorGreyHex)
            .append("; height: 3px;\"></div>")
        builderHTMLHeader.append("<div style=\"background-color:").append("White")
            .append("; height: 1.0em; padding: 0px; margin: 0;\"></div>")
    }

    /**
     * A null text returns false; otherwise the trimmed text is checked as a hostname first and as
     * a dotted IPv4 address second.
     */
    fun isValidHost(editText: MaterialAutoCompleteTextView): Boolean {
        editText.text?.let {
            var text = it.trim().toString()
            // Labels are 1 to 63 letters, digits or hyphens, with no hyphen at either end:
            // "mail.host.com" passes, while "-bad.com" and "a..b" fail.
            val hostValidationPattern =
                "^([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)*[a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?$"
            val pattern = Pattern.compile(hostValidationPattern)
            val matcher = pattern.matcher(text)
            // The 253-character limit is checked separately because the regex puts no bound on the
            // number of labels.
            if (matcher.matches() && text.length <= 253) {
                return true
            } else {
                val ipv4ValidationPattern =
                    "^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\$"
                val ipv4Pattern = Pattern.compile(ipv4ValidationPattern)
                val ipv4Matcher = ipv4Pattern.matcher(text)
                if (ipv4Matcher.matches()) return true
            }
        }
        return false
    }

    /**
     * Output of Address.a has '<' and '>' escaped so addresses such as "Name <x@y>" show
     * literally; a null result becomes "".
     */
    fun formatAddresses(addresses: Array<Address?>?): String {
        return (Address.a(addresses) ?: "").replace("<", "&lt;").replace(
            ">", "&gt;"
        )
    }

    @JvmStatic
    fun getAttachmentFile(context: Context, pathDir: String, id: String): File {
        // Builds the directory <filesDir>/<pathDir>.db_att, creating it and its parents when
        // needed, and returns the child path id without creating that file: pathDir "acct1" and id
        // "42" give filesDir/acct1.db_att/42.
        val file = File(context.filesDir, "$pathDir.db_att")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return File(file, id)
    }

    fun getEmailDomain(email: String): String? {
        val atIndex = email.indexOf("@")
        return if (atIndex != -1) {
            email.substring(atIndex + 1).lowercase(Locale.ROOT)
        } else {
            null
        }
    }

    /**
     * Upper-case IMAP flag strings and domain fragments; the Microsoft and Yahoo entries are name
     * fragments without a top-level domain.
     */
    val imapSpecialFolders = listOf("\\FLAGGED", "\\ALL", "\\IMPORTANT")
    val gmailDomains = listOf("gmail.com")
    val microsoftDomains = listOf("outlook", "skype", "live", "hotmail", "microsoft")
    val yahooDomains = listOf("yahoo")

    /**
     * Collects every cid: value found in img src attributes and CSS background urls, then tests
     * for an exact, case-sensitive match: cid "img1" matches <img src="cid:img1">, but "<img1>"
     * does not.
     */
    fun hasInlineReference(cid: String, htmlContent: String?): Boolean {
        // Without HTML content the reference is treated as present
        if (htmlContent == null) return true

        val inlineReferences = mutableListOf<String>()

        // Cerca riferimenti nell'immagine <img src="cid:CID">
        val imgCidMatcher = imgSrcValuePattern.matcher(htmlContent)
        // Cerca riferimenti nei background CSS <style> background:url('cid:CID')
        val backgroundCidMatcher = backgroundPattern.matcher(htmlContent)

        while (imgCidMatcher.find()) {
            if (imgCidMatcher.groupCount() >= 2) {
                val inlineAttachment = imgCidMatcher.group(1)
                // The scheme is compared ignoring case, so "CID:" also counts.
                if (inlineAttachment.equals("cid", ignoreCase = true)) {
                    val cid = imgCidMatcher.group(2)
                    cid?.let {
                        inlineReferences.add(it)
                    }
                }
            }
        }

        // Two stages: the background value is isolated first, then every url() inside it is
        // scanned, so "url('cid:a'), url('cid:b')" adds both "a" and "b".
        while (backgroundCidMatcher.find()) {
            if (backgroundCidMatcher.groupCount() >= 1) {
                val backgroundUrlGroup = backgroundCidMatcher.group(1)
                if (backgroundUrlGroup != null) {
                    val cssUrlValueMatcher = cssUrlValuePattern.matcher(backgroundUrlGroup)
                    while (cssUrlValueMatcher.find()) {
                        if (cssUrlValueMatcher.groupCount() >= 2) {
                            val backgroundType = cssUrlValueMatcher.group(1)
                            if (backgroundType.equals("cid", ignoreCase = true)) {
                                val cid = cssUrlValueMatcher.group(2)
                                cid?.let {
                                    inlineReferences.add(it)
                                }
                            }
                        }
                    }
                }
            }
        }

        return inlineReferences.contains(cid)
    }
}
