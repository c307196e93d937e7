/*
 * Declares the view references an error-page binding exposes, namely the included app bar binding,
 * a retry button and a message text, for a concrete subclass to fill through the constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRalbeTroErrorPageBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final TextView messageText;

    /**
     * Views are matched by position. The guideline, root layout and title text are accepted but
     * not kept as fields, so only the three listed views can be reached through this binding.
     */
    public FragmentRalbeTroErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarBinding appBar, Guideline bottomGuideline, ConstraintLayout rootLayout,
                                             MaterialButton retryButton, TextView messageText, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.retryButton = retryButton;
        this.messageText = messageText;
    }
}
