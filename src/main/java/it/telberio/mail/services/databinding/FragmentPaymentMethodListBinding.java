/*
 * Keeps direct references to the payment-method list screen's views: the included app bar's
 * binding, the action button and the recycler view. The constructor only stores what a subclass
 * passes in. The subclass decides which mapped view fills each field, and the root and
 * observed-field count go on to ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

public abstract class FragmentPaymentMethodListBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    @androidx.annotation.NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnAction;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentMethodRecyclerView;

    public FragmentPaymentMethodListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.telberio.mail.services.databinding.AppBarBinding appBar
        , com.google.android.material.button.MaterialButton btnAction
        , androidx.recyclerview.widget.RecyclerView paymentMethodRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnAction = btnAction;
        this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    }

}
