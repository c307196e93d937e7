/*
 * Binds the add-to-cart summary layout by letting mapBindings place each view into one of 38
 * slots, then casting and passing those slots to the base constructor in its parameter order. The
 * only include is the app bar, which is the single observed local field. dirtyFlags uses bit 0x1
 * for an app bar change and bit 0x2 for a full invalidation. Every rebind only clears the flags
 * and forwards execution to the app bar, because no variables or expressions exist.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentAddItemToCartBindingImpl extends FragmentAddItemToCartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // The 38 slots cover the root at 0, the app bar include at 1 and the id-bearing views at 2
        // to 37. This count must match the 38 passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        // The app bar is included directly under the root (slot 0) and is stored in slot 1.
        includedLayouts.setIncludes(
            0,
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // Each id maps to a fixed slot that the constructor reads back. For example, R.id.btn_buy
        // maps to 36, which becomes buyButton.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.txt_order_summary, 2);
        viewIdToIndex.put(R.id.product_detail_container, 3);
        viewIdToIndex.put(R.id.right_container, 4);
        viewIdToIndex.put(R.id.txt_sub_price, 5);
        viewIdToIndex.put(R.id.txtVat, 6);
        viewIdToIndex.put(R.id.left_container, 7);
        viewIdToIndex.put(R.id.cart_item_title, 8);
        viewIdToIndex.put(R.id.cart_item_description, 9);
        viewIdToIndex.put(R.id.product_subtitle_container, 10);
        viewIdToIndex.put(R.id.product_subtitle, 11);
        viewIdToIndex.put(R.id.product_sub_subtitle, 12);
        viewIdToIndex.put(R.id.proration_container, 13);
        viewIdToIndex.put(R.id.proration_label, 14);
        viewIdToIndex.put(R.id.proration_amount_container, 15);
        viewIdToIndex.put(R.id.proration_amount, 16);
        viewIdToIndex.put(R.id.proration_iva, 17);
        viewIdToIndex.put(R.id.promo_code_container, 18);
        viewIdToIndex.put(R.id.second_div, 19);
        viewIdToIndex.put(R.id.promo_code_button_insert_code_container, 20);
        viewIdToIndex.put(R.id.insert_promo_code_button_label, 21);
        viewIdToIndex.put(R.id.imgBtnAngleRight, 22);
        viewIdToIndex.put(R.id.promo_code_button_with_promo_code, 23);
        viewIdToIndex.put(R.id.promo_code_label, 24);
        viewIdToIndex.put(R.id.promo_code, 25);
        viewIdToIndex.put(R.id.remove_promo_code_image, 26);
        viewIdToIndex.put(R.id.third_div, 27);
        viewIdToIndex.put(R.id.discount_code_applied_container, 28);
        viewIdToIndex.put(R.id.discount_code_applied, 29);
        viewIdToIndex.put(R.id.discount_code_applied_value, 30);
        viewIdToIndex.put(R.id.total_price_container, 31);
        viewIdToIndex.put(R.id.txt_total_order, 32);
        viewIdToIndex.put(R.id.total_price_inner_container, 33);
        viewIdToIndex.put(R.id.txt_total_order_price, 34);
        viewIdToIndex.put(R.id.txt_vat_total_order_price, 35);
        viewIdToIndex.put(R.id.btn_buy, 36);
        viewIdToIndex.put(R.id.item_product_image, 37);
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentAddItemToCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 38-element array using the include table and the id table together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includedLayouts, viewIdToIndex));
    }

    private FragmentAddItemToCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, covering only the app bar, which is case 0 in onFieldChange.
        // The casts follow the base parameter order, so slot 36 goes second as the buy button and
        // slot 0 is passed as rootLayout.
        super(bindingComponent, root, 1
            , (app.databinding2.AppBarBinding) bindings[1]
            , (MaterialButton) bindings[36]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[29]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[30]
            , (ImageButton) bindings[22]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (ImageButton) bindings[26]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[19]
            , (View) bindings[27]
            , (ConstraintLayout) bindings[31]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[6]
            , (TextView) bindings[35]
            , (ImageView) bindings[37]
            );
        // The included app bar points back to this binding as its container
        setContainedBinding(this.appBar);
        // rootLayout is slot 0, the root itself. Its binding tag is cleared once mapBindings has
        // used it.
        this.rootLayout.setTag(null);
        // Lets the data binding library recover this binding later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Must come after the super call, because it calls appBar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the local work, since the layout has no expressions.
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that anything lifecycle-aware in the app bar follows this
        // fragment.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the app bar, is routed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return markAppBarDirty(fieldId);
        }
        return false;
    }
    public final boolean markAppBarDirty(int fieldId) {
        // Only a whole-object change marks the binding dirty. For example, fieldId 0 ORs in 0x1
        // and returns true, and any other value returns false.
        if (fieldId == 0) { // 0 is BR._all
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped in favour of the full-rebind
            // bit.
            dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids exist, so every call reports the variable as unhandled.
    return false;
  }
}
