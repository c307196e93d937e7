/*
 * Binds the password recovery form. The tree walk fills seven slots, including a nested binding
 * for an included toolbar_transparent layout in slot 1, and passes four of them to
 * InputFormBaseBinding. The parent drives that included binding through invalidation, pending
 * checks and rebinds. On each full invalidation, its rebind pass calls setFlag(Boolean.FALSE) on
 * the included binding before running it. The form itself declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;

public final class RecoverPasswordBinding
    extends InputFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Seven slots: the root at 0, the include at 1 and ids 2 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeLayouts = new String[] {"toolbar_transparent"};
        // The include hangs directly under the root (slot 0), and its binding is stored in slot 1.
        includes.setIncludes(0,
           includeLayouts,
           new int[] {1},
           new int[] {R.layout.toolbar_transparent});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recover_password_body, 2);
        viewIds.put(R.id.password_box, 3);
        viewIds.put(R.id.password, 4);
        viewIds.put(R.id.btn_forgot_pwd, 5);
        viewIds.put(R.id.recover_password_button, 6);
    }

    /**
     * Bit 0x1 marks a change reported by the include and bit 0x2 a full invalidation; -1 starts
     * with all bits set.
     */
    public long dirtyFlags = -1L;

    public RecoverPasswordBinding(View rootView,
            DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, includes, viewIds));
    }

    private RecoverPasswordBinding(View rootView,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the forgot-password button (slot
        // 5), the password field (4), the recover button (6), then the include (1).
        super(bindingComponent, rootView, (ButtonCustomColor) bindings[5], (TextInputEditTextCustomColor) bindings[4], (Button) bindings[6],
                (ButtonPanelBinding) bindings[1]);
        ButtonCustomColor forgotPasswordButton = (ButtonCustomColor) bindings[5];
        TextInputEditTextCustomColor password = (TextInputEditTextCustomColor) bindings[4];
        TextInputLayoutCustomColor passwordBox = (TextInputLayoutCustomColor) bindings[3];
        TextView body = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.toolbarInclude;
        if (included != null) {
            // Makes this binding the container of the toolbar include, so its rebinds run from
            // here.
            setContainedBinding(included);
        }
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is what triggers the setFlag call in executeBindings.
                dirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this binding's, because executeBindings runs it.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is tracked. For example (0, 0) sets bit 0x1 and returns
        // true, while (0, 1) returns false.
        if (localFieldId != 0) {
            return false;
        }
        ButtonPanelBinding toolbar = (ButtonPanelBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so flags raised during the rest of the
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation resets the flag; a change reported by the include alone (mask
        // 0x1) skips it. After construction the mask is 0x2, so the first pass does call
        // setFlag(FALSE).
        if ((dirtyFlags & 0x2L) != 0) {
                this.toolbarInclude.setFlag(Boolean.FALSE);
        }
        // Runs after setFlag, so the include's pending bindings, including the new flag, execute
        // in this same pass.
        executeBindingsOn(this.toolbarInclude);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared; every id returns false.
    return false;
  }
}
