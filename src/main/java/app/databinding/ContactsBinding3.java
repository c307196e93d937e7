/*
 * Maps the views of a contacts screen, including one included shimmer layout, into the slots its
 * base binding expects, and drives that included binding through the data binding cycle. The
 * public constructor runs mapBindings once over the view tree, and the private one casts each slot
 * and hands the views to the base class. Dirty flags track pending work. invalidateAll marks
 * everything and forwards to the include, executeBindings clears the flags and then rebinds the
 * include, and hasPendingBindings reports work in either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class ContactsBinding3 extends ContactsBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;
    
    static {
        // Twelve slots: slot 0 is the root, slot 1 the included layout, and slots 2 to 11 the
        // views listed in VIEW_IDS below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        String[] layouts = {"section_shimmer_contacts_search_advanced"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.section_shimmer_contacts_search_advanced};
        // The first argument names slot 0, the root, as the parent of the include placed in slot
        // 1.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tab_contact, 2);
        VIEW_IDS.put(R.id.contact_name, 3);
        VIEW_IDS.put(R.id.contacts_arrow, 4);
        VIEW_IDS.put(R.id.add_contact_layout, 5);
        VIEW_IDS.put(R.id.add_contact, 6);
        VIEW_IDS.put(R.id.contacts_plus, 7);
        VIEW_IDS.put(R.id.no_contacts_box, 8);
        VIEW_IDS.put(R.id.img_sad, 9);
        VIEW_IDS.put(R.id.no_contacts, 10);
        VIEW_IDS.put(R.id.contactsRecyclerView, 11);
    }
    
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports work before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    
    public ContactsBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root,
                12, INCLUDES, VIEW_IDS));
    }
    
    // Receives the views mapped from the layout.
    private ContactsBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5], (AbstractScrollBinding) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (LinearLayout) bindings[8],
                (LinearLayout) bindings[2]);
        {
            // Registers the included binding as a child so its rebind requests go through this
            // binding; skipped when the include is absent.
            ViewDataBinding binding = this.emptyStateInclude;
            if (binding != null)
                setContainedBinding(binding);
        }
        // Clears the tag the data binding runtime used to locate this view during mapping.
        this.container.setTag(null);
        // Stores this binding on the root so it can be found again from the view, for example by
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.emptyStateInclude);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation flag, distinct from bit 1, which onFieldChange sets.
            this.mDirtyFlags = 2L;
        }
        this.emptyStateInclude.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only a change of the whole object (field id 0) marks this binding dirty; other
            // property ids return false and trigger no rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
