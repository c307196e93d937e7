/*
 * Exposes the views of a layout: an app bar binding, a sort label and spinner, two dividers and an
 * edit button. One observed local field slot is reserved. Only the three-argument inflate exists,
 * so callers always state the parent and the attach choice.
 */
package app.databinding2;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SortFilterBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final AppBarBinding appBarBinding;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final TextView sortLabel;

  static {
    ZERO = 0;
  }

  /**
   * The arguments are stored as given; the two dividers share a type, so swapping them at a call
   * site would compile and bind the wrong views.
   */
  public SortFilterBinding(Object _bindingComponent, View _root, AppBarBinding appBarBinding,
      TextView sortLabel, View dividerTop, View dividerBottom, Spinner sortSpinner, MaterialButton editButton) {
    super(_bindingComponent, _root, 1);
    this.appBarBinding = appBarBinding;
    this.sortLabel = sortLabel;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.sortSpinner = sortSpinner;
    this.editButton = editButton;
  }

  /**
   * With a null root, the inflater ignores attachToRoot and returns the layout detached.
   */
  @NonNull
  public static SortFilterBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_recover_validated_pec_account, root, attachToRoot, null);
  }
}
