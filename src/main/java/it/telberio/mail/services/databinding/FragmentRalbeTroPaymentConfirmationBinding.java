/*
 * Declares the view references for a payment confirmation screen as final fields filled once by
 * the constructor. These are two checkboxes, each with an error container view, two text views, a
 * content container, a next button and an included app bar binding. The binding logic lives in the
 * subclass, which supplies these views from its bindings array.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentRalbeTroPaymentConfirmationBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppBarBinding appBarBinding;
    @NonNull
    public final android.widget.CheckBox checkAccept;
    @NonNull
    public final android.view.View checkAcceptErrorContainer;
    @NonNull
    public final android.widget.CheckBox checkConsent;
    @NonNull
    public final android.view.View checkConsentErrorContainer;
    @NonNull
    public final android.widget.TextView clausesConditionsTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final android.widget.TextView privacyAndConditionsTextView;

    /**
     * The parameter order differs from the field declaration order: nextButton comes second, right
     * after the app bar binding, and the subclass must pass arguments in exactly this order.
     * localFieldCount goes to ViewDataBinding as the number of observable local fields.
     */
    public FragmentRalbeTroPaymentConfirmationBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding appBarBinding
        , com.google.android.material.button.MaterialButton nextButton
        , android.widget.CheckBox checkAccept
        , android.view.View checkAcceptErrorContainer
        , android.widget.CheckBox checkConsent
        , android.view.View checkConsentErrorContainer
        , android.widget.TextView clausesConditionsTextView
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , android.widget.TextView footerSubtitle
        , android.widget.TextView privacyAndConditionsTextView
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , android.widget.TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarBinding = appBarBinding;
        this.nextButton = nextButton;
        this.checkAccept = checkAccept;
        this.checkAcceptErrorContainer = checkAcceptErrorContainer;
        this.checkConsent = checkConsent;
        this.checkConsentErrorContainer = checkConsentErrorContainer;
        this.clausesConditionsTextView = clausesConditionsTextView;
        this.privacyAndConditionsTextView = privacyAndConditionsTextView;
        this.contentContainer = contentContainer;
    }
}
