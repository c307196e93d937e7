/*
 * Binds a constraint layout root with an inner constraint layout that includes a shimmer layout,
 * plus a linear layout and a material button found by id. The include is registered as contained.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it after handling
 * this binding's own flags. Bit 0x1 marks a change to the one observed field, and bit 0x2 marks a
 * full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class TicketsBinding extends ConfirmButtonBaseBinding {
 
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include is declared on the inner layout at slot 1, and its binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_libero_club_tab_shimmer"},
            new int[] {2},
            new int[] {R.layout.layout_libero_club_tab_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The linear layout and the button get slots 3 and 4.
        sViewsWithIds.put(R.id.tickets_linear_layout, 3);
        sViewsWithIds.put(R.id.discover_all_tickets, 4);
    }
 

    public long mDirtyFlags = -1L;

    public TicketsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For this superclass the component comes last, after the root and the four mapped parts.
        super(root,
            (LinearLayout) bindings[3],
            (ConstraintLayout) bindings[1],
            (MaterialButton) bindings[4],
            (ShimmerTicketsBinding) bindings[2],
            bindingComponent);
        setContainedBinding(this.shimmerInclude);
        this.buttonContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated along with this binding, so both are rebound on the next
        // pass.
        shimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, so the include's own lock is never taken while this
        // one is held.
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is BR._all
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the shimmer include's pending bindings on every pass, since the flags are cleared
        // without being read.
        executeBindingsOn(shimmerInclude);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
