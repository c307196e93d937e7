/*
 * Binds the cart summary screen by filling a 43-slot array from the inflated layout and passing
 * its slots to the superclass fields. The only observed child is the included app bar binding in
 * slot 5. mDirtyFlags records pending work: invalidateAll sets it, app bar change callbacks set it
 * through onFieldChange and onChangeAppBar, and executeBindings clears it before rebinding the app
 * bar. Every access to the flags after construction happens inside synchronized(this).
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentCartSummaryBindingImpl extends FragmentCartSummaryBinding {

    /**
     * Describes the included layouts for a 43-entry bindings array, the same count passed to
     * mapBindings. setIncludes names the view in slot 1 as the parent of the app_bar layout, whose
     * binding lands in slot 5; the constructor casts slot 5 to AppBarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1, 2 and 5 have no entry here,
     * and slot 5 comes from sIncludes instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {5},
            new int[] {it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.check_accept_error_container, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.check_consent_error_container, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.payment_method_container, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtPaymentMethod, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.user_payment_method_layout, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.innerDiv, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.creditCardLogo, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.creditCardNumber, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.imageButton2, 12);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.select_payment_method_layout, 13);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.credit_card_radio_button, 14);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.credit_card_grid, 15);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.imgVisa, 16);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.imgMastercard, 17);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.imgMaestro, 18);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.paypal_radio_button, 19);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.imgPaypal, 20);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.firstDiv, 21);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.order_summary_container, 22);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtOrderSummary, 23);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.cart_item_title, 24);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.cart_item_description, 25);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtSubPrice, 26);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtVat, 27);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.invoice_container, 28);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.secondDiv, 29);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.invoice_data_info_layout, 30);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.require_invoice_switch, 31);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtInvoiceNameLabel, 32);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.invoiceDataName, 33);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.insert_invoice_layout, 34);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txtInvoiceReq, 35);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.imgBtnAngleRight, 36);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.thirdDiv, 37);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.checkAccept, 38);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.checkConsent, 39);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.privacyAndConditionsTextView, 40);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.clausesConditionsTextView, 41);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btnConfirm, 42);
    }

    /**
     * Bit 0x1 marks an app bar change and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so a new instance already reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the 43-slot array that the private constructor unpacks.
     * Slot 0 is cast to FrameLayout, so the layout's top view must be one.
     */
    public FragmentCartSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentCartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single app bar case in
        // onFieldChange. Each cast must match the view type found at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[38]
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[39]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.GridLayout) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[16]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Registers the included app bar binding as contained in this one.
        setContainedBinding(this.appBar);
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.frameContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.summaryContainer.setTag(null);
        // Storing this instance under R.id.dataBinding on the root lets a lookup from the root
        // view find this binding.
        root.setTag(R.id.dataBinding, this);
        // Requests the first bind, so the views are bound even if nothing changes later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so an earlier 0x1 bit is replaced. That makes no
                // difference here, because executeBindings clears all bits and rebinds the app bar
                // either way.
                mDirtyFlags = 0x2L;
        }
        // The app bar keeps its own flags, so it must be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending even when the local flags are zero if the included app bar still has
        // unbound changes.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not pick up the owner from this one, so it is forwarded
        // explicitly.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the app bar, the only observed field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0, meaning all properties, sets bit 0x1 and returns true. A
     * change with any other field id returns false and leaves the flags untouched.
     */
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the app bar is bound, so a change arriving during
            // executeBindingsOn sets a fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // executeBindingsOn binds the app bar only if the app bar has pending work of its own.
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
