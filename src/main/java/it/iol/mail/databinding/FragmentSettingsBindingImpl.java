/*
 * Binds the settings screen's views and drives the binding of its one included toolbar. The static
 * tables tell mapBindings which of 17 slots each view goes to. The public constructor fills that
 * array, and the private constructor passes the views to the superclass and then calls
 * invalidateAll. The dirty flags are shared under the instance lock: onFieldChange and
 * invalidateAll set bits, executeBindings reads and clears them, and hasPendingBindings checks
 * them before it asks the toolbar.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final SparseIntArray viewIds;
    
    static {
        // Slot 0 is the root layout, and the toolbar_transparent include inside it is stored in
        // slot 1. The viewIds entries below fill slots 2 to 16, which makes 17 slots in all.
        final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{ "toolbar_transparent" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_transparent });
        (viewIds = new SparseIntArray()).put(R.id.scrollview, 2);
        FragmentSettingsBindingImpl.viewIds.put(com.melrerel.sdk.R.id.content, 3);
        FragmentSettingsBindingImpl.viewIds.put(R.id.label1, 4);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_handle_account, 5);
        FragmentSettingsBindingImpl.viewIds.put(R.id.label2, 6);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_aspect, 7);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_application, 8);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_security, 9);
        FragmentSettingsBindingImpl.viewIds.put(R.id.label3, 10);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_tutorial, 11);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_guide, 12);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_send_reporting, 13);
        FragmentSettingsBindingImpl.viewIds.put(R.id.label4, 14);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_info_privacy, 15);
        FragmentSettingsBindingImpl.viewIds.put(R.id.btn_vote_app, 16);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit 0: the toolbar binding changed; bit 1: all bindings were invalidated.
    public long dirtyFlags = -1L;
    
    /**
     * Maps the inflated tree once, then delegates. The count 17 must cover the highest slot in
     * viewIds, which is 16.
     */
    public FragmentSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, FragmentSettingsBindingImpl.includedLayouts, FragmentSettingsBindingImpl.viewIds));
    }
    
    private FragmentSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // The 1 is the number of observed local fields: the toolbar binding, at local id 0.
        // Arguments follow the superclass parameter order, not slot order, so slot 8 comes first
        // and slot 2 comes next to last.
        super(bindingComponent, root, 1, (ButtonCustomColor)mapBindings[8], (ButtonCustomColor)mapBindings[7], (ButtonCustomColor)mapBindings[12],
                (ButtonCustomColor)mapBindings[5], (ButtonCustomColor)mapBindings[15], (ButtonCustomColor)mapBindings[9],
                (ButtonCustomColor)mapBindings[13], (ButtonCustomColor)mapBindings[11], (ButtonCustomColor)mapBindings[16],
                (LinearLayout)mapBindings[3], (TextView)mapBindings[4], (TextView)mapBindings[6], (TextView)mapBindings[10], (TextView)mapBindings[14],
                (NestedScrollView)mapBindings[2], (ToolbarTransparentBinding)mapBindings[1]);
        (this.rootLayout = (ConstraintLayout)mapBindings[0]).setTag(null);
        final ViewDataBinding included = this.toolbar;
        if (included != null) {
            included.P2 = this;
        }
        // Registers this binding on the root under R.id.dataBinding so that
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set dirtyFlags to -1; this call replaces it with 2, so
        // the first executeBindings opens the toolbar menu.
        this.invalidateAll();
    }
    
    /**
     * Takes the field id passed on by onFieldChange. Only id 0 sets bit 0 and reports a change;
     * any other id leaves the flags alone.
     */
    public final boolean markFieldDirty(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a change marked while bindings run is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation sets bit 1. After the constructor the flags are 2, and 2 & 2 is
        // nonzero, so the menu is set open. A toolbar change alone leaves the flags at 1, and 1 &
        // 2 is 0, so the menu is left untouched.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.toolbar.setMenuOpen(Boolean.TRUE);
        }
        // Runs the toolbar's pending work whether or not this binding had any dirty bits.
        this.toolbar.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.m();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; this is harmless because
            // executeBindings runs the toolbar every time.
            this.dirtyFlags = 2L;
        }
        this.toolbar.p();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the toolbar binding, the only observed field.
        if (n != 0) {
            return false;
        }
        final ToolbarTransparentBinding changed = (ToolbarTransparentBinding) o;
        return this.markFieldDirty(n2);
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}
