package quote;

/**
 * The HTML of a quoted message (reply or forward) with the two points where the new text can go:
 * the header position (before the quote) and the footer position (after it).
 */
public class QuotedHtmlContent {
    public enum InsertionLocation { BEFORE_QUOTE, AFTER_QUOTE }

    private StringBuilder content = new StringBuilder();
    private int headerPosition = 0;
    private int footerPosition = 0;
    private InsertionLocation insertionLocation = InsertionLocation.BEFORE_QUOTE;

    public StringBuilder getContent() {
        return content;
    }

    public void setContent(StringBuilder content) {
        this.content = content;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    public void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }

    public int getFooterPosition() {
        return footerPosition;
    }

    public void setFooterPosition(int footerPosition) {
        this.footerPosition = footerPosition;
    }

    public InsertionLocation getInsertionLocation() {
        return insertionLocation;
    }

    public void setInsertionLocation(InsertionLocation insertionLocation) {
        this.insertionLocation = insertionLocation;
    }

    /** The quoted message as it stands (its HTML). */
    public String getText() {
        return content.toString();
    }

    public String toHtml() {
        return content.toString();
    }
}
