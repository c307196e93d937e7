/*
 * Concrete binding for the contact-detail fragment, whose only work is to drive four included
 * layouts. The constructor marks each include as contained, so their rebind requests go up to this
 * binding, and each pass then runs the includes inside its own executeBindings. The dirty word
 * uses bit 0x10 for a full invalidate and bits 0x1 to 0x8 for observed local fields 0 to 3. Only
 * 0x10 changes anything, by setting the toolbar flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ContactDetailBinding2 extends AbstractContactDetailBinding {

    /**
     * Five slots: slot 0 for the root and slots 1 to 4 for the includes, matching the count passed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);

    static {
        String[] includeNames = new String[]{"toolbar_transparent",  "section_contact_detail_shimmer",  "section_contact_detail",  "snackbar_layout"};
        // The constructor reads these four slots as follows: 4 as snackbarLayout, 2 as
        // sectionShimmer, 3 as sectionDetail and 1 as toolbar. Its casts must agree with the
        // layouts listed here.
        INCLUDES.setIncludes(0, includeNames, new int[]{1, 2, 3, 4},
                new int[]{R.layout.toolbar_transparent, R.layout.section_contact_detail_shimmer, R.layout.section_contact_detail, R.layout.snackbar_layout});
    }

    public long mDirtyFlags = -1;

    public ContactDetailBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                INCLUDES, null));
    }

    private ContactDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SnackbarLayoutBinding) bindings[4]
                , (AbstractContainerBinding) bindings[2]
                , (ComposeFormBinding) bindings[3]
                , (ButtonPanelBinding) bindings[1]);
        ViewDataBinding snackbarLayoutBinding = this.snackbarLayout;
        if (snackbarLayoutBinding != null) {
            // setContainedBinding makes this binding the include's container, so a change inside
            // the include schedules this binding's pass rather than its own.
            setContainedBinding(snackbarLayoutBinding);
        }
        ViewDataBinding sectionShimmerBinding = this.sectionShimmer;
        if (sectionShimmerBinding != null) {
            setContainedBinding(sectionShimmerBinding);
        }
        ViewDataBinding sectionDetailBinding = this.sectionDetail;
        if (sectionDetailBinding != null) {
            setContainedBinding(sectionDetailBinding);
        }
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any field bits already pending are dropped. That has
            // no effect, because executeBindings only tests 0x10.
            mDirtyFlags =16L;

        }
        // Dereferences all four includes without the constructor's null checks, so each include
        // must be present in the layout.
        toolbar.invalidateAll();
        sectionShimmer.invalidateAll();
        snackbarLayout.invalidateAll();
        sectionDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in toolbar, shimmer, snackbar, detail order, and the first include with pending
        // work ends the search.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (sectionShimmer.hasPendingBindings()) {
            return true;
        }
        if (snackbarLayout.hasPendingBindings()) {
            return true;
        }
        if (sectionDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                // fieldId 0 is the whole-object id (BR._all), so only a change to the whole
                // observed object marks it dirty. A change to a single property returns false and
                // schedules nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeSnackbar(fieldId);
            case 2 :
                return onChangeToolbar(fieldId);
            case 3 :
                return onChangeShimmerDetail(fieldId);
        }
        return false;
    }
    /**
     * Handles local field 3 by setting 0x8. The snackbar and toolbar helpers below do the same for
     * fields 1 and 2, with 0x2 and 0x4.
     */
    public final boolean onChangeShimmerDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSnackbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction the flags are 16, so the toolbar gets setFlag(TRUE). A
        // later pass started only by a field change, such as 0x4, skips this call.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbar.setFlag(Boolean.TRUE);
        }

        // executeBindingsOn runs each include's pending bindings within this pass, in toolbar,
        // shimmer, snackbar, detail order.
        executeBindingsOn(toolbar);
        executeBindingsOn(sectionShimmer);
        executeBindingsOn(snackbarLayout);
        executeBindingsOn(sectionDetail);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
