/*
 * Binds a sign-in form with username and password inputs, buttons, a logo and an included toolbar.
 * The public constructor maps the view tree into eighteen slots: 0 is the root, 1 is the toolbar
 * include, and 2 to 17 are the ids in ID_MAP. The private constructor passes fifteen of these
 * slots to the parent, registers the toolbar and triggers the first bind. On invalidation,
 * executeBindings turns the toolbar flag on; a toolbar field change only marks a bit, and the
 * toolbar's own bindings run on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public final class LoginBinding4 extends FormDialogBinding {

    public LoginBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, ID_MAP));
    }

    /**
     * Parent arguments by slot: 15 bottom_box, 17 btn_bottom, 13 btn_forgot_pwd, 14 btn_signin, 5
     * img_logo, 4 img_logo_container, then 7, 10 and 16 for label1, label2 and label3. After those
     * come 12 password, 11 password_box, 2 scrollview, 1 the toolbar binding, 9 username and 8
     * username_box.
     */
    private LoginBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCustomColor) bindings[15],
                (TextViewCustomColor) bindings[17],
                (ButtonCustomColor) bindings[13],
                (ButtonCustomColor) bindings[14],
                (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[4],
                (TextViewCustomColor) bindings[7],
                (TextViewCustomColor) bindings[10],
                (TextViewCustomColor) bindings[16],
                (TextInputEditTextCustomColor) bindings[12],
                (TextInputLayoutCustomColor) bindings[11],
                (NestedScrollView) bindings[2],
                (ButtonPanelBinding) bindings[1],
                (AutoCompleteTextViewCustomColor) bindings[9],
                (TextInputLayoutCustomColor) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests are forwarded to
        // this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Stores this binding on the root view under the library's dataBinding tag id, so
        // DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(18);

    static {
        String[] layoutNames = {
                "toolbar_transparent"
        };

        INCLUDES.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
    }

    public static final SparseIntArray ID_MAP;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.scrollview, 2);
        ID_MAP.put(R.id.logo_container, 3);
        ID_MAP.put(R.id.img_logo_container, 4);
        ID_MAP.put(R.id.img_logo, 5);
        ID_MAP.put(R.id.linearLayout, 6);
        ID_MAP.put(R.id.label1, 7);
        ID_MAP.put(R.id.username_box, 8);
        ID_MAP.put(R.id.username, 9);
        ID_MAP.put(R.id.label2, 10);
        ID_MAP.put(R.id.password_box, 11);
        ID_MAP.put(R.id.password, 12);
        ID_MAP.put(R.id.btn_forgot_pwd, 13);
        ID_MAP.put(R.id.btn_signin, 14);
        ID_MAP.put(R.id.bottom_box, 15);
        ID_MAP.put(R.id.label3, 16);
        ID_MAP.put(R.id.btn_bottom, 17);
    }

    /**
     * Starts at all ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced by the
            // invalidation bit.
            this.dirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ButtonPanelBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for the toolbar's field id 0; any other id reports no change.
     */
    private boolean onChangeToolbarBinding(ButtonPanelBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes arriving mid-bind are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidation bit 0x2 sets the toolbar flag to true. A pass with just 0x1 gives
        // 0x1 & 0x2 = 0, which skips this and still runs the toolbar bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                this.toolbarBinding.setFlag(true);
            }
        }
        executeBindingsOn(this.toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
