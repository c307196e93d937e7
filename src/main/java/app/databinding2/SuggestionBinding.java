/*
 * Declares the binding base for a domain-entry fragment layout, holding its views in final fields.
 * These are an included app bar binding, a submit button, title and description texts, an
 * auto-complete input inside a TextInputLayout and a suggestion RecyclerView. A
 * StoreDomainViewModel is supplied through the abstract setViewModel, and the superclass reserves
 * three observed-field slots. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.solberio.viewmodel.StoreDomainViewModel;

public abstract class SuggestionBinding extends ViewDataBinding {

  public abstract void setViewModel(StoreDomainViewModel viewModel);

  public SuggestionBinding(Object _bindingComponent, View _root,
      AppBarBinding bindingComponent, MaterialButton submitButton, TextView titleText,
      TextView descriptionText, AppCompatAutoCompleteTextView autoCompleteInput,
      TextInputLayout inputLayout, RecyclerView suggestionList) {
    super(_bindingComponent, _root, 3);
    this.bindingComponent = bindingComponent;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.autoCompleteInput = autoCompleteInput;
    this.inputLayout = inputLayout;
    this.suggestionList = suggestionList;
  }

  /**
   * This is an included AppBarBinding, not the DataBindingComponent passed to super.
   */
  public final AppBarBinding bindingComponent;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public final TextView descriptionText;

  public final AppCompatAutoCompleteTextView autoCompleteInput;

  public final TextInputLayout inputLayout;

  public final RecyclerView suggestionList;

  /**
   * This class's constructor never assigns it, so it stays null until something sets it, and
   * readers must allow for null.
   */
  public StoreDomainViewModel viewModel;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }

  public static SuggestionBinding inflate(android.view.LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  public static SuggestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mail_business_insert_new_domain, root, attachToRoot, null);
  }
}
