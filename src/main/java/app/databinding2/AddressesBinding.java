/*
 * Binds a layout to the fields of RecyclerBaseBinding and keeps its included app bar binding in
 * step; no data values are bound. The public constructor maps the root's views into a 12-slot
 * array through VIEW_IDS and INCLUDES. The private constructor passes those slots to the base
 * class, clears the mapping tags and marks everything dirty. After that, invalidateAll and
 * onFieldChange set bits in dirtyFlags and request a rebind, and executeBindings clears the bits
 * and runs the included binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class AddressesBinding extends RecyclerBaseBinding {

    /**
     * The twelve slots match the count given to mapBindings; slot 1 is the layout holding the
     * include, and its app_bar_club binding lands in slot 2, which the constructor casts to
     * AppBarClubBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.proceedBtn to slot 11,
     * which the private constructor casts to MaterialButton.
     */
    public static final SparseIntArray      VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        INCLUDES.setIncludes(
                1, new String[]{"app_bar_club"}, new int[]{2}, new int[]{R.layout.app_bar_club});
        VIEW_IDS.put(R.id.no_address, 3);
        VIEW_IDS.put(R.id.divider, 4);
        VIEW_IDS.put(R.id.addressesRecyclerView, 5);
        VIEW_IDS.put(R.id.add_new_layout, 6);
        VIEW_IDS.put(R.id.add_new, 7);
        VIEW_IDS.put(R.id.addAddressImg, 8);
        VIEW_IDS.put(R.id.divider2, 9);
        VIEW_IDS.put(R.id.footer, 10);
        VIEW_IDS.put(R.id.proceedBtn, 11);
    }

    /**
     * Bit 1 means the included app bar reported a change and bit 2 means a full invalidate; the
     * constructor's invalidateAll replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1L;

    public AddressesBinding(
            View root, DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private AddressesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[8], (TextView) bindings[7],
                (RecyclerView) bindings[5],
                (AppBarClubBinding) bindings[2], (View) bindings[4],
                (View) bindings[9],
                (FrameLayout) bindings[0], (TextView) bindings[3],
                (MaterialButton) bindings[11]);
        ViewDataBinding binding = contentBinding;
        // setContainedBinding makes the included binding route its rebind requests through this
        // one; it is skipped when slot 2 held no binding.
        if ((binding == null ? false : true)) {
            setContainedBinding(binding);
        }
        // Clears the tags left on views for mapping, so the tags no longer point at binding slots.
        container.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with every flag set, so the first pass also invalidates and runs the
        // app bar binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data here, so the flags are just cleared; contentBinding.executePendingBindings() still
        // runs on every pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own bits or the included binding's state say
        // so; only the own-flag read is under this lock.
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included app bar, is observed; any other id returns false, so
        // ViewDataBinding requests no rebind for it.
        switch (localFieldId) {
            case 0:
                {
                    return onChangeToolbarBinding((AppBarClubBinding) object, (int) fieldId);
                }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(AppBarClubBinding ToolbarBinding, int fieldId) {
        // Only field id 0 from the app bar sets bit 1; other ids are ignored.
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
    // No variables are declared, so every id is refused with false.
    return false;
  }
}
