/*
 * Binds the custom background screen layout, which has no variables. One tree walk fills nine
 * slots, and seven of them go to the ToolbarListBaseBinding constructor. The instance then
 * registers itself on the root view and schedules an initial rebind. That rebind, like every later
 * one, only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class CustomBackgroundBinding2
    extends ToolbarListBaseBinding {

    /**
     * Slots 1 to 8 come from these ids; slot 0 is the root ConstraintLayout, whose tag is cleared
     * below.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_box, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.btn_select, 4);
        viewIds.put(R.id.custom_background_container, 5);
        viewIds.put(R.id.custom_background_header, 6);
        viewIds.put(R.id.custom_background_footer, 7);
        viewIds.put(R.id.rv_background_previews, 8);
    }

    /**
     * Pending-rebind mask, guarded by synchronized(this); -1 sets every bit, so the binding starts
     * out pending.
     */
    public long dirtyFlags = -1L;

    public CustomBackgroundBinding2(View rootView,
            DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, viewIds));
    }

    private CustomBackgroundBinding2(View rootView,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example the
        // footer image (slot 7) is passed before the header image (slot 6), and the toolbar (slot
        // 2) comes last.
        super(bindingComponent, rootView, (ButtonCustomColor) bindings[4], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (RecyclerView) bindings[8], (TextViewCustomColor) bindings[3], (Toolbar) bindings[2]);
        ButtonCustomColor selectButton = (ButtonCustomColor) bindings[4];
        ConstraintLayout container = (ConstraintLayout) bindings[5];
        AppCompatImageView footer = (AppCompatImageView) bindings[7];
        AppCompatImageView header = (AppCompatImageView) bindings[6];
        RecyclerView previews = (RecyclerView) bindings[8];
        TextViewCustomColor title = (TextViewCustomColor) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[2];
        AppBarLayoutCustomColor toolbarBox = (AppBarLayoutCustomColor) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(rootView) return this instance.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and requests the first rebind, so the binding is pending until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; requestRebind schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change makes this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the mask.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected with false.
    return false;
  }
}
