/*
 * Ties the account screen's views and its included toolbar binding into one rebind cycle. The
 * constructor maps the views, registers the toolbar as contained binding in slot 0 and requests a
 * full bind. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the toolbar
 * so both bindings stay in step. Toolbar notifications arrive through onFieldChange and set bit 0,
 * while a full rebind (bit 1) also sets the toolbar's menu state in executeBindings.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * Declares that slot 0, the root, contains the toolbar_transparent layout, whose binding goes
     * into slot 1. The count 11 is the total slot count and must agree with mapBindings below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        // Views with IDs go to slots 2 to 10, and the constructor's casts depend on these slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
        sViewsWithIds.put(R.id.account_list, 4);
        sViewsWithIds.put(R.id.btn_add_account, 5);
        sViewsWithIds.put(R.id.add_account_text, 6);
        sViewsWithIds.put(R.id.add_account_icon, 7);
        sViewsWithIds.put(R.id.btn_handle_account, 8);
        sViewsWithIds.put(R.id.handle_account_text, 9);
        sViewsWithIds.put(R.id.handle_account_icon, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for watching the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[6]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[5]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[10]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            // setContainedBinding makes the toolbar report its changes back through onFieldChange
            // with local id 0.
            if (this.toolbar != null) {
                setContainedBinding(this.toolbar);
            }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * fieldId 0 means all of the toolbar's properties changed. Any other id returns false, so no
     * rebind is requested.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bit 0 alone leads to no change here besides the toolbar call at the end. Only bit 1, set
        // by invalidateAll, sets the menu state to TRUE.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                toolbar.setMenuOpen(java.lang.Boolean.TRUE);
        }
        toolbar.i();
    }

    /**
     * A pending rebind in the toolbar counts as pending here, so callers checking this binding
     * also wait for the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the toolbar as well, so a full rebind covers the nested binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarTransparentBinding binding = (ToolbarTransparentBinding) object;
        return onChangeToolbar(fieldId);
    }

    /**
     * Forwards the owner so the nested binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: toolbar changed, bit 1: full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts no variable id, since this binding declares no bindable variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
