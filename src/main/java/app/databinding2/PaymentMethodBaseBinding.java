package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

/**
 * Base binding of the payment method list: the included app bar, the add-card button and the
 * list. The app bar is the one observed field.
 */
public abstract class PaymentMethodBaseBinding extends ViewDataBinding {

    public final AppBarBinding  appBar;
    public final MaterialButton addCardButton;
    public final RecyclerView   recyclerView;

    public PaymentMethodBaseBinding(
            final Object bindingComponent,
            final View root,
            final AppBarBinding appBar,
            final MaterialButton addCardButton,
            final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 1);

        this.appBar        = appBar;
        this.addCardButton = addCardButton;
        this.recyclerView  = recyclerView;
    }

    public static PaymentMethodBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_list, root, attachToRoot, null);
    }
}
