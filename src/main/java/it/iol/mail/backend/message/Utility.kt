/*
 * Collects shared print state and stateless helpers for the mail backend: regexes and provider
 * domain lists, locations of attachment and cached config files, HTML building, host checks and
 * size estimates. webView and printJob are handed between the message view and
 * OpenPrintPdfListener, which sets and clears them. getUserSmartCategories merges the user's saved
 * smart-category flags with those in the app config and passes the merged list back through a
 * callback.
 */
package it.iol.mail.backend.message

import android.content.Context
import android.print.PrintJob
import android.text.TextUtils
import android.widget.EditText
import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.UserSmartCategory
import it.iol.mail.ui.maildetail.view.MessageWebView
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

object Utility {
    /**
     * Read by OpenPrintPdfListener.onPageFinished, which clears it; printJob holds the running job
     * until its polling ends.
     */
    var webView: MessageWebView? = null
    var printJob: PrintJob? = null

    /**
     * Group 1 captures the scheme of an img src, e.g. <img src="cid:x"> gives "cid"; matching
     * ignores case and spans lines.
     */
    val imgSrcPattern: Pattern = Pattern.compile(
            "(?is:<img[^>]+src\\s*=\\s*['\"]?([a-z]+):)")

    /**
     * Group 2 captures the text inside url(...) of a background or background-image property,
     * including any quotes.
     */
    val backgroundUrlPattern: Pattern = Pattern.compile(
            "(?is:background(-image)?:.*?url\\((.*?)\\))")

    /**
     * Compared against a folder's uppercased flags in isGmailSpecialFolder.
     */
    val gmailSpecialFolders = listOf(
            "\\FLAGGED",
            "\\ALL",
            "\\IMPORTANT"
    )

    /**
     * When adding remember to add the domain without subdomains
     */
    val gmailDomains = listOf(
            "gmail.com"
    )

    /**
     * When adding remember to add the domain without subdomains
     */
    val microsoftDomains = listOf(
            "outlook",
            "skype",
            "live",
            "hotmail",
            "microsoft"
    )

    val yahooDomains = listOf("yahoo")

    @JvmStatic
    fun getAttachmentFile(context: Context, userUuid: String, attachmentId: String?): File {
        val attachmentDirectory = File(context.filesDir, "${userUuid}.db_att")
        if (!attachmentDirectory.parentFile.exists()) {
            attachmentDirectory.parentFile.mkdirs()
        }
        if (!attachmentDirectory.exists()) {
            attachmentDirectory.mkdirs()
        }

        return File(attachmentDirectory, attachmentId)
    }

    fun appendHeader(html: StringBuilder, header: String, value: String, fontColor: String) {
        html.append("<p style=\"color:$fontColor;font-size: 0.75em; padding: 0px; margin: 0; font-family: Arial, Helvetica, sans-serif;\">")   // TODO: font size dimension
        html.append(header).append(" ").append(value)
        html.append("</p>")
    }

    // Checks for surrogate or other-symbol code points, for which there may not be a valid glyph.
    fun hasSurrogateOrPrivateChars(name: String): Boolean {
        for (i in 0 until name.length) {
            // Each UTF-16 unit is checked on its own, so either half of a surrogate pair, such as
            // an emoji, returns true.
            val type = Character.getType(name[i]).toByte()
            if ((type == Character.SURROGATE || type == Character.OTHER_SYMBOL)) {
                return true
            }
        }
        return false
    }

    fun isValidHost(view: EditText): Boolean {
        if (view.text == null) {
            return false
        }

        val hostname = view.text.toString()

        // Accepts dot-separated labels of 1 to 63 letters, digits or hyphens that start and end
        // with a letter or digit, e.g. "imap.example.com", with the whole name at most 253
        // characters. An empty string fails both regexes.
        val hostnameRegex =
                Regex("^([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)*[a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?$")

        if (hostnameRegex.matches(hostname) && hostname.length <= 253) {
            return true
        }

        val ipv4Regex =
                Regex("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\$")

        if (ipv4Regex.toPattern().matcher(hostname).matches()) {
            return true
        }

        return false
    }

    fun escapeAddresses(addresses: Array<Address>): String {
        // Angle brackets in the joined address text become HTML entities so they show as text
        // inside the message HTML.
        return Address.a(addresses).replace("<", "&lt;").replace(">", "&gt;")
    }

    fun getCachedConfigFile(context: Context, cacheName: String): File? {
        // Only looks up an existing file under cacheDir/jsonConfig and returns null when the
        // directory or the file is missing; nothing is created.
        val jsonConfigDir = File(context.cacheDir, "jsonConfig")
        if (!jsonConfigDir.exists()) {
            return null
        }

        val cachedConfigFile = File(jsonConfigDir, "$cacheName")
        if (!cachedConfigFile.exists()) {
            return null
        }

        return cachedConfigFile
    }

