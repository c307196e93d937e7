package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a screen with an app bar binding and one action button.
 */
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
    // Room for one observed local field, id 0.
    super(_bindingComponent, _root, 1);
    this.appBarBinding = appBarBinding;
    this.actionButton = actionButton;
  }
}
