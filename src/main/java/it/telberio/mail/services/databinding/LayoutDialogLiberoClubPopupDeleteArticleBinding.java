/*
 * Holds direct references to the body text and the two buttons of a dialog layout, so callers can
 * set the text and click handling without looking views up. The fields are final and are filled
 * only through the constructor, which a subclass calls after it has located the views.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogLiberoClubPopupDeleteArticleBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final TextView dialogBody;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final MaterialButton positiveButton;

    public LayoutDialogLiberoClubPopupDeleteArticleBinding(Object bindingComponent, View view, int localFieldCount, TextView dialogBody, MaterialButton negativeButton, MaterialButton positiveButton) {
        super(bindingComponent, view, localFieldCount);
        this.dialogBody = dialogBody;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
