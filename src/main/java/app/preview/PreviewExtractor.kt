package app.preview

import com.melletix.k9.mail.internet.f0_2
import com.melletix.k9.mail.t_2
import html.HtmlUtils
import logging.Logger2
import java.util.regex.Pattern

class PreviewExtractor constructor(
    private val textConverter: TextExtractor,
) {
    companion object {
        /**
         * Matches an opening "<html" tag anywhere, ignoring case and spanning lines.
         */
        val htmlPattern: Pattern = Pattern.compile("(?is:<html[^>]*)")
        /**
         * Matches an identifier followed by "{", as in "body {" or "p{", which marks leftover
         * stylesheet rules.
         */
        val cssPattern: Pattern = Pattern.compile("(?is:[_a-zA-Z]+[_a-zA-Z0-9-]*\\s*\\{)")

        /**
         * Check if a preview string is made up only of single-character words.
         *
         * @param text The preview text to check.
         * @return True if the text consists only of single-character words.
         */
        fun isOnlySingleCharWords(text: String): Boolean {
            // Trailing empty pieces are dropped, so "a b " gives [a, b] and "" gives no words and
            // returns true. A double space leaves an inner empty word, which returns false.
            val words = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (words.isEmpty()) {
                return true
            }

            for (word in words) {
                if (word.length != 1) {
                    return false
                }
            }

            return true
        }

        /**
         * Check if a preview string looks like a single word in all upper case.
         *
         * @param text The preview text to check.
         * @return True if the text is a single word in upper case.
         */
        fun isSingleUpperCaseWord(text: String): Boolean {
            // Digits and punctuation are not lower case, so "OK" and "123" both return true.
            val words = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (words.size != 1) {
                return false
            }
            for (characterIndex in words[0].indices) {
                if (words[0][characterIndex].isLowerCase()) {
                    return false
                }
            }

            return true
        }
    }

    /**
     * Returns Text("") when there is no usable source, and Empty when the IMAP preview is rejected
     * or any exception occurs.
     */
    fun extractPreview(message: t_2, shouldStoreMessageDetails: Boolean): PreviewResult {
        try {
            val imapPreview: String? = message.imapPreview
            // Body text is extracted only when there is no IMAP preview and details are not being
            // stored. Otherwise, with no IMAP preview, the method falls through to Text("").
            if (imapPreview == null && !shouldStoreMessageDetails) {
                // No IMAP preview text, so extract one from the first HTML or plain text part.
                var part = f0_2.c(message, "text/html")
                if (part == null) {
                    part = f0_2.c(message, "text/plain")
                }

                if (part?.body != null) {
                    val text = textConverter.extractText(part)
                    return PreviewResult.Text(text)
                }

                return PreviewResult.Text("")
            } else if (message.imapPreview != null) {
                // Drop preview text that looks like HTML or CSS.
                val previewText = HtmlUtils.stripHtml(message.imapPreview)
                if (cssPattern.matcher(previewText).find()) {
                    return PreviewResult.Empty
                }
                if (htmlPattern.matcher(previewText).find()) {
                    return PreviewResult.Empty
                }

                // Drop preview text made of single-character words or a single upper-case word.
                val snippet = textConverter.normalizeText(previewText)
                if (isOnlySingleCharWords(snippet) || isSingleUpperCaseWord(snippet)) {
                    return PreviewResult.Empty
                }

                if (snippet.isEmpty()) {
                    return PreviewResult.Empty
                }
                return PreviewResult.Text(snippet)
            }

            return PreviewResult.Text("")
        } catch (e: PreviewException) {
            Logger2.warn("Failed to extract preview text", e)
            return PreviewResult.Empty
        } catch (e: Exception) {
            Logger2.error("Unexpected error while trying to extract preview text", e)
            return PreviewResult.Empty
        }
    }
}
