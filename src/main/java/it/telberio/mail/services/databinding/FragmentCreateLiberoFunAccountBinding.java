/*
 * Declares the abstract binding for a screen with an included app bar binding, a button, a
 * checkbox, a separator view and a title text, plus a bindable view model slot whose setter is
 * left to a concrete subclass.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import funaccount.CreateLiberoFunAccountViewModel;

public abstract class FragmentCreateLiberoFunAccountBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull public final AppBarBinding appBar;
  @NonNull public final MaterialButton button;
  @NonNull public final CheckBox checkBox;

  @NonNull public final View separatorView;
  @NonNull public final TextView titleText;

  @Bindable
  public CreateLiberoFunAccountViewModel viewModel;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding and keeps the app
   * bar binding, button, checkbox, separator and title views as final fields.
   */
  public FragmentCreateLiberoFunAccountBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    AppBarBinding appBar,
    MaterialButton button,
    CheckBox checkbox,
    View separator,
    TextView subitleText,
    TextView titleText,
    TextView descrition
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.checkBox = checkbox;
    this.separatorView = separator;
    this.titleText = titleText;

  }

  public abstract void setViewModel(
      @Nullable CreateLiberoFunAccountViewModel viewModel);
}
