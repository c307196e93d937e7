/*
 * Declares the typed view holder for a scrolling screen. It holds an image in a container, three
 * labels, three custom-colour buttons, a text-input field and an autocomplete field, each field
 * inside a TextInputLayoutCustomColor, plus an included transparent-toolbar binding. A concrete
 * subclass finds the views and hands them to the constructor. The constructor keeps them as final
 * public fields, set once per binding.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ButtonCustomColor firstButton;

    @NonNull
    public final ButtonCustomColor secondButton;

    @NonNull
    public final ButtonCustomColor thirdButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imageContainer;

    @NonNull
    public final TextViewCustomColor firstText;

    @NonNull
    public final TextViewCustomColor secondText;

    @NonNull
    public final TextViewCustomColor thirdText;

    @NonNull
    public final TextInputEditTextCustomColor editText;

    @NonNull
    public final TextInputLayoutCustomColor editTextLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is ToolbarTransparentBinding, the same child binding type used by
     * FragmentListProviderBinding, rather than a View.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final AutoCompleteTextViewCustomColor autoCompleteText;

    @NonNull
    public final TextInputLayoutCustomColor autoCompleteLayout;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The three buttons and the three labels each share a type, so a swapped argument compiles but
     * binds the wrong view. innerLayout and innerRelativeLayout are received but not stored, and
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentLoginBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout contentContainer, ButtonCustomColor firstButton, ButtonCustomColor secondButton, ButtonCustomColor thirdButton, ImageView image, RelativeLayout imageContainer, TextViewCustomColor firstText, TextViewCustomColor secondText, TextViewCustomColor thirdText, LinearLayout innerLayout, RelativeLayout innerRelativeLayout, TextInputEditTextCustomColor editText, TextInputLayoutCustomColor editTextLayout, NestedScrollView scrollView, ToolbarTransparentBinding toolbar, AutoCompleteTextViewCustomColor autoCompleteText, TextInputLayoutCustomColor autoCompleteLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentContainer = contentContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.image = image;
        this.imageContainer = imageContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.autoCompleteText = autoCompleteText;
        this.autoCompleteLayout = autoCompleteLayout;
    }
}
