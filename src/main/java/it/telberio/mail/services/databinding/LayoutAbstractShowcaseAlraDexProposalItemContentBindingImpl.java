/*
 * Concrete binding for the proposal item card: it maps the inflated view tree into the five typed
 * fields and keeps a dirty flag. The layout has no variables, so a rebind only clears that flag.
 * The public constructor runs mapBindings and hands the views to the superclass. It then tags the
 * root with this binding and invalidates it.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseAlraDexProposalItemContentBindingImpl extends LayoutAbstractShowcaseAlraDexProposalItemContentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the layout root, which is
        // why mapBindings is asked for five entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abstract_showcase_box_prefix, 1);
        sViewsWithIds.put(R.id.abstract_showcase_box_title, 2);
        sViewsWithIds.put(R.id.abstract_showcase_box_subtitle, 3);
        sViewsWithIds.put(R.id.abstract_showcase_box_fake_button, 4);
    }
    /**
     * Starts with every bit set, so the binding reports pending work as soon as it exists;
     * invalidateAll then sets it to 1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public LayoutAbstractShowcaseAlraDexProposalItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutAbstractShowcaseAlraDexProposalItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots follow the id table:
        // bindings[4] is the button, bindings[2] the title and bindings[3] the subtitle, placed to
        // match the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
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
