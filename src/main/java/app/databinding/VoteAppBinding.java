/*
 * Binds a screen with two labeled rows, each with an image button, plus an included
 * toolbar_transparent layout, all as static views. Its own flags carry no data. Every pass,
 * pending check, invalidation and lifecycle owner change is forwarded to the toolbar binding held
 * in slot 1, so the toolbar stays in step with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class VoteAppBinding extends PrivacySettingsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_transparent"};
        // Ten slots: 0 is the root, 1 is the toolbar binding, and 2 to 9 come from VIEW_ID_MAP.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scrollview, 2);
        VIEW_ID_MAP.put(R.id.content, 3);
        VIEW_ID_MAP.put(R.id.vote_app_layout, 4);
        VIEW_ID_MAP.put(R.id.label_1, 5);
        VIEW_ID_MAP.put(R.id.vote_app_btn, 6);
        VIEW_ID_MAP.put(R.id.send_report_layout, 7);
        VIEW_ID_MAP.put(R.id.label_2, 8);
        VIEW_ID_MAP.put(R.id.send_report_btn, 9);
    }

    public VoteAppBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private VoteAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 5
        // (label_1) comes first and slot 4 (vote_app_layout) comes last.
        super(bindingComponent, root, (TextViewCustomColor) bindings[5], (TextViewCustomColor) bindings[8], (NestedScrollView) bindings[2], (ConstraintLayoutCustomColor) bindings[7], (ButtonPanelBinding) bindings[1], (ConstraintLayoutCustomColor) bindings[4]);
        LinearLayout content = (LinearLayout) bindings[3];
        // The button image views are cast into locals only, which checks their types against the
        // layout.
        ImageViewCustomColor sendReportButton = (ImageViewCustomColor) bindings[9];
        ImageViewCustomColor voteAppButton = (ImageViewCustomColor) bindings[6];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        // Makes the toolbar's rebind requests go through this binding.
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This layout binds no data, so only the flags are reset.
            this.dirtyFlags = 0L;
        }
        // Runs any pending toolbar bindings within this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Work is pending if either this binding or the toolbar still has some.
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
        // Local id 0 is the toolbar binding; its value change (fieldId 0) sets bit 1.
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
        // The toolbar gets the same lifecycle owner for any LiveData it observes.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }
}
