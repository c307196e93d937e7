/*
 * Binds a layout that includes a toolbar_transparent sub-layout and otherwise holds only static
 * view references for the parent class. Its own dirty flags have no data behind them.
 * executeBindings just clears them and runs the toolbar binding. Invalidation, pending checks and
 * the lifecycle owner are all passed on to that toolbar binding, so the two update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class MoveSettingsBinding extends ComposeHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_transparent"};
        // Sized for the same 18 slots that mapBindings uses. The include puts the
        // toolbar_transparent binding in slot 1, under the root in slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        // Slots 2 to 17 come from these ids, and the constructor casts each slot to the view type
        // the parent expects.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scrollview, 2);
        VIEW_ID_MAP.put(R.id.from_box, 3);
        VIEW_ID_MAP.put(R.id.from, 4);
        VIEW_ID_MAP.put(R.id.from_edit, 5);
        VIEW_ID_MAP.put(R.id.btn_add_from, 6);
        VIEW_ID_MAP.put(R.id.label1, 7);
        VIEW_ID_MAP.put(R.id.btn_move_in, 8);
        VIEW_ID_MAP.put(R.id.label_move_in, 9);
        VIEW_ID_MAP.put(R.id.description_move, 10);
        VIEW_ID_MAP.put(R.id.arrow, 11);
        VIEW_ID_MAP.put(R.id.label_set_seen, 12);
        VIEW_ID_MAP.put(R.id.switch_set_seen, 13);
        VIEW_ID_MAP.put(R.id.label_apply, 14);
        VIEW_ID_MAP.put(R.id.switch_apply, 15);
        VIEW_ID_MAP.put(R.id.btn_delete_container, 16);
        VIEW_ID_MAP.put(R.id.btn_delete, 17);
    }

    public MoveSettingsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, INCLUDES, VIEW_ID_MAP));
    }

    private MoveSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included ButtonPanelBinding rather than a view. The casts must stay in
        // step with the id map above.
        super(bindingComponent, root, (ImageButtonCustomColor) bindings[6], (ButtonCustomColor) bindings[17], (ConstraintLayout) bindings[16], (ConstraintLayoutCustomColor) bindings[8], (TextView) bindings[10], (TextViewCustomColor) bindings[4], (RelativeLayout) bindings[3], (RecipientSelectView) bindings[5], (TextView) bindings[7], (TextViewCustomColor) bindings[14], (TextViewCustomColor) bindings[9], (TextViewCustomColor) bindings[12], (NestedScrollView) bindings[2], (SwitchCustomColor) bindings[15], (SwitchCustomColor) bindings[13], (ButtonPanelBinding) bindings[1]);
        ImageViewCustomColor arrow = (ImageViewCustomColor) bindings[11];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 flags with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing in this layout binds data, so the pass only resets the flags before running the
        // toolbar's pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Work is pending if either this binding or the included toolbar still has some.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The toolbar is invalidated too, so both refresh on the
            // next pass.
            dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled. Its change sets bit 1 and requests a rebind.
        if (localFieldId != 0) return false;
        ButtonPanelBinding toolbar = (ButtonPanelBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that any LiveData it observes follows this screen's
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
