package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.solberio.viewmodel.StoreDomainViewModel;

/**
 * Abstract base for a domain suggestion form with an input, a submit button and a result list.
 */
public abstract class SuggestionBinding extends ViewDataBinding {

  /**
   * Subclasses store the model in viewModel and are expected to bind from it.
   */
  public abstract void setViewModel(StoreDomainViewModel viewModel);

  public SuggestionBinding(Object _bindingComponent, View _root,
      AddressBlockBinding bindingComponent, MaterialButton submitButton, TextView titleText,
      TextView descriptionText, AppCompatAutoCompleteTextView autoCompleteInput,
      TextInputLayout inputLayout, RecyclerView suggestionList) {
    // Three local field slots. Only one included binding is passed in.
    super(_root, 3, _bindingComponent);
    this.bindingComponent = bindingComponent;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.autoCompleteInput = autoCompleteInput;
    this.inputLayout = inputLayout;
    this.suggestionList = suggestionList;
  }

  /**
   * This is an included AddressBlockBinding, not the DataBindingComponent passed to super.
   */
  public final AddressBlockBinding bindingComponent;

  public final MaterialButton submitButton;

  public final TextView titleText;

  public final TextView descriptionText;

  public final AppCompatAutoCompleteTextView autoCompleteInput;

  public final TextInputLayout inputLayout;

  public final RecyclerView suggestionList;

  /**
   * Not final, unlike the view fields. It stays null until setViewModel assigns it.
   */
  public StoreDomainViewModel viewModel;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }
}
