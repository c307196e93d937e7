/*
 * Data binding of one attachment card in the advanced search's files section. It holds the card
 * and five text views for the file's extension, name, date, sender and size, each final and set
 * once by the constructor that a concrete subclass calls with the inflated views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchAdvancedFilesSectionItemBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView attachmentItem;

    public final android.widget.TextView attachmentExtension;

    public final android.widget.TextView attachmentName;

    public final android.widget.TextView attachmentDate;

    public final android.widget.TextView attachmentSender;

    public final android.widget.TextView attachmentSize;

    public SearchAdvancedFilesSectionItemBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView attachmentItem, android.widget.TextView attachmentExtension, android.widget.TextView attachmentName, android.widget.TextView attachmentDate, android.widget.TextView attachmentSender, android.widget.TextView attachmentSize) {
        // The 0 is the count of observable local fields; this binding tracks none.
        super(_bindingComponent, _root, 0);
        this.attachmentItem = attachmentItem;
        this.attachmentExtension = attachmentExtension;
        this.attachmentName = attachmentName;
        this.attachmentDate = attachmentDate;
        this.attachmentSender = attachmentSender;
        this.attachmentSize = attachmentSize;
    }

}
