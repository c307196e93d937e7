package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {

    /**
     * A binding object for the included app bar, not a view. Its root view is reached through it.
     */
    public final AppBarBinding appBar;

    public final MaterialButton confirmButton;

    public final TextView cartItemDescription;

    public final TextView cartItemTitle;

    public final CheckBox checkConsent;

    public final View consentErrorContainer;

    /**
     * Declared here but filled from the constructor's final parameter.
     */
    public final ConstraintLayout container;

    public final TextView clausesText;

    public final ImageButton creditCardLogo;

    public final TextView creditCardNumber;

    public final RadioButton creditCardRadio;

    public final View firstDivider;

    public final FrameLayout paymentMethodFrame;

    public final ImageButton maestroButton;

    public final ImageButton mastercardButton;

    public final ImageButton visaButton;

    public final View innerDivider;

    public final ConstraintLayout insertInvoiceLayout;

    public final ConstraintLayout invoiceContainer;

    public final ConstraintLayout invoiceDataInfoLayout;

    public final TextView invoiceDataNameText;

    public final RadioButton paypalRadioButton;

    public final TextView privacyText;

    public final SwitchMaterial requireInvoiceSwitch;

    public final View secondDivider;

    public final ConstraintLayout selectPaymentMethodLayout;

    public final ConstraintLayout userPaymentMethodLayout;

    public final View thirdDivider;

    public final TextView promoText;

    public final CustomPriceTextView subPriceText;

    /**
     * Parameters are stored by position, not in field order: the last ConstraintLayout argument
     * becomes container, and the two before it go to selectPaymentMethodLayout and
     * userPaymentMethodLayout. Many arguments share a type (six ConstraintLayouts, five Views
     * besides the root, seven TextViews, four ImageButtons), so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    public PaymentMethodBinding2(Object obj, View view, AppBarBinding appBarBinding, MaterialButton materialButton, TextView textView, TextView textView2, CheckBox checkBox, View view2, TextView textView3, ImageButton imageButton, TextView textView4, RadioButton radioButton, View view3, FrameLayout frameLayout, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, View view4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView5, RadioButton radioButton2, TextView textView6, SwitchMaterial switchMaterial, View view5, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, View view6, TextView textView7, CustomPriceTextView customPriceTextView, ConstraintLayout constraintLayout6) {
        // The 1 makes the library allocate a single observable local field, so local field ids
        // reaching a subclass's onFieldChange are only 0.
        super(obj, view, 1);
        this.appBar = appBarBinding;
        this.confirmButton = materialButton;
        this.cartItemDescription = textView;
        this.cartItemTitle = textView2;
        this.checkConsent = checkBox;
        this.consentErrorContainer = view2;
        this.clausesText = textView3;
        this.creditCardLogo = imageButton;
        this.creditCardNumber = textView4;
        this.creditCardRadio = radioButton;
        this.firstDivider = view3;
        this.paymentMethodFrame = frameLayout;
        this.maestroButton = imageButton2;
        this.mastercardButton = imageButton3;
        this.visaButton = imageButton4;
        this.innerDivider = view4;
        this.insertInvoiceLayout = constraintLayout;
        this.invoiceContainer = constraintLayout2;
        this.invoiceDataInfoLayout = constraintLayout3;
        this.invoiceDataNameText = textView5;
        this.paypalRadioButton = radioButton2;
        this.privacyText = textView6;
        this.requireInvoiceSwitch = switchMaterial;
        this.secondDivider = view5;
        this.selectPaymentMethodLayout = constraintLayout4;
        this.userPaymentMethodLayout = constraintLayout5;
        this.thirdDivider = view6;
        this.promoText = textView7;
        this.subPriceText = customPriceTextView;
        this.container = constraintLayout6;
    }

    public static PaymentMethodBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // A null binding component makes the library use its default component. The generic return
        // of inflateInternal gives the PaymentMethodBinding2 type.
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_cart_summary, root, attachToRoot, null);
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }
}
