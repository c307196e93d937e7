/*
 * Binds the section-title layout, where the root view is itself the title TextView, so one slot
 * with no includes or id table is enough. The binding has no variables and observes nothing, so
 * its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalItemSectionTitleBindingImpl extends LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding {

    /**
     * The value -1 keeps hasPendingBindings true until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutAbstractShowcaseDefaultProposalItemSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false. Slot 0 of the one-slot array is the root, cast to TextView.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, (IncludedLayouts) null, (SparseIntArray) null)[0]);
        this.title.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
