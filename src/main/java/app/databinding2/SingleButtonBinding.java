/*
 * Exposes an action button and a nested app bar binding for a layout, and inflates that layout.
 * One observed local field slot is reserved.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppBarBinding appBarBinding;

  static {
    ZERO = 0;
  }

  public SingleButtonBinding(Object _bindingComponent, View _root, AppBarBinding appBarBinding,
      MaterialButton actionButton) {
    // One local field slot is reserved for observed values.
    super(_bindingComponent, _root, 1);
    this.appBarBinding = appBarBinding;
    this.actionButton = actionButton;
  }

  /**
   * Returns a detached root, because there is no parent and attachToRoot is false.
   */
  public static SingleButtonBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout resource and returns its binding; the layout must bind to a subclass of
    // this type for the cast to hold.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_thank_you_page, root, attachToRoot, null);
  }
}
