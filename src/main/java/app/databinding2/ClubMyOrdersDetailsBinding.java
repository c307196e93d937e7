/*
 * Binds a 27-slot view tree: a root layout with one included shimmer layout plus 25 views found by
 * id. It ties that include's lifecycle owner and rebinds to its own. The constructor gets the
 * slots from mapBindings, passes four divider views, the root layout and the include to the
 * superclass, registers the include and calls invalidateAll. onFieldChange and invalidateAll only
 * set bits in mDirtyFlags. executeBindings clears them and runs the include, writing no view
 * values itself.
 */
package app.databinding2;

import it.telberio.mail.services.R;

public final class ClubMyOrdersDetailsBinding extends ClubMyOrdersDetailsBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: slot 0 is the root layout, slot 1 the include, and slots 2 to 26 the views
        // listed in the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The single include sits under the view in slot 0 and takes slot 1. That slot reaches the
        // superclass as the EmptyBindingBase argument.
        sIncludes.setIncludes(0, 
            new String[] {"club_my_orders_articles_details_item_shimmer"},
            new int[] {1},
            new int[] {R.layout.club_my_orders_articles_details_item_shimmer});
        // Of the views placed by this table, the ones in slots 6, 11, 16 and 17 are the ones
        // handed to the superclass constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zero_zero, 2);
        sViewsWithIds.put(R.id.zero_zero_b, 3);
        sViewsWithIds.put(R.id.zero_one, 4);
        sViewsWithIds.put(R.id.zero_one_b, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.zero_two, 7);
        sViewsWithIds.put(R.id.zero_two_b, 8);
        sViewsWithIds.put(R.id.zero_three, 9);
        sViewsWithIds.put(R.id.zero_three_b, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.zero_four, 12);
        sViewsWithIds.put(R.id.zero_four_b, 13);
        sViewsWithIds.put(R.id.zero_five, 14);
        sViewsWithIds.put(R.id.zero_five_b, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.divider4, 17);
        sViewsWithIds.put(R.id.under_brand_one, 18);
        sViewsWithIds.put(R.id.under_brand_one_b, 19);
        sViewsWithIds.put(R.id.under_brand_two, 20);
        sViewsWithIds.put(R.id.under_brand_two_b, 21);
        sViewsWithIds.put(R.id.footer_shimmer, 22);
        sViewsWithIds.put(R.id.my_orders_1_shimmer, 23);
        sViewsWithIds.put(R.id.my_orders_1, 24);
        sViewsWithIds.put(R.id.my_orders_1_value_shimmer, 25);
        sViewsWithIds.put(R.id.my_orders_1_value, 26);
    }

    public ClubMyOrdersDetailsBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ClubMyOrdersDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: slots 6, 11, 16
        // and 17, then the root in slot 0, then the include in slot 1.
        super(bindingComponent, root, 
            (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding2.EmptyBindingBase) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registering the include lets this binding manage its rebinds as a contained binding.
        setContainedBinding(childBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already run, so this sets mDirtyFlags to exactly 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated together with this binding, so a full rebind always reaches
        // the shimmer layout too.
        childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with fieldId 0 sets 0x1 and returns true. For example, localFieldId
        // 0 with fieldId 3 returns false, and localFieldId 1 falls out of the switch to false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the include, so both bindings end up tied to one lifecycle.
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change that arrives during its execution
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(childBinding);
    }
    // bit 0 tracks the included binding, bit 1 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false, so there is nothing on this binding to set.
    return false;
  }
}
