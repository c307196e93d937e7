/*
 * Binds a layout whose root ConstraintLayout holds an included products-list header and a
 * RecyclerView, and exposes them through the fields of SectionClubProdsListContainerBinding. The
 * public constructor maps the view tree into an array of slots. The private constructor casts
 * those slots into the base fields, links the header binding to this one, and schedules a first
 * rebind. A bit mask in dirtyFlags records pending work. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each act on both this binding and the header.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class SectionClubProdsListContainerBindingImpl extends SectionClubProdsListContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // There are three binding slots: the root at 0, the included header at 1 (built from the
        // named layout), and the RecyclerView at 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"layout_libero_club_products_list_header"}, new int[]{1}, new int[]{R.layout.layout_libero_club_products_list_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.club_prods_list_recyclerView, 2);
    }

    public SectionClubProdsListContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a three-slot array whose indexes follow includedLayouts and viewIds;
        // the private constructor depends on that order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIds));
    }

    private SectionClubProdsListContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // One local field is declared, and it is the header binding that onFieldChange watches as
        // field 0.
        super(dataBindingComponent, view, 1, (LayoutLiberoClubProductsListHeaderBinding) os[1], (RecyclerView) os[2], (ConstraintLayout) os[0]);
        ViewDataBinding viewDataBinding = this.productsListHeader;
        if (viewDataBinding != null) {
            viewDataBinding.P2 = this;
        }
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, because it calls productsListHeader.invalidateAll, so the field must already
        // be assigned.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.productsListHeader.i();
    }

    // Field id 0 means every field of the included header changed
    public final boolean markFieldDirty(int fieldId) {
        // For example, fieldId 0 ORs in 1 and returns true, while fieldId 3 returns false so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding's own mask is clear, it still reports pending work while the
        // header has any.
        return this.productsListHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the header too, so a single requestRebind refreshes both.
        this.productsListHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Any local id other than 0 returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return markFieldDirty(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header follows the same lifecycle owner.
        this.productsListHeader.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout accepts no variables, so every id returns false.
    return false;
  }
}
