/*
 * Exposes a title and two buttons for the delete-article popup layout and can inflate it. Zero
 * observed local fields means nothing here reacts to observable changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleText;

    static {
        int i = 0;
        defaultTag = i;
    }

    /**
     * Arguments come in the order title, primary button, secondary button. Swapping the two
     * buttons compiles but exchanges their roles.
     */
    public AbstractTwoButtonBinding(Object obj, View view, TextView textView, MaterialButton materialButton, MaterialButton secondaryButton) {
        super(obj, view, 0);
        this.titleText = textView;
        this.primaryButton = materialButton;
        this.secondaryButton = secondaryButton;
    }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  public static AbstractTwoButtonBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbstractTwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.layout_dialog_libero_club_popup_delete_article, root, attachToRoot, null);
  }
}
