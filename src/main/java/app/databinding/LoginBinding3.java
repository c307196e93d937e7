/*
 * Binds a sign-in screen: a scrollable form with username and password fields, sign-in and
 * forgot-password buttons, a bottom box and an included transparent toolbar. The only value it
 * sets is the toolbar's flag, which is pushed on the first bind and after each full invalidation.
 * Bit 0x1 records changes reported by the toolbar binding and bit 0x2 records a full refresh;
 * executeBindings clears both and always lets the toolbar rebind itself. The lifecycle owner is
 * passed on to the toolbar so that anything it observes follows the same lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class LoginBinding3 extends FormDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include sits in slot 1 under the root in slot 0, and the ids fill slots 2 to
        // 17, for eighteen slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.logo_container, 3);
        sViewsWithIds.put(R.id.img_logo_container, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.label1, 7);
        sViewsWithIds.put(R.id.username_box, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.label2, 10);
        sViewsWithIds.put(R.id.password_box, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.btn_forgot_pwd, 13);
        sViewsWithIds.put(R.id.btn_signin, 14);
        sViewsWithIds.put(R.id.bottom_box, 15);
        sViewsWithIds.put(R.id.label3, 16);
        sViewsWithIds.put(R.id.btn_bottom, 17);
    }

    public long dirtyFlags = -1L;

    public LoginBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private LoginBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCustomColor) bindings[15], (TextViewCustomColor) bindings[17], (ButtonCustomColor) bindings[13], (ButtonCustomColor) bindings[14], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[4], (TextViewCustomColor) bindings[7], (TextViewCustomColor) bindings[10], (TextViewCustomColor) bindings[16], (TextInputEditTextCustomColor) bindings[12], (TextInputLayoutCustomColor) bindings[11], (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1], (AutoCompleteTextViewCustomColor) bindings[9], (TextInputLayoutCustomColor) bindings[8]);
        LinearLayout formLayout = (LinearLayout) bindings[6];
        RelativeLayout logoContainer = (RelativeLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding ties its rebinding to this one.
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
                // Bit 0x2 means a full refresh, so the next bind also reapplies the toolbar flag.
                dirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so it rebinds all of its own values.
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
        // A toolbar with work still pending keeps this binding pending too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included toolbar uses this screen's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ButtonPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ButtonPanelBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar as changed; any other id returns false and schedules
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, a toolbar-only change leaves just 0x1 set, so setFlag is skipped while the
        // toolbar is still rebound below. After invalidateAll, bit 0x2 is set and setFlag(true)
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBinding.setFlag(true);
        }
        // This runs on every pass, whichever bits were set.
        executeBindingsOn(toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
