/*
 * Concrete binding for the product list screen, built only from three included layouts and the
 * root, with no directly mapped view ids. mapBindings fills a four-slot array, and the constructor
 * casts slots 1 to 3 into the child bindings, registers each as contained, tags the root and
 * invalidates everything. Lifecycle, invalidation, pending checks and execution are forwarded to
 * all three children. mDirtyFlags records this binding's own state under a lock on this, and a
 * change reported by a child arrives through onFieldChange and sets one bit for that child.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubProductsListBindingImpl extends FragmentLiberoClubProductsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar", "section_club_prods_list_container", "section_fake_club_item_product_detail_list"}
                , new int[]{1, 2, 3}
                , new int[]{R.layout.app_bar, R.layout.section_club_prods_list_container,
                        R.layout.section_fake_club_item_product_detail_list});
    }

    public long mDirtyFlags = -1;

    public FragmentLiberoClubProductsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Passing null for the id map means only the root in slot 0 and the includes in slots 1 to
        // 3 are looked up.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private FragmentLiberoClubProductsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 local fields are the three children. onFieldChange numbers them appBar 0, fake
        // detail list 1 and container 2, which differs from their slot order.
        super(bindingComponent, view, 3
                , (AppBarBinding) bindings[1], (SectionClubProdsListContainerBinding) bindings[2], (SectionFakeClubItemProductDetailListBinding) bindings[3]
        );
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.containerSection != null) {
            setContainedBinding(this.containerSection);
        }
        if (this.fakeDetailListSection != null) {
            setContainedBinding(this.fakeDetailListSection);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.appBar.executeBindingsInternal();
        this.containerSection.executeBindingsInternal();
        this.fakeDetailListSection.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child that has work, so later children are not queried once one is
        // found.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (containerSection.hasPendingBindings()) {
            return true;
        }
        if (fakeDetailListSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is flag 3 in the mapping below, the bit for a full invalidation rather than
            // for any one child.
            this.mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        containerSection.invalidateAll();
        fakeDetailListSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        containerSection.setLifecycleOwner(lifecycleOwner);
        fakeDetailListSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change with field id 0 from the container child comes in as local id 2,
        // sets bit 0x4 and returns true. If the flags were 0, they become 0x4 and
        // hasPendingBindings returns true.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged(fieldId);
            case 1 :
                return onFakeDetailListChanged(fieldId);
            case 2 :
                return onContainerChanged(fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFakeDetailListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContainerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): fakeDetailList
        flag 2 (0x4L): container
        flag 3 (0x8L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; each call returns false.
    return false;
  }
}
