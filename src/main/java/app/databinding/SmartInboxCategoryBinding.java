/*
 * Declares the fields of a screen for adding or editing a smart inbox category: a save button, a
 * text input layout with a dropdown, and an included toolbar, plus its view model and fragment.
 * The static inflate methods create the concrete binding from one fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel;

public abstract class SmartInboxCategoryBinding extends ViewDataBinding {
  public SmartInboxCategoryBinding(Object _bindingComponent, View _root,
      Button saveButton, TextInputLayout inputLayout, MaterialAutoCompleteTextView categoryDropdown,
      ButtonPanelBinding toolbar) {
    // Three local fields can be observed for changes.
    super(_bindingComponent, _root, 3);
    this.saveButton = saveButton;
    this.inputLayout = inputLayout;
    this.categoryDropdown = categoryDropdown;
    this.toolbar = toolbar;
  }

  public static final int DEFAULT_INDEX = 0;

  public final Button saveButton;

  public final TextInputLayout inputLayout;

  public final MaterialAutoCompleteTextView categoryDropdown;

  public final ButtonPanelBinding toolbar;

  public SmartInboxAddOrEditCategoryViewModel viewModel;

  /** The screen, which the layout's handlers name. */
  public it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment fragment;

  public abstract void setViewModel(SmartInboxAddOrEditCategoryViewModel viewModel);

  public static SmartInboxCategoryBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  public static SmartInboxCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The generic return type of inflateInternal is inferred as this class, so no explicit cast is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_smart_inbox_add_or_edit_category, root, attachToRoot, null);
  }
}
