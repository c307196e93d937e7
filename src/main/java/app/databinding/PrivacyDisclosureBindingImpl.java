/*
 * Binds the privacy disclosure layout's views: title, message, checkbox, continue and cancel
 * buttons, error text, web view and their scroll container. It has no variables or observed
 * fields, so the dirty flags only record that a rebind was asked for, and executeBindings just
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;

public final class PrivacyDisclosureBindingImpl extends WebPageBinding  {

    /**
     * Ids take slots 1 to 8 with the root at slot 0, so mapBindings is given 9 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.privacy_disclosure_scroll_view, 1);
        sViewsWithIds.put(R.id.privacy_disclosure_title, 2);
        sViewsWithIds.put(R.id.privacy_disclosure_message, 3);
        sViewsWithIds.put(R.id.privacy_disclosure_checkbox, 4);
        sViewsWithIds.put(R.id.privacy_disclosure_btn_continue, 5);
        sViewsWithIds.put(R.id.privacy_disclosure_btn_cancel, 6);
        sViewsWithIds.put(R.id.privacy_disclosure_error, 7);
        sViewsWithIds.put(R.id.web_view_privacy_disclosure, 8);
    }

    public PrivacyDisclosureBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PrivacyDisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; the root in slot 0 is also
        // passed as a field.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[6] , (com.google.android.material.button.MaterialButton) bindings[5] , (it.iol.mail.ui.widget.CheckBoxCustomColor) bindings[4] , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] , (android.widget.TextView) bindings[7] , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3] , (androidx.core.widget.NestedScrollView) bindings[1] , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[2] , (android.webkit.WebView) bindings[8] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused with false.
    return false;
  }
}
