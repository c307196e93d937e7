package quote;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds where new text goes into an HTML message that is quoted: right after its opening body
 * (or head/html) tag, and right before its closing body (or html) tag.
 */
public final class HtmlQuoteParser {
    private static final Pattern BODY_START = Pattern.compile("<body[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HEAD_END = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML_START = Pattern.compile("<html[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern BODY_END = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML_END = Pattern.compile("</html>", Pattern.CASE_INSENSITIVE);

    private HtmlQuoteParser() {
    }

    /** Example: "<html><body>hi</body></html>" gives header position 12 and footer position 14. */
    public static QuotedHtmlContent parse(String html) {
        QuotedHtmlContent result = new QuotedHtmlContent();
        result.setContent(new StringBuilder(html));
        int header = end(BODY_START, html);
        if (header < 0) header = end(HEAD_END, html);
        if (header < 0) header = end(HTML_START, html);
        result.setHeaderPosition(Math.max(header, 0));
        int footer = start(BODY_END, html);
        if (footer < 0) footer = start(HTML_END, html);
        result.setFooterPosition(footer < 0 ? html.length() : footer);
        return result;
    }

    private static int end(Pattern pattern, String html) {
        Matcher m = pattern.matcher(html);
        return m.find() ? m.end() : -1;
    }

    private static int start(Pattern pattern, String html) {
        Matcher m = pattern.matcher(html);
        return m.find() ? m.start() : -1;
    }
}
