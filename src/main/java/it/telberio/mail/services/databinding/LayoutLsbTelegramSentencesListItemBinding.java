/*
 * Base binding for a sentence list item, holding typed references to its container layout, the
 * sentence text view and the word count text view. The subclass passes in the views it has found.
 * The constructor stores each one in a final field after the parent receives the component, root
 * and local field count.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLsbTelegramSentencesListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout sentenceLayout;
    @NonNull
    public final TextView sentenceTextView;
    @NonNull
    public final TextView sentenceWordCountTextView;

    public LayoutLsbTelegramSentencesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout sentenceLayout, TextView sentenceTextView, TextView sentenceWordCountTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentenceLayout = sentenceLayout;
        this.sentenceTextView = sentenceTextView;
        this.sentenceWordCountTextView = sentenceWordCountTextView;
    }


    public static final int defaultVariant = 0;
}
