/*
 * Holds the recipients screen's views for its binding subclass: the app bar and footer include
 * bindings and the recipients list, each set once in the constructor and final afterwards.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLsbTelegramRecipientsBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    @NonNull
    public final AppBarBinding appBarBinding;
    @NonNull
    public final LayoutLsbTelegramFooterBinding footerBinding;
    @NonNull
    public final RecyclerView recipientsRecyclerView;

    /**
     * The subclass passes mapped slots 1, 2 and 3 in this order; the root view is not a parameter
     * here and is reached through the binding root.
     */
    public FragmentLsbTelegramRecipientsBinding(Object componentIdentity, View bindingRoot, int dataBindingIndex
            , AppBarBinding appBarBinding
            , LayoutLsbTelegramFooterBinding footerBinding
            , RecyclerView recipientsRecyclerView
    ) {
        super(componentIdentity, bindingRoot, dataBindingIndex);
        this.appBarBinding = appBarBinding;
        this.footerBinding = footerBinding;
        this.recipientsRecyclerView = recipientsRecyclerView;
    }

}
