/*
 * Binds the attachment picker layout, which declares no variables. The constructor walks the
 * inflated tree once and collects the root plus eight id-tagged views into slots, which it hands
 * to ButtonsPanelBinding. It then registers itself on the root and marks everything dirty. A
 * rebind only clears the dirty mask, so hasPendingBindings stays true from construction until the
 * first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AttachmentPickerBinding
    extends ButtonsPanelBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is cast
     * to the root container below.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.label0, 2);
        viewIds.put(R.id.btn_back, 3);
        viewIds.put(R.id.scroll_view, 4);
        viewIds.put(R.id.btn_gallery, 5);
        viewIds.put(R.id.btn_camera, 6);
        viewIds.put(R.id.btn_file, 7);
        viewIds.put(R.id.btn_cloud, 8);
    }

    /**
     * Bit mask of pending rebinds, guarded by synchronized(this). The initial -1 sets every bit,
     * so a fresh instance already reports pending work.
     */
    public long dirtyFlags = -1L;

    public AttachmentPickerBinding(View rootView,
            DataBindingComponent bindingComponent) {
        // Nine slots cover index 0 for the root plus the eight ids mapped above, 1 to 8.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, viewIds));
    }

    private AttachmentPickerBinding(View rootView,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example the
        // camera button (slot 6) is passed before the cloud button (slot 8).
        super(bindingComponent, rootView, (ImageViewCustomColor) bindings[3], (ButtonCustomColor) bindings[6],
                (ButtonCustomColor) bindings[8], (ButtonCustomColor) bindings[7], (ButtonCustomColor) bindings[5],
                (LinearLayoutCustomColor) bindings[0], (ConstraintLayoutCustomColor) bindings[1],
                (TextViewCustomColor) bindings[2], (NestedScrollView) bindings[4]);
        this.buttonBar.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding(rootView) can
        // find it later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the -1 set at construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the mask, which turns
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables; false tells the caller the id was not accepted.
    return false;
  }
}
