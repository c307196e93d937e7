/*
 * Binds a notification settings screen: a scrolling list of three rows, one with a switch and two
 * with arrow images, under an included transparent toolbar. It sets no values of its own. Its
 * dirty bits only record a full refresh (0x2) or a change reported by the toolbar (0x1), and
 * executeBindings clears them and lets the toolbar rebind. Invalidation, pending checks and the
 * lifecycle owner are all passed down to the toolbar, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.SwitchCustomColor;

public final class NotifySettingsBinding extends SettingsRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the toolbar include and the ids fill slots 2 to 12, for
        // thirteen slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.receive_notify_layout, 4);
        sViewsWithIds.put(R.id.tv_receive_notify, 5);
        sViewsWithIds.put(R.id.receive_notify_btn, 6);
        sViewsWithIds.put(R.id.notify_settings_layout, 7);
        sViewsWithIds.put(R.id.tv_notify_settings, 8);
        sViewsWithIds.put(R.id.notify_settings_btn, 9);
        sViewsWithIds.put(R.id.filters_layout, 10);
        sViewsWithIds.put(R.id.tv_filters, 11);
        sViewsWithIds.put(R.id.filters_btn, 12);
    }

    public long dirtyFlags = -1L;

    public NotifySettingsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private NotifySettingsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each row passes its container and its control to the superclass, two rows also pass
        // their label, and the toolbar binding comes from slot 1.
        super(bindingComponent, view, (ImageView) bindings[12], (ConstraintLayout) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[7], (SwitchCustomColor) bindings[6], (ConstraintLayout) bindings[4], (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1], (TextView) bindings[11], (TextView) bindings[8]);
        LinearLayout content = (LinearLayout) bindings[3];
        TextView receiveNotifyText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the toolbar a child binding so that it rebinds together with this one.
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; bit 0x1 is kept for toolbar changes.
                dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ButtonPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ButtonPanelBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar as changed and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // All bits are cleared together, since nothing here depends on which bit was set.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
