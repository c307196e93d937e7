/*
 * Builds a short preview text for a message. It prefers the server-provided preview and otherwise,
 * when allowed, extracts text from the first HTML or plain-text part. A server preview is decoded
 * with HtmlUtils, then rejected if it still looks like markup or is too degenerate to read, in
 * which case PreviewResult2.error() is returned instead of text.
 */
package app.preview;

import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MimeUtility;
import com.melletix.k9.mail.t_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PreviewGenerator {

    /**
     * Both patterns are case-insensitive and dot-all. The first finds an opening <html tag, the
     * second a CSS-like rule start such as "body {" or "p-1{".
     */
    public final Pattern htmlTagPattern = Pattern.compile("(?is:<html[^>]*)");
    public final Pattern cssSelectorPattern = Pattern.compile("(?is:[_a-zA-Z]+[_a-zA-Z0-9-]*\\s*\\{)");
    public final TextExtractor textExtractor;

    public PreviewGenerator(TextExtractor textExtractor) {
        this.textExtractor = textExtractor;
    }

    /**
     * True only when splitting on spaces leaves a single token with no lowercase letter. So
     * "HELLO" and "123" give true, while "HELLO WORLD" gives false.
     */
    public static boolean isAllUpperCase(String str) {
        String[] tokens = str.split(" ");
        if (tokens.length != 1) {
            return false;
        }
        char[] chars = tokens[0].toCharArray();
        for (char aChar : chars) {
            if (Character.isLowerCase(aChar)) {
                return false;
            }
        }
        return true;
    }

    public final PreviewResult2 getPreview(t_2 modelBase, boolean fallbackToText) {
        String preview = null;

        try {
            preview = modelBase.getImapPreview();

            // With no server preview and fallbackToText false, the first text/html part is tried,
            // then text/plain. A part found with an unloaded body yields NONE rather than an
            // error.
            if (preview == null && !fallbackToText) {
                Part viewable = MimeUtility.c(modelBase, "text/html");

                if (viewable == null) {
                    viewable = MimeUtility.c(modelBase, "text/plain");
                }

                if (viewable != null) {
                    boolean unavailable = viewable.getBody() == null;
                    if (unavailable) {
                        return new PreviewResult2(PreviewResult2.PreviewType.NONE, null);
                    }

                    String str = TextExtractor.extractText(viewable);

                    return new PreviewResult2(PreviewResult2.PreviewType.TEXT, str);
                }

                return new PreviewResult2(PreviewResult2.PreviewType.NONE, null);
            }

            // With fallbackToText true, a missing server preview yields NONE without looking at
            // the parts.
            if (preview == null) {
                return new PreviewResult2(PreviewResult2.PreviewType.NONE, null);
            }

            String cleaned = html.HtmlUtils.decode(preview);

            // A preview that still contains CSS rules or an <html> tag is not usable
            Matcher cssSelectorMatch = cssSelectorPattern.matcher(cleaned);

            if (cssSelectorMatch.find()) {
                return PreviewResult2.error();
            }

            Matcher htmlTagMatch = htmlTagPattern.matcher(cleaned);
            if (htmlTagMatch.find()) {
                return PreviewResult2.error();
            }

            String visibleText = TextExtractor.cleanText(cleaned);
            String[] tokens = visibleText.split(" ");
            boolean onlySingleLetterTokens = true;

            // Text whose tokens all have length 1, such as "a b c", is marked unreadable, and so
            // is an empty token array; any longer token clears the flag.
            if (tokens.length != 0) {
                for (String token : tokens) {
                    if (token.length() != 1) {
                        onlySingleLetterTokens = false;
                        break;
                    }
                }
            }

            if (onlySingleLetterTokens || isAllUpperCase(visibleText)) {
                return PreviewResult2.error();
            }

            if (visibleText.isEmpty()) {
                return PreviewResult2.error();
            }

            return new PreviewResult2(PreviewResult2.PreviewType.TEXT, visibleText);
        } catch (PreviewException e) {
            logging.Logger2.warn("Failed to extract preview text", e);
            return PreviewResult2.error();
        } catch (Exception e) {
            logging.Logger2.error("Unexpected error while trying to extract preview text", e);
            return PreviewResult2.error();
        }
    }
}
