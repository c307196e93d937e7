/*
 * Concrete binding for a sub-info row of two text views inside a constraint container. It maps the
 * views, tags the root with itself and keeps one dirty flag. The layout has no variables, so a
 * rebind only resets that flag.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalSubInfoItemBindingImpl extends LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 are the two sub-info texts, so mapBindings is asked
        // for three entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abstract_showcase_sub_info_1, 1);
        sViewsWithIds.put(R.id.abstract_showcase_sub_info_2, 2);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public LayoutAbstractShowcaseDefaultProposalSubInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutAbstractShowcaseDefaultProposalSubInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two texts from slots 1 and 2 and the container from slot 0 are passed in the
        // superclass parameter order, with a local field count of 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);

        // The dataBinding tag lets the library find this binding again from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
