/*
 * Binds the top part of a proposal: the root LinearLayout lands in slot 0 and three text views
 * found by id fill slots 1 to 3. Nothing is observed and no variables exist, so the only state is
 * a dirty flag. Construction and invalidateAll set the flag, and executeBindings clears it.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalItemTopBindingImpl extends LayoutAbstractShowcaseDefaultProposalItemTopBinding {

    /**
     * The prefix id maps to slot 1, the title id to slot 2 and the subtitle id to slot 3; with the
     * root, that makes the four slots given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value is -1 until the first executeBindings and 1 after invalidateAll, and any nonzero
     * value reads as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.abstract_showcase_box_prefix, 1);
        sViewsWithIds.put(R.id.abstract_showcase_box_title, 2);
        sViewsWithIds.put(R.id.abstract_showcase_box_subtitle, 3);
    }

    public LayoutAbstractShowcaseDefaultProposalItemTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and shared by all constructor arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (IncludedLayouts) null, LayoutAbstractShowcaseDefaultProposalItemTopBindingImpl.sViewsWithIds));
    }

    private LayoutAbstractShowcaseDefaultProposalItemTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // The box is the root view, so its own tag is cleared while the binding itself is stored
        // under R.id.dataBinding.
        this.box.setTag((Object) null);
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
