/*
 * Keeps references to the payment confirmation screen's views: the included app bar binding, the
 * action button, an image and five text views. The constructor stores each view a subclass passes
 * in and gives the root and observed-field count to ViewDataBinding. No bindable variable is
 * declared, so the texts and image must be filled by whatever code holds these fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

public abstract class FragmentPaymentSuccessBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    @androidx.annotation.NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnAction;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtPurchaseActionLink;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtPurchaseDescription;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtPurchaseEndStatement;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtPurchaseThanksMsg;

    @androidx.annotation.NonNull
    public final android.widget.TextView txtPurchaseThanksMsgOnly;

    /**
     * The centerLayout argument arrives in order with the other views but is stored in no field.
     * That container can therefore be reached only through the view tree.
     */
    public FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.telberio.mail.services.databinding.AppBarBinding appBar
        , com.google.android.material.button.MaterialButton btnAction
        , androidx.constraintlayout.widget.ConstraintLayout centerLayout
        , android.widget.ImageView imageView
        , android.widget.TextView txtPurchaseActionLink
        , android.widget.TextView txtPurchaseDescription
        , android.widget.TextView txtPurchaseEndStatement
        , android.widget.TextView txtPurchaseThanksMsg
        , android.widget.TextView txtPurchaseThanksMsgOnly
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnAction = btnAction;
        this.imageView = imageView;
        this.txtPurchaseActionLink = txtPurchaseActionLink;
        this.txtPurchaseDescription = txtPurchaseDescription;
        this.txtPurchaseEndStatement = txtPurchaseEndStatement;
        this.txtPurchaseThanksMsg = txtPurchaseThanksMsg;
        this.txtPurchaseThanksMsgOnly = txtPurchaseThanksMsgOnly;
    }

}
