/*
 * Concrete binding for the bottom part of a proposal item. It maps five slots once and passes them
 * to the parent in the parent's parameter order. After that it only tracks whether a rebind was
 * requested: no fields are observed, no variables are accepted, and executeBindings just resets
 * the flags.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalItemBottomBindingImpl extends LayoutAbstractShowcaseDefaultProposalItemBottomBinding  {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.abstract_showcase_box_price, 1);
        viewIds.put(R.id.abstract_showcase_box_price_free, 2);
        viewIds.put(R.id.abstract_showcase_box_price_info, 3);
        viewIds.put(R.id.abstract_showcase_box_button, 4);
    }
    public long dirtyFlags = -1L;
    public LayoutAbstractShowcaseDefaultProposalItemBottomBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }
    // Receives the views mapped from the layout, indexed by binding position.
    private LayoutAbstractShowcaseDefaultProposalItemBottomBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4, the box button id, is passed second because the parent expects the button before
        // the price text views in slots 1 to 3.
        super(component, view, 0, (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag value used; it marks a requested rebind until executeBindings
            // resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i3) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
