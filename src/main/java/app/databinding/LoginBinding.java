/*
 * Binds a login form: a ConstraintLayout root with an included transparent toolbar, a logo,
 * username and password fields, and forgot-password and sign-in buttons inside a scroll view. The
 * only value it sets is the toolbar flag, turned on during a full invalidation. Otherwise each
 * pass forwards to the toolbar binding. Invalidation, pending checks and the lifecycle owner are
 * passed on to the toolbar too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class LoginBinding extends FormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Fourteen slots: the root, the toolbar include at 1 and twelve mapped ids in slots 2 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_transparent"},
                new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.logo_container, 3);
        sViewsWithIds.put(R.id.img_logo_container, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.label1, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.label2, 9);
        sViewsWithIds.put(R.id.password_box, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.btn_forgot_pwd, 12);
        sViewsWithIds.put(R.id.btn_signin, 13);
    }

    public LoginBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private LoginBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // FormBinding receives, in this order, buttons 12 and 13, logo 5, labels 7 and 9, password
        // 11 and its box 10, scroll view 2, toolbar 1 and username 8.
        super(bindingComponent, view,
                (ButtonCustomColor)objects[12], (ButtonCustomColor)objects[13], (ImageView)objects[5], (TextView)objects[7], (TextView)objects[9], (TextInputEditTextCustomColor)objects[11],
                (TextInputLayoutCustomColor)objects[10], (NestedScrollView)objects[2], (ButtonPanelBinding)objects[1], (TextViewCustomColor)objects[8]);
        ButtonCustomColor buttonCustomColor = (ButtonCustomColor)objects[12];
        ButtonCustomColor buttonCustomColor2 = (ButtonCustomColor)objects[13];
        ImageView imageView = (ImageView)objects[5];
        RelativeLayout relativeLayout = (RelativeLayout)objects[4];
        TextView textView = (TextView)objects[7];
        TextView textView2 = (TextView)objects[9];
        LinearLayout linearLayout = (LinearLayout)objects[6];
        RelativeLayout relativeLayout2 = (RelativeLayout)objects[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        // Registered as contained so toolbar changes rebind through this binding.
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x4 is only set by invalidateAll, i.e. on the first binding pass
        if ((0x4L & dirtyFlags) != 0L) {
            this.includedToolbar.setFlag(Boolean.TRUE);
        }
        // Runs on every pass; the toolbar applies its own flags, including the one just set.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 4 rather than bit 1, so a toolbar change cannot retrigger setFlag. For
            // example, a toolbar field change sets bit 1; 1 & 4 is zero, so setFlag is skipped and
            // only the child pass runs.
            this.mDirtyFlags = 4L;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                ButtonPanelBinding toolbarBinding = (ButtonPanelBinding)object;
                // Only field id 0 from the toolbar slot counts; it sets bit 1 and returns true to
                // request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar's lifecycle-aware observation tied to the login
        // screen.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
