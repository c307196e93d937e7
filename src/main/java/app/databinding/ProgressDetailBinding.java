/*
 * Holds the six views of an attachment progress dialog, a label, a value, a subtitle, a linear
 * progress indicator and start and end texts, and inflates them from the
 * iol_dialog_fragment_attachment_progress layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ProgressDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView labelView;
    public final LinearProgressIndicator progressBar;
    public final TextView startText;
    public final TextView endText;
    public final TextView subtitleView;
    public final TextViewCustomColor valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressDetailBinding(Object _bindingComponent, View _root
        , TextView labelView, TextViewCustomColor valueView, TextView subtitleView
        , LinearProgressIndicator progressBar, TextView startText
        , TextView endText
    ) {
        // No local fields are observed.
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.startText = startText;
        this.endText = endText;
    }

  public static ProgressDetailBinding inflate(android.view.LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static ProgressDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Relies on the layout resource producing a ProgressDetailBinding; otherwise the return fails
    // at run time with a ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.iol_dialog_fragment_attachment_progress, root, attachToRoot, null);
  }
}
