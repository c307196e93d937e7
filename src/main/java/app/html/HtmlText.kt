/*
 * Turns HTML into plain text and splits plain text into blocks by '>' quote depth. htmlToText
 * passes markup to HtmlParser and turns any failure into an empty string. formatHtml makes one
 * pass that groups lines into Paragraph builders, one builder per run of lines with the same
 * depth. It then renders each built Paragraph with a ParagraphRenderer into the buffer of an
 * AccountResolver2.
 */
package app.html

import app.attachment.ExceptionCauseException
import app.crash.CrashReporter
import app.logging.Logger2
import app.parser.HtmlParser

object HtmlText {
    /**
     * @param text An HTML string.
     * @return A plain text string with HTML tags stripped, or an empty string in case of error.
     */
    @JvmStatic
    fun htmlToText(text: String): String {
        // Only the text from the first "<body" onward goes to parseBody; without it, the whole
        // string goes to parse. The two replacements after the try also apply to the empty
        // fallback.
        return try {
            val sub = text.indexOf("<body")
            if (sub != -1)
                HtmlParser.parseBody(text.substring(sub)).X().W().toString()
            else
                HtmlParser.parse(text).X().W().toString()
        } catch (e: Exception) {
            // Parsing failed: log and report the error, then show nothing.
            Logger2.error("Error on parsing HTML", e)
            val exception = ExceptionCauseException(e)
            // Failures while logging or reporting are ignored, so the empty string is still
            // returned.
            try {
                Logger2.info("Send FirebaseException $exception")
                CrashReporter.getInstance().record(exception)
            } catch (e1: Exception) {
            }
            ""
        }
            .replace('\uFFFC', ' ')   // <<object replacement>>
            .replace('\u00A0', ' ')   // non-breaking space
    }

    @JvmStatic
    fun formatHtml(text: String): String {
        val state = AccountResolver2(text)
        val blocks = ArrayList<Paragraph>()
        var currentBlock = Paragraph.Builder(text, 0)
        // Index of the last '\n' seen, or -1 before any; lastBlockTag + 1 is where the current
        // line starts.
        var lastBlockTag = -1

        var atLineStart = true
        var initialSpaces = 0
        var paragraphStart = 0

        var blockStart = 0
        // firstLabel is the depth of the block being built; maxBlockDepth counts the '>' read at
        // the start of the current line and resets at each newline.
        var firstLabel = 0
        var maxBlockDepth = 0

        for (i in text.indices) {
            val c = text[i]
            val nextStart = i + 1

            if (atLineStart) {
                when (c) {
                    ' ' -> {
                        initialSpaces++
                    }
                    '>' -> {
                        // The first '>' on a line inside an unquoted block ends that block's text
                        // at the start of this line.
                        if (firstLabel == 0 && maxBlockDepth == 0) {
                            // Add the unquoted text before this quote, if not empty.
                            if (blockStart != lastBlockTag + 1) {
                                currentBlock.add(0, blockStart, lastBlockTag + 1)
                            }
                        }
                        ++maxBlockDepth
                        initialSpaces = 0
                    }
                    '\n' -> {
                        if (firstLabel != maxBlockDepth) {
                            if (currentBlock.lines.isNotEmpty())
                                blocks.add(currentBlock.build())
                            currentBlock = Paragraph.Builder(text, maxBlockDepth)

                            blockStart = i - initialSpaces
                            firstLabel = maxBlockDepth
                        }
                        if (maxBlockDepth > 0)
                            // An empty quoted line is kept as a Line running from its leading
                            // spaces to just past its '\n'.
                            currentBlock.lines.add(Paragraph.Line(i - initialSpaces, nextStart))
                    }
                    else -> {
                        paragraphStart = i - initialSpaces

                        // A change of depth flushes the current block. Example: for "hi\n> q\n",
                        // the first '>' adds range [0, 3), 'q' starts a depth-1 block, and the
                        // next '\n' adds its line from 4 to 7 with one leading space.
                        if (firstLabel != maxBlockDepth) {
                            if (currentBlock.lines.isNotEmpty())
                                blocks.add(currentBlock.build())
                            currentBlock = Paragraph.Builder(text, maxBlockDepth)
                            blockStart = paragraphStart
                            firstLabel = maxBlockDepth
                        }

                        atLineStart = false
                    }
                }
            } else if (c == '\n' && maxBlockDepth > 0) {
                currentBlock.add(initialSpaces, paragraphStart, nextStart)
            }

            if (c == '\n') {
                // Reset for next line
                lastBlockTag = i
                atLineStart = true
                initialSpaces = 0
                maxBlockDepth = 0
            }
        }

        // Unquoted text still open runs to the end of the text; a quoted last line without a '\n'
        // is added up to the end.
        if (firstLabel == 0 && maxBlockDepth == 0) {
            // Text outside of quotes: add everything since the block start
            currentBlock.add(0, blockStart, text.length)
        } else if (!atLineStart) {
            // Paragraph with no \n at the end
            currentBlock.add(initialSpaces, paragraphStart, text.length)
        }

        if (currentBlock.lines.isNotEmpty())
            blocks.add(currentBlock.build())

        val sb = state.buffer
        for (b in blocks) {
            state.changeLevel(b.level)
            val ext = ParagraphRenderer(b, sb)
            ext.render()
        }

        state.changeLevel(0)

        return state.buffer.toString()
    }
}
