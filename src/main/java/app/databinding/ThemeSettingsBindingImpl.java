/*
 * Binds a theme settings screen whose only dynamic part is an included toolbar layout. The
 * constructor maps eight slots, with slot 1 holding the binding of the included
 * toolbar_transparent layout, and registers this binding as that binding's container.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on the toolbar
 * binding as well as on this one, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ThemeSettingsBindingImpl extends RadioSettingsBinding {
    /**
     * Declares that the view in slot 0 includes toolbar_transparent, whose binding goes into slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
        ThemeSettingsBindingImpl.sIncludedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        (sViewsWithIds = new SparseIntArray()).put(R.id.scrollview, 2);
        // The remaining ids take slots 2 to 7.
        ThemeSettingsBindingImpl.sViewsWithIds.put(R.id.content, 3);
        ThemeSettingsBindingImpl.sViewsWithIds.put(R.id.radio_group_dark_theme, 4);
        ThemeSettingsBindingImpl.sViewsWithIds.put(R.id.radio_light_theme, 5);
        ThemeSettingsBindingImpl.sViewsWithIds.put(R.id.radio_dark_theme, 6);
        ThemeSettingsBindingImpl.sViewsWithIds.put(R.id.radio_os_theme, 7);
    }

    public ThemeSettingsBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, ThemeSettingsBindingImpl.sIncludedLayouts, ThemeSettingsBindingImpl.sViewsWithIds));
    }

    private ThemeSettingsBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (RadioButton) bindings[6], (RadioGroup) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[7], (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1]);
        ConstraintLayout content = (ConstraintLayout) bindings[3];
        ButtonPanelBinding buttonPanelBinding = (ButtonPanelBinding) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind that the toolbar
        // requests is scheduled through this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is handled; other ids are reported as causing no change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeToolbar((ButtonPanelBinding) object, fieldId);
    }

    private boolean onChangeToolbar(final ButtonPanelBinding buttonPanelBinding, final int fieldId) {
        // Field id 0 is the all-properties id. Only a whole-object change sets bit 0; a change to
        // a specific property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's flags first, then runs the toolbar binding's own pending updates.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending while the toolbar still has work left, even if its own
        // mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and the toolbar is invalidated too, so both rebind on the
            // next pass.
            this.mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
