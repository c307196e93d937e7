/*
 * Binds the cart summary layout by mapping the inflated view tree into 37 slots and handing the
 * needed views and the included app bar binding to the AccountResolver superclass. A dirty-flag
 * word guarded by this object's monitor records pending work. invalidateAll and change reports
 * from the app bar set bits in it, and executeBindings clears it and forwards the pass to the app
 * bar. No variables are bound here, so a rebind only propagates to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class CartSummaryBinding2 extends AccountResolver {

    /**
     * Thirty-seven slots hold the root layout at index 0, the included app bar at 1 and the views
     * listed in VIEW_ID_MAP at 2 through 36; mapBindings fills an array of this size.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray VIEW_ID_MAP;
    // bit 1: included app bar changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        String[] includeNames = new String[]{"app_bar"};
        // Declares that the view in slot 0 contains one include named app_bar, stored at slot 1
        // and inflated from R.layout.app_bar.
        INCLUDES.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.app_bar});
        // Maps each view id to its slot for mapBindings; these numbers must match the indexes read
        // in the private constructor, so R.id.btn_buy at 36 is the slot cast to MaterialButton
        // there.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.txt_order_summary, 2);
        VIEW_ID_MAP.put(R.id.product_detail_container, 3);
        VIEW_ID_MAP.put(R.id.right_container, 4);
        VIEW_ID_MAP.put(R.id.txt_sub_price, 5);
        VIEW_ID_MAP.put(R.id.txtVat, 6);
        VIEW_ID_MAP.put(R.id.left_container, 7);
        VIEW_ID_MAP.put(R.id.cart_item_title, 8);
        VIEW_ID_MAP.put(R.id.cart_item_description, 9);
        VIEW_ID_MAP.put(R.id.product_subtitle_container, 10);
        VIEW_ID_MAP.put(R.id.product_subtitle, 11);
        VIEW_ID_MAP.put(R.id.product_sub_subtitle, 12);
        VIEW_ID_MAP.put(R.id.proration_container, 13);
        VIEW_ID_MAP.put(R.id.proration_label, 14);
        VIEW_ID_MAP.put(R.id.proration_amount_container, 15);
        VIEW_ID_MAP.put(R.id.proration_amount, 16);
        VIEW_ID_MAP.put(R.id.proration_iva, 17);
        VIEW_ID_MAP.put(R.id.promo_code_container, 18);
        VIEW_ID_MAP.put(R.id.second_div, 19);
        VIEW_ID_MAP.put(R.id.promo_code_button_insert_code_container, 20);
        VIEW_ID_MAP.put(R.id.insert_promo_code_button_label, 21);
        VIEW_ID_MAP.put(R.id.imgBtnAngleRight, 22);
        VIEW_ID_MAP.put(R.id.promo_code_button_with_promo_code, 23);
        VIEW_ID_MAP.put(R.id.promo_code_label, 24);
        VIEW_ID_MAP.put(R.id.promo_code, 25);
        VIEW_ID_MAP.put(R.id.remove_promo_code_image, 26);
        VIEW_ID_MAP.put(R.id.third_div, 27);
        VIEW_ID_MAP.put(R.id.discount_code_applied_container, 28);
        VIEW_ID_MAP.put(R.id.discount_code_applied, 29);
        VIEW_ID_MAP.put(R.id.discount_code_applied_value, 30);
        VIEW_ID_MAP.put(R.id.total_price_container, 31);
        VIEW_ID_MAP.put(R.id.txt_total_order, 32);
        VIEW_ID_MAP.put(R.id.total_price_inner_container, 33);
        VIEW_ID_MAP.put(R.id.txt_total_order_price, 34);
        VIEW_ID_MAP.put(R.id.txt_vat_total_order_price, 35);
        VIEW_ID_MAP.put(R.id.btn_buy, 36);
    }

    public CartSummaryBinding2(View root_, DataBindingComponent bindingComponent) {
        // The slot array is built inside the this(...) call because the superclass constructor
        // needs its entries and must run first.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 37, INCLUDES, VIEW_ID_MAP));
    }

    private CartSummaryBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Each cast must match the view type found at that slot; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root_
                , (AppBarBinding) bindings[1]
                , (MaterialButton) bindings[36]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[28]
                , (CustomPriceTextView) bindings[30]
                , (ImageButton) bindings[22]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[23]
                , (CustomPriceTextView) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (ImageButton) bindings[26]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[19]
                , (View) bindings[27]
                , (CustomPriceTextView) bindings[5]
                , (CustomPriceTextView) bindings[34]
                );
        // the included app bar reports its changes to this binding
        ViewDataBinding appBar = this.appBar;
        // Links the app bar to this binding as its child; the call is skipped when slot 1 came
        // back empty.
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, where the
        // library looks it up from the view.
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones flag value with the full-rebind bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending app-bar bit; the full rebind that follows
                // covers that bit's work.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so the app bar's own invalidation does not happen while this
        // object's monitor is held.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work can still sit in the app bar, so the answer defers
        // to it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the app bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for field id 0, so flags of 0x2 after invalidateAll
     * become 0x3; any other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the app bar pass, so a change reported during that pass sets
        // its bit again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted; every call returns false.
    return false;
  }
}
