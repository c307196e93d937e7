/*
 * Binds the second reset-password layout variant through the same base class and with the same
 * fourteen-slot table as FragmentResetPasswordBindingImpl. Construction maps the tree, wires the
 * included toolbar as a contained binding and schedules a pass via invalidateAll. The lone state
 * is mDirtyFlags, where 0x4 means rebind everything and 0x1 means the toolbar changed. Each pass
 * reads and resets the flags, marks the toolbar menu open only on a full rebind, and lets the
 * toolbar run its own pending work.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentResetPasswordBindingSw600dpImpl extends FragmentResetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots: the root at 0, the toolbar include at 1 and the twelve identified views
        // at 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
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

    public FragmentResetPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that slot. The order here is the base constructor's, so
        // bindings[4] (img_logo_container) is passed before bindings[7].
        super(bindingComponent, root, 1, (ButtonCustomColor) bindings[12]
                , (ButtonCustomColor) bindings[13]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextInputEditTextCustomColor) bindings[11]
                , (TextInputLayoutCustomColor) bindings[10]
                , (NestedScrollView) bindings[2]
                , (ToolbarTransparentBinding) bindings[1]
                , (TextViewCustomColor) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's mapping tag is removed, and below the binding is attached to root so it can
        // be retrieved from the view.
        this.mboundView0.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Scheduling the first pass only after all fields and the contained binding are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit tested in executeBindings, and it overwrites the -1 the
            // field starts with. The toolbar is invalidated too, so it rebinds in the same pass.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the included toolbar still has work queued.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ToolbarTransparentBinding changedToolbar = (ToolbarTransparentBinding) object;
                return onChangeToolbar(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means all properties of the toolbar changed. It sets bit 0x1 and returns true so a
     * rebind is requested; other ids are ignored.
     */
    public final boolean onChangeToolbar(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any observation inside it follows this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Local copy plus reset under the lock: later changes land in fresh bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit triggers setMenuOpen(TRUE); a pass caused solely by bit 0x1
        // skips it but still flushes the toolbar.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setMenuOpen(Boolean.TRUE);
        }
        // batch finished
        executeBindingsOn(toolbar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Nothing can be set on this binding, so false is returned for any variable id.
    return false;
  }
}
