/*
 * Maps a price list layout into the fields of PriceListBaseBinding and keeps its included app bar
 * binding in step; no data values are bound. The public constructor maps the root's views into
 * eight slots through VIEW_IDS and INCLUDES. The private constructor passes selected slots to the
 * base class, clears the root's tag and invalidates everything. invalidateAll and onFieldChange
 * set bits in dirtyFlags. executeBindings clears those bits and runs the header binding's pending
 * work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class TotalListBinding extends PriceListBaseBinding {

    /**
     * Eight slots; slot 0, the root ConstraintLayout, holds the include, and the app_bar binding
     * lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    /**
     * For example, R.id.footer_total_value maps to slot 5, which the constructor casts to
     * CustomPriceTextView.
     */
    public static final SparseIntArray      VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        INCLUDES.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        VIEW_IDS.put(R.id.list, 2);
        VIEW_IDS.put(R.id.footer_total_container, 3);
        VIEW_IDS.put(R.id.footer_total_label, 4);
        VIEW_IDS.put(R.id.footer_total_value, 5);
        VIEW_IDS.put(R.id.btn_next, 6);
        VIEW_IDS.put(R.id.footer_subtitle, 7);
    }

    /**
     * Bit 1 means the header reported a change and bit 2 means a full invalidate; construction
     * replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1L;

    public TotalListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private TotalListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the header binding, slot 6 the button, slot 0 the root container, slot 5 the
        // price view and slot 2 the list.
        super(bindingComponent, root, (AppBarBinding) bindings[1], (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (CustomPriceTextView) bindings[5], (RecyclerView) bindings[2]);
        ViewDataBinding binding = headerBinding;
        // Links the header as a contained binding so its rebind requests go through this one;
        // skipped if slot 1 was empty.
        if ((binding == null ? false : true)) {
            setContainedBinding(binding);
        }
        // Clears the root's mapping tag so it no longer refers to a binding slot.
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass clears the flags and only runs the header binding's
        // pending work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work comes from this binding's own bits or from the header binding.
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the header too, so the next pass refreshes both bindings.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; other ids return false and request
        // no rebind.
        switch (localFieldId) {
            case 0:
                {
                    return onChangeToolbarBinding((AppBarBinding) object, (int) fieldId);
                }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(AppBarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 from the header sets bit 1.
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | (1L);
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }
}
