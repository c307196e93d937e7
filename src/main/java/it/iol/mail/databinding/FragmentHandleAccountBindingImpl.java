/*
 * Binds a layout of fixed views with no variables; its only dynamic part is the included toolbar
 * binding. The constructor maps 21 slots, passes them by position to the parent constructor, links
 * the toolbar back to this binding and marks everything dirty. From then on, dirty state only
 * schedules passes: executeBindings clears the flags and executes the toolbar's pending bindings
 * each time, and onFieldChange lets a change reported by the toolbar mark this binding dirty.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class FragmentHandleAccountBindingImpl extends FragmentHandleAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 gets the include of R.layout.toolbar_transparent placed under the root at index
        // 0; slots 2 to 20 come from the id map below, for 21 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        // Takes the content id from a library's resource class rather than the app's R.
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHandleAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHandleAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent's parameter order; for example
        // btnAdvancedSettings is slot 14 (btn_advanced_settings) and btnLogout is slot 20
        // (btn_logout).
        super(bindingComponent, root, 1
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[14]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[19]
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[20]
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[13]
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // The root ConstraintLayout sits at slot 0, outside the id map, and its tag is cleared
        // once it is taken.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.P2 = this;
        }
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag and replaces the initial all-ones value;
                // executeBindings clears the flags without testing bits, so any non-zero value
                // only means a pass is due.
                mDirtyFlags = 0x2L;
        }
        toolbar.p();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.m()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked field, the included toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                ToolbarTransparentBinding toolbarBinding = (ToolbarTransparentBinding) object;
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the flags is all of this binding's own work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Called on every pass, so changes flagged through onChangeToolbar are applied here.
        this.toolbar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included toolbar as well, so both bindings use the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is rejected with false.
    return false;
  }
}
