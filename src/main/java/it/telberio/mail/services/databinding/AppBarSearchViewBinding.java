/*
 * Base binding type for a search header layout. It exposes the categories container, dismiss
 * button, text input layout and edit text as final fields, and its constructor also takes a
 * guideline among its view parameters.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AppBarSearchViewBinding extends ViewDataBinding
        {

    public static final int textViewIndex = 0;

    @NonNull
    public final LinearLayout categoriesContainer;
  @NonNull
    public final ImageButton dismissButton;
  @NonNull
    public final TextInputEditText searchEditText;
  @NonNull
    public final TextInputLayout searchInputLayout;
    
  /**
   * The parameter order differs from the field order, so subclasses must pass the views in exactly
   * this sequence.
   */
  public AppBarSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout categoriesContainer
, ImageButton dismissButton
, Guideline clubSearchHeaderGuideline
, TextInputEditText searchEditText
, TextInputLayout searchInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesContainer = categoriesContainer;
        this.dismissButton = dismissButton;
        this.searchEditText = searchEditText;
        this.searchInputLayout = searchInputLayout;
    }
}
