/*
 * Declares the typed view fields and the bindable view model field of a form screen with six text
 * inputs, for a concrete binding subclass to complete. The constructor receives the layout's views
 * in a fixed parameter order and keeps sixteen of them as public final fields. Subclasses must
 * implement setViewModel for a PagopaCompileViewModel.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.PagopaCompileViewModel;

public abstract class FragmentRalbeTroPagopaCompileBinding extends ViewDataBinding {

    public static final int NONE;
    @Bindable
    public PagopaCompileViewModel mViewModel;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final TextInputEditText fifthInput;
    @NonNull
    public final TextInputEditText sixthInput;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final TextInputLayout sixthInputLayout;
    @NonNull
    public final TextInputLayout seventhInputLayout;

    static {
        NONE = 0;
    }

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
     * tracks. The parameters named spare keep their places in the argument order but are not
     * stored, so callers must still pass the views in this exact order.
     */
    public FragmentRalbeTroPagopaCompileBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, AppBarBinding appBar, Button nextButton, ConstraintLayout spareLayout, ConstraintLayout contentLayout, Guideline spareGuideline, TextInputLayout firstInputLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputLayout thirdInputLayout, ConstraintLayout spareLayout2, TextInputLayout fourthInputLayout, ConstraintLayout spareLayout3, MaterialButton confirmButton, TextView spareText, ConstraintLayout spareLayout4, TextView spareText2, TextView spareText3, TextInputLayout fifthInputLayout, NestedScrollView spareScroll, TextInputLayout sixthInputLayout, TextInputLayout seventhInputLayout, TextView spareText4, TextView spareText5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.confirmButton = confirmButton;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
    }

    /**
     * The only abstract member, so each subclass decides how a new view model is stored and
     * applied to the views.
     */
    public abstract void setViewModel(@Nullable PagopaCompileViewModel pagopaCompileViewModel);

}