    /**
     * Return domain extracted by param email address.
     *
     * @param currentEmail the email address of which we want to know the domain
     * @return The domain of the current email if exist, else null.
     */
    fun getDomainFromEmail(currentEmail: String): String? {
        val commaIndex = currentEmail.indexOf("@")
        return if (commaIndex != -1) {
            currentEmail.substring(commaIndex + 1).lowercase(Locale.ROOT)
        } else {
            null
        }
    }

    fun estimateSizeMb(
            subject: String, message: String, attachmentsSize: Long
    ): Float {
        // Sizes are UTF-8 byte counts divided by 1000 twice, so 300,000 subject and body bytes
        // plus 1,700,000 attachment bytes give 2.0.
        val subjectSize = subject.toByteArray().size
        val messageSize = message.toByteArray().size

        var size = subjectSize + messageSize + attachmentsSize
        return size.toFloat() / 1000 / 1000
    }

    fun joinSmartCategories(
            isSmartInboxEnabled: Boolean,
            smartInboxKeyword: String,
            isInbox: Boolean,
            allSmartCategoryEnabled: List<String>
    ): String {
        // A comma list is returned only for the inbox with smart inbox on and an empty keyword,
        // e.g. ["a","b"] gives "a,b"; every other case gives an empty string.
        return if (isInbox && isSmartInboxEnabled && smartInboxKeyword.isEmpty()) {
            TextUtils.join(",", allSmartCategoryEnabled).toString()
        } else {
            ""
        }
    }

    fun getUserSmartCategories(
            user: User,
            context: Context,
            updateSmartCategory: (Long?, List<Pair<String, Boolean>>) -> Unit
    ): MutableList<UserSmartCategory> {
        val userSmartCategories = user.smartboxesEnabled

        // Without saved user pairs the categories come from the config alone, and the callback is
        // not invoked.
        return if (userSmartCategories == null) {
            val configJson = ConfigImpl.getConfig(context)
            val smartCategories = configJson?.configuration?.smartCategories ?: emptyList()

            smartCategories.map {
                UserSmartCategory(
                        it.name,
                        it.flag
                )
            }.toMutableList()
        } else {
            val configJson = ConfigImpl.getConfig(context)
            val smartCategories = configJson?.configuration?.smartCategories ?: emptyList()

            // keep only user enabled smartCategories whose flag exists in the smartCategories list JSON,
            // in case the B/E has removed some of them from the config
            val filteredUserSmartCategories = userSmartCategories.filter { k ->
                (smartCategories.map { it.flag }.contains(k.first))
            }

            // The filter above ensures first always finds a match, so each kept pair takes its
            // name from the config.
            var result = filteredUserSmartCategories.map {
                UserSmartCategory(
                        smartCategories.first { smartCategory ->
                            smartCategory.flag == it.first
                        }.name,
                        it.first,
                        it.second
                )
            }.toMutableList()

            // Config categories absent from the user's pairs are inserted at their config index.
            // With config [A, B, C] and user pairs [(C, false), (X, true)], X is dropped and the
            // result starts as [C]; A goes in at 0 and B at 1, giving [A, B, C].
            smartCategories.forEachIndexed { index, smartCategory ->
                if (filteredUserSmartCategories.none {
                            it.first == smartCategory.flag
                        }) {
                    result.add(index, UserSmartCategory(
                            smartCategory.name,
                            smartCategory.flag
                    ))
                }
            }

            // The merged flags and enable values are passed back with the user's id, so dropped
            // and added categories reach the caller.
            updateSmartCategory.invoke(user.id, result.map { Pair(it.flag, it.enable) })

            result
        }
    }

    /**
     * For users on the given gmail IMAP host, tells whether the folder carries one of
     * gmail's special-use flags, e.g. '\Flagged'.
     */
    fun isGmailSpecialFolder(user: User, folder: Folder, gmailImapHost: String): Boolean {
        val userImapHost = user.inHost

        // The host comparison ignores case, and each comma-separated flag is uppercased, so
        // "\HasNoChildren,\Flagged" matches.
        return if (userImapHost.equals(gmailImapHost, ignoreCase = true)) {
            folder.allFlags
                    .split(',')
                    .any {
                        gmailSpecialFolders.contains(it.uppercase(Locale.ROOT))
                    }
        } else {
            false
        }
    }

    fun isMicrosoftDomain(domain: String): Boolean {
        // Only the text before the first dot is compared, so "Hotmail.com" matches while
        // "mail.outlook.com" yields "mail" and does not.
        val removedSubdomains = domain.lowercase(Locale.ROOT).substringBefore(delimiter = ".")
        return microsoftDomains.contains(removedSubdomains)
    }
}
