/*
 * Binds a constraint layout root that includes three sub-layouts, and forwards all binding work to
 * them. The constructor maps the view tree once, registers each include as contained so its rebind
 * requests reach this binding, then invalidates everything. Change callbacks only set bits in
 * mDirtyFlags. executeBindings clears those bits and runs each include's pending work.
 * hasPendingBindings reports work if this binding or any include is dirty.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ClubProductsBinding extends MultiIncludeBaseBinding {
 
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root at slot 0 declares the three includes, whose bindings land in slots
        // 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_club", "section_club_prods_list_container", "section_fake_club_item_product_detail_list"},
            new int[] {1, 2, 3},
            new int[] {R.layout.app_bar_club, R.layout.section_club_prods_list_container, R.layout.section_fake_club_item_product_detail_list});
    }
 

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ClubProductsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ClubProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three include bindings are cast from their slots and handed to the superclass, which
        // exposes them as parentBinding, priceText and secondaryButton.
        super(bindingComponent, root, (AppBarClubBinding) bindings[1], (AbstractRecyclerBinding) bindings[2], (ContainerBindingBase) bindings[3]);
        setContainedBinding(this.parentBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.priceText);
        setContainedBinding(this.secondaryButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the three field bits 0x1, 0x2 and 0x4 that onFieldChange
                // sets, and marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        parentBinding.invalidateAll();
        priceText.invalidateAll();
        secondaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags. The includes are asked after it is released,
        // so no include's lock is taken while this one is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (parentBinding.hasPendingBindings()) {
            return true;
        }
        if (priceText.hasPendingBindings()) {
            return true;
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to dirty bits 0x1, 0x2 and 0x4. Any other id, or a
        // fieldId other than 0, returns false, so the library requests no rebind.
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeProductDetailList(fieldId);
            case 2 :
                return onChangeProductsListSection(fieldId);
        }
        return false;
    }
    public final boolean onChangeProductsListSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeProductDetailList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, so each run re-executes all three includes,
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(parentBinding);
        executeBindingsOn(priceText);
        executeBindingsOn(secondaryButton);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set this way.
    return false;
  }
}
