/*
 * Binds a contacts screen made of a list view and two included layouts, a loading placeholder and
 * an empty-search state, but binds no values of its own. The constructor maps the inflated views
 * into a four-slot array, hands them to the superclass and registers both included bindings as
 * children. Dirty bits are kept in dirtyFlags: 0x1 and 0x2 record changes reported by the two
 * children, and 0x4 records a full refresh. executeBindings only clears those bits and forwards
 * the work to each child, so every visible update happens inside the included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class ContactsBinding extends RecyclerListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, the two includes fill slots 1 and 2, and the list view with
        // an id fills slot 3, which gives four slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"section_contacts_shimmer", "section_contacts_empty_search_advanced"}, new int[] {1, 2}, new int[] {R.layout.section_contacts_shimmer, R.layout.section_contacts_empty_search_advanced});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags = -1L;

    public ContactsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ContactsBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (RootLayoutBinding2) bindings[2], (AbstractMultiRowBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedBinding = this.listContent;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        includedBinding = this.emptyState;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        // Stores this binding on the root view so that later lookups on that view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and sits above the two child-change bits.
                dirtyFlags = 4;
        }
        // Both children are invalidated as well, so hasPendingBindings stays true until each of
        // them has rebound.
        emptyState.invalidateAll();
        listContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (listContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-search layout and 1 is the shimmer layout; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onEmptySearchChanged((RootLayoutBinding2) object, fieldId);
            case 1 :
                AbstractMultiRowBinding shimmer = (AbstractMultiRowBinding) object;
                return onShimmerChanged(fieldId);
        }
        return false;
    }
    private boolean onEmptySearchChanged(RootLayoutBinding2 emptySearch, int fieldId) {
        // Only fieldId 0 marks the whole child as changed; any other field id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShimmerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once because this binding sets no views itself, and the
            // children apply their own changes below.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
        executeBindingsOn(listContent);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
