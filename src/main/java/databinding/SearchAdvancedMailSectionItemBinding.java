/*
 * Data binding of one message card in the advanced search's mail section. It holds the card, an
 * avatar image, an initials text and text views for preview, date, recipients and subject, all
 * final and set once by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SearchAdvancedMailSectionItemBinding extends ViewDataBinding {
    /**
     * Declared without an initializer, so Java requires the static block below to assign it
     * exactly once; that block sets it to 0.
     */
    public static final int NONE;
    public final TextView emailPreview;
    public final CardView emailItem;
    public final ShapeableImageView emailAvatar;
    public final TextView emailDate;
    public final TextView emailRecipients;
    public final TextView emailSubject;
    public final TextView emailAvatarInitials;

    static {
        NONE = 0;
    }

    public SearchAdvancedMailSectionItemBinding(Object bindingComponent, View root, TextView emailPreview, CardView emailItem, ShapeableImageView emailAvatar, TextView emailDate, TextView emailRecipients, TextView emailSubject, TextView emailAvatarInitials) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.emailPreview = emailPreview;
        this.emailItem = emailItem;
        this.emailAvatar = emailAvatar;
        this.emailDate = emailDate;
        this.emailRecipients = emailRecipients;
        this.emailSubject = emailSubject;
        this.emailAvatarInitials = emailAvatarInitials;
    }
}
