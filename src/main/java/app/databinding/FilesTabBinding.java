/*
 * Concrete binding for a files tab screen with one included layout, a shimmer section in slot 1.
 * Construction maps nine slots and passes the root container, the included binding, the recycler,
 * the empty box and the tab bar to the base. It then registers the include as a child and
 * invalidates. Invalidation, the pending check and execution each forward to the included binding,
 * so this binding stays pending while the child has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class FilesTabBinding extends ContentListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the view in slot 0 contains one include, whose binding fills slot 1 and is
        // inflated from the shimmer layout.
        sIncludes.setIncludes(0, new String[]{"section_shimmer_mail_search_advanced"}, new int[]{1}, new int[]{R.layout.section_shimmer_mail_search_advanced});
        sViewsWithIds.put(R.id.tab_file, 2);
        sViewsWithIds.put(R.id.file_sent_received, 3);
        sViewsWithIds.put(R.id.files_arrow, 4);
        sViewsWithIds.put(R.id.no_files_box, 5);
        sViewsWithIds.put(R.id.img_sad, 6);
        sViewsWithIds.put(R.id.no_contacts, 7);
        sViewsWithIds.put(R.id.filesRecyclerView, 8);
    }

    public long dirtyFlags = -1;

    public FilesTabBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilesTabBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (LinearContainerBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[2]);
        this.container.setTag(null);
        // Registering this binding as the include's parent routes the child's rebind requests
        // through here.
        if (emptyStateInclude != null) {
            setContainedBinding(emptyStateInclude);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit just above the single field bit 0x1 and marks a full rebind; a later
            // field change ORs in 1, giving 3, and executeBindings resets it to 0.
            dirtyFlags = 2;
        }
        emptyStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int variableIndex) {
        switch (variableId) {
            default:
                break;
            // For local field 0, only a change reported with index 0 sets bit 0x1 and returns
            // true, which requests a rebind; other ids and indexes return false.
            case 0: {
                if (variableIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyStateInclude);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
