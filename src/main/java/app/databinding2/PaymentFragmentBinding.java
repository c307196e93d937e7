package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class PaymentFragmentBinding extends PaymentMethodBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // 42 slots in all. Slot 0 is the root, slots 1 and 2 are not in VIEW_ID_MAP and are found
        // by their layout tags, slot 4 is the include, and the rest come from VIEW_ID_MAP.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(42);
        INCLUDES = includes;
        // Inside the view at slot 1, the app_bar include is bound into slot 4, which is why slot 4
        // is cast to AppBarBinding in the constructor.
        includes.setIncludes(1, new String[]{"app_bar"}, new int[]{4}, new int[]{R.layout.app_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.check_consent_error_container, 3);
        VIEW_ID_MAP.put(R.id.payment_method_container, 5);
        VIEW_ID_MAP.put(R.id.txtPaymentMethod, 6);
        VIEW_ID_MAP.put(R.id.txtPromoText, 7);
        VIEW_ID_MAP.put(R.id.user_payment_method_layout, 8);
        VIEW_ID_MAP.put(R.id.innerDiv, 9);
        VIEW_ID_MAP.put(R.id.creditCardLogo, 10);
        VIEW_ID_MAP.put(R.id.creditCardNumber, 11);
        VIEW_ID_MAP.put(R.id.imageButton2, 12);
        VIEW_ID_MAP.put(R.id.select_payment_method_layout, 13);
        VIEW_ID_MAP.put(R.id.credit_card_radio_button, 14);
        VIEW_ID_MAP.put(R.id.credit_card_grid, 15);
        VIEW_ID_MAP.put(R.id.imgVisa, 16);
        VIEW_ID_MAP.put(R.id.imgMastercard, 17);
        VIEW_ID_MAP.put(R.id.imgMaestro, 18);
        VIEW_ID_MAP.put(R.id.paypal_radio_button, 19);
        VIEW_ID_MAP.put(R.id.imgPaypal, 20);
        VIEW_ID_MAP.put(R.id.firstDiv, 21);
        VIEW_ID_MAP.put(R.id.order_summary_container, 22);
        VIEW_ID_MAP.put(R.id.txtOrderSummary, 23);
        VIEW_ID_MAP.put(R.id.cart_item_title, 24);
        VIEW_ID_MAP.put(R.id.cart_item_description, 25);
        VIEW_ID_MAP.put(R.id.txtSubPrice, 26);
        VIEW_ID_MAP.put(R.id.txtVat, 27);
        VIEW_ID_MAP.put(R.id.invoice_container, 28);
        VIEW_ID_MAP.put(R.id.secondDiv, 29);
        VIEW_ID_MAP.put(R.id.invoice_data_info_layout, 30);
        VIEW_ID_MAP.put(R.id.require_invoice_switch, 31);
        VIEW_ID_MAP.put(R.id.txtInvoiceNameLabel, 32);
        VIEW_ID_MAP.put(R.id.invoiceDataName, 33);
        VIEW_ID_MAP.put(R.id.insert_invoice_layout, 34);
        VIEW_ID_MAP.put(R.id.txtInvoiceReq, 35);
        VIEW_ID_MAP.put(R.id.imgBtnAngleRight, 36);
        VIEW_ID_MAP.put(R.id.thirdDiv, 37);
        VIEW_ID_MAP.put(R.id.checkConsent, 38);
        VIEW_ID_MAP.put(R.id.privacyAndConditionsTextView, 39);
        VIEW_ID_MAP.put(R.id.clausesConditionsTextView, 40);
        VIEW_ID_MAP.put(R.id.btnConfirm, 41);
    }

    public PaymentFragmentBinding(View view, DataBindingComponent dataBindingComponent2) {
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 42, INCLUDES, VIEW_ID_MAP));
    }

    private PaymentFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match both the view type at that slot and PaymentMethodBinding2's
        // parameter order. For example, slot 41 is cast to MaterialButton and becomes
        // confirmButton, and the root at slot 0 becomes paymentMethodFrame.
        super(dataBindingComponent, view, (AppBarBinding) objArr[4], (MaterialButton) objArr[41], (TextView) objArr[25], (TextView) objArr[24], (CheckBox) objArr[38], (View) objArr[3], (TextView) objArr[40], (ImageButton) objArr[10], (TextView) objArr[11], (RadioButton) objArr[14], (View) objArr[21], (FrameLayout) objArr[0], (ImageButton) objArr[18], (ImageButton) objArr[17], (ImageButton) objArr[16], (View) objArr[9], (ConstraintLayout) objArr[34], (ConstraintLayout) objArr[28], (ConstraintLayout) objArr[30], (TextView) objArr[33], (RadioButton) objArr[19], (TextView) objArr[39], (SwitchMaterial) objArr[31], (View) objArr[29], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[2], (View) objArr[37], (TextView) objArr[7], (CustomPriceTextView) objArr[26], (ConstraintLayout) objArr[8]);
        // Every bit set at first, but invalidateAll at the end of the constructor replaces it with
        // 2.
        this.dirtyFlags = -1;
        // Clears the tags on the views found by tag: the root at slot 0, the ConstraintLayout at
        // slot 1, which has no field of its own, and userPaymentMethodLayout at slot 2.
        this.paymentMethodFrame.setTag((Object) null);
        ((ConstraintLayout) objArr[1]).setTag((Object) null);
        this.userPaymentMethodLayout.setTag((Object) null);
        // Link the included app bar binding to this one.
        ViewDataBinding appBar = this.appBar;
        // Makes this binding the parent of the app bar binding, so a rebind the app bar requests
        // is passed up to this binding.
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        // Stores this binding on the root view under the library's dataBinding key for later
        // lookup from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings in the same pass. The override does nothing else
        // besides clearing the flag.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean. The lock is dropped before the app bar is
        // asked.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The app bar is invalidated as well, and its own rebind request is forwarded to this
        // binding as its container.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is treated as the app bar binding and cast to AppBarBinding. Any other id
        // reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) obj, i2);
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int i) {
        // Only field id 0 marks a change. Other ids return false and leave the flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1 so a pending invalidateAll bit survives: 2 becomes 3, and 0 becomes 1.
            // Returning true lets the library schedule a rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
