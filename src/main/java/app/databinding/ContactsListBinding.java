/*
 * Binds a contacts list screen: a ConstraintLayout root holding a divider, a RecyclerView, a
 * barrier and five included layouts (a toolbar, two snackbars, a shimmer section and an
 * empty-state section). The constructor registers each include as a contained binding so their
 * rebinds go through this one. invalidateAll, hasPendingBindings and executeBindings then cascade
 * to all five includes. Each observed child owns one dirty bit, set from onFieldChange, while bit
 * 0x20 marks the full invalidation that turns on the toolbar flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class ContactsListBinding extends MailListContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under the root (index 0) in slots 1 to 5. snackbar_layout is listed
        // twice, giving two separate snackbar bindings in slots 2 and 5.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_transparent", "snackbar_layout", "section_contacts_shimmer", "section_contacts_empty", "snackbar_layout"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.toolbar_transparent, R.layout.snackbar_layout, R.layout.section_contacts_shimmer,
                        R.layout.section_contacts_empty, R.layout.snackbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public ContactsListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ContactsListBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // The included bindings come from slots 4, 3, 2, 5 and 1, in the order the
        // MailListContentBinding constructor takes them, after the divider (6) and the
        // RecyclerView (7).
        super(bindingComponent, view, (View)objects[6], (RecyclerView)objects[7], (RootLayoutBinding)objects[4], (AbstractMultiRowBinding)objects[3], (SnackbarBinding)objects[2], (SnackbarBinding)objects[5], (ButtonPanelBinding)objects[1]);
        Barrier barrier = (Barrier)objects[8];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        // The null checks skip any include slot that mapBindings left empty.
        if (this.listHeader != null) {
            setContainedBinding(this.listHeader);
        }
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        if (this.swipeLeftAction != null) {
            setContainedBinding(this.swipeLeftAction);
        }
        if (this.swipeRightAction != null) {
            setContainedBinding(this.swipeRightAction);
        }
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    public final boolean onChangeViewModelState(int fieldId) {
        // Only field id 0, which stands for any property of the observed object, counts as a
        // change; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Each handler owns one bit: list 0x2, state 0x4, loading 0x8, title 0x10. Bit 0x1
                // is set directly in onFieldChange case 0.
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x20 is only set by invalidateAll, i.e. on the first binding pass
        if ((0x20L & dirtyFlags) != 0L) {
            this.toolbarInclude.setFlag(Boolean.TRUE);
        }
        // Children run on every pass, not only when a parent bit is set, because each keeps its
        // own dirty flags.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.swipeLeftAction);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.listHeader);
        executeBindingsOn(this.swipeRightAction);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent stays pending while any child is, so a caller waiting for bindings also waits
        // for the includes.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.swipeLeftAction.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.listHeader.hasPendingBindings()) {
            return true;
        }
        if (this.swipeRightAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so only bit 0x20 is set after a full
            // invalidation.
            this.mDirtyFlags = 32L;
        }
        // Every child is fully invalidated too, so the next pass rebinds all of them.
        this.toolbarInclude.invalidateAll();
        this.swipeLeftAction.invalidateAll();
        this.emptyState.invalidateAll();
        this.listHeader.invalidateAll();
        this.swipeRightAction.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed slot changed and routes it to its bit. For example,
        // localFieldId 3 with fieldId 0 goes to onChangeViewModelLoading, sets bit 0x8 and returns
        // true so the runtime schedules a rebind; the same slot with fieldId 5 returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                SnackbarLayoutBinding snackbarLayoutBinding = (SnackbarLayoutBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ButtonPanelBinding buttonPanelBinding = (ButtonPanelBinding)object;
                return this.onChangeViewModelList(fieldId);
            }
            case 2: {
                RootLayoutBinding rootLayoutBinding = (RootLayoutBinding)object;
                return this.onChangeViewModelState(fieldId);
            }
            case 3: {
                SnackbarLayoutBinding snackbarLayoutBinding = (SnackbarLayoutBinding)object;
                return this.onChangeViewModelLoading(fieldId);
            }
            case 4: {
                AbstractMultiRowBinding multiRowBinding = (AbstractMultiRowBinding)object;
                return this.onChangeViewModelTitle(fieldId);
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
