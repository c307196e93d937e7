/*
 * Data binding for a profile settings screen. Its views are mapped into a 21-slot array and handed
 * to the MessageActionsBinding base, together with one included toolbar_transparent layout held as
 * viewButtonPanel. It declares no variables. Its dirty mask and rebind calls only forward to that
 * panel, and setLifecycleOwner passes the owner down to it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class ProfileSettingsBinding extends MessageActionsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 20 the views listed in
        // sViewsWithIds. The casts in the private constructor depend on these numbers.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.img_thumbnail, 5);
        sViewsWithIds.put(R.id.text_thumbnail, 6);
        sViewsWithIds.put(R.id.btn_change_photo, 7);
        sViewsWithIds.put(R.id.label1, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.label2, 10);
        sViewsWithIds.put(R.id.btn_display_name, 11);
        sViewsWithIds.put(R.id.label3, 12);
        sViewsWithIds.put(R.id.btn_signature, 13);
        sViewsWithIds.put(R.id.btn_advanced_settings, 14);
        sViewsWithIds.put(R.id.layout_change_color, 15);
        sViewsWithIds.put(R.id.label4, 16);
        sViewsWithIds.put(R.id.btn_theme, 17);
        sViewsWithIds.put(R.id.tv_color_theme, 18);
        sViewsWithIds.put(R.id.btn_change_color, 19);
        sViewsWithIds.put(R.id.btn_logout, 20);
    }

    // dirty flag: 0x1 local field 0, 0x2 set by invalidateAll
    public long mDirtyFlags = -1L;

    public ProfileSettingsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the 21-slot array from the inflated tree in one pass.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order.
        // Reordering either side would hand over the wrong view, or fail with ClassCastException
        // if the types differ.
        super(bindingComponent, root, (ButtonCustomColor) bindings[14], (LinearLayoutCustomColor) bindings[7],
            (ButtonCustomColor) bindings[11], (TextViewCustomColor) bindings[20], (ButtonCustomColor) bindings[13],
            (ButtonCustomColor) bindings[17], (TextViewCustomColor) bindings[9], (ImageView) bindings[5],
            (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[16],
            (ConstraintLayout) bindings[15], (NestedScrollView) bindings[2], (TextView) bindings[6],
            (ButtonPanelBinding) bindings[1], (TextView) bindings[18]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        {
            final ViewDataBinding viewBinder = this.viewButtonPanel;
            if (viewBinder != null) {
               setContainedBinding(viewBinder);
            }
        }
        // Stores this binding under a keyed tag, which is separate from the plain tag cleared on
        // the slot 0 view just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the invalidate bit alone, then invalidates the panel
                // before scheduling a rebind, so both refresh together.
                mDirtyFlags = 0x2L;
        }
        viewButtonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while this mask is non-zero or the included panel still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewButtonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 on local field 0 sets bit 0x1. Any other change returns false,
                // meaning no rebind.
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
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the panel executes, so a change raised during that pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewButtonPanel);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included panel gets the same owner. Without this, LiveData expressions inside it
        // would not be observed against this screen's lifecycle.
        viewButtonPanel.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false.
    return false;
  }
}
