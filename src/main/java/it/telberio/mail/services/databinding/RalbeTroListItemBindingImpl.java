/*
 * Binds a product card: it finds the card's views, tracks when the product changes and writes the
 * product's texts on each binding pass. mapBindings fills an 11-slot array using sViewsWithIds and
 * sIncludes, including a nested shimmer binding inside the shimmer container. setProduct and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the product and its button, updates
 * four text views and then runs the nested binding's pass.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class RalbeTroListItemBindingImpl extends RalbeTroListItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5, the shimmer container, holds one include whose binding is placed at slot 6.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"section_libero_pay_list_item_shimmer"},
            new int[] {6},
            new int[] {it.telberio.virgiliomailapp.R.layout.section_libero_pay_list_item_shimmer});
        // Only views placed by id are listed; slots 1 to 4, the bound texts and the pay button,
        // are views whose binding tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.card_layout, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_libero_pay_card_icon, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_guideline, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.right_guideline, 10);
    }
    /**
     * Set once in the constructor from slot 6; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    public final it.telberio.mail.services.databinding.SectionRalbeTroListItemShimmerBinding shimmerBinding;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RalbeTroListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RalbeTroListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Views that take bound values carried binding tags for mapBindings; these calls clear
        // those tags once the views are mapped.
        this.payButton.setTag(null);
        this.shimmerContainer.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.shimmerBinding = (it.telberio.mail.services.databinding.SectionRalbeTroListItemShimmerBinding) bindings[6];
        // Makes this binding the container of the shimmer binding, so the child's rebind requests
        // are scheduled through this one.
        setContainedBinding(this.shimmerBinding);
        this.infoTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.titleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale, and 0x1 is set by setProduct. Both fall inside
                // the 0x3 mask in executeBindings, so either one rewrites all four texts.
                mDirtyFlags = 0x2L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // same property id that setProduct notifies
        if (13 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setProduct((it.telberio.mail.services.domain.model.VetrinaRalbeTro.Product) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable it.telberio.mail.services.domain.model.VetrinaRalbeTro.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setProduct during this pass sets a
            // fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.telberio.mail.services.domain.model.VetrinaRalbeTro.Product product = mProduct;
        java.lang.String productTitle = null;
        it.telberio.mail.services.domain.model.VetrinaRalbeTro.Product.Button productButton = null;
        java.lang.String productDescription = null;
        java.lang.String productButtonInfo = null;
        java.lang.String productButtonPay = null;

        // Example: after setProduct alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // product is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves every text null, which empties the four views.
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.button
                    productButton = product.getButton();
                    // read product.description
                    productDescription = product.getDescription();
                }


                // A product with no button leaves the pay and info texts null, while the title and
                // description still show.
                if (productButton != null) {
                    // read product.button.info
                    productButtonInfo = productButton.getInfo();
                    // read product.button.pay
                    productButtonPay = productButton.getPay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, productButtonPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextView, productButtonInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, productTitle);
        }
        // Runs after the texts are written, so the nested shimmer binding is brought up to date in
        // the same pass.
        executeBindingsOn(shimmerBinding);
    }
}
