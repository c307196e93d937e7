/*
 * Binds the account-list screen: a root LinearLayout, an included toolbar_transparent layout and
 * nine views found by id. The public constructor calls mapBindings to fill an 11-slot array, and
 * the private one casts those slots and passes them to ListScreenBinding. dirtyFlags is read and
 * written under a lock on this by invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings. The included toolbar binding is invalidated, checked and executed together with
 * this one, so both refresh in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AddAccountBinding extends ListScreenBinding {

    /**
     * Describes the includes inside the root (slot 0): the include names, the slots they take and
     * their layout resources. The 11 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 0 and 1 are the root
     * and the include, so the ids start at 2.
     */
    public static final SparseIntArray viewIndexes;

    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // the toolbar_transparent layout is included at view index 1 of the root
        includedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.scrollview, 2);
        viewIndexes.put(R.id.content, 3);
        viewIndexes.put(R.id.account_list, 4);
        viewIndexes.put(R.id.btn_add_account, 5);
        viewIndexes.put(R.id.add_account_text, 6);
        viewIndexes.put(R.id.add_account_icon, 7);
        viewIndexes.put(R.id.btn_handle_account, 8);
        viewIndexes.put(R.id.handle_account_text, 9);
        viewIndexes.put(R.id.handle_account_icon, 10);
    }

    // bit 0: included toolbar changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    public AddAccountBinding(final View view, final DataBindingComponent component)
    {
        // mapBindings walks the view tree once and returns an Object[11]. The count must be one
        // past the highest slot, 10, or the casts below would index past the array.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIndexes));
    }

    private AddAccountBinding(final View view, final DataBindingComponent component, Object[] views) {
        // Argument order must follow the superclass parameters, not slot order; slot 1 holds the
        // binding of the included layout, not a View.
        super(component, view, (RecyclerView)views[4], (TextViewCustomColor)views[6], (ConstraintLayoutCustomColor)views[5], (ConstraintLayoutCustomColor)views[8],
                (TextViewCustomColor)views[9], (NestedScrollView)views[2], (ButtonPanelBinding)views[1]);
        RecyclerView accountList = (RecyclerView)views[4];
        ImageViewCustomColor addAccountIcon = (ImageViewCustomColor)views[7];
        TextViewCustomColor addAccountText = (TextViewCustomColor)views[6];
        ConstraintLayoutCustomColor addAccountButton = (ConstraintLayoutCustomColor)views[5];
        ConstraintLayoutCustomColor handleAccountButton = (ConstraintLayoutCustomColor)views[8];
        LinearLayout content = (LinearLayout)views[3];
        ImageViewCustomColor handleAccountIcon = (ImageViewCustomColor)views[10];
        ((LinearLayout)views[0]).setTag(null);
        if (includedToolbar != null)
        {
            // link the included binding back to this one
            setContainedBinding(includedToolbar);
        }
        // Stores this binding on the root view under the data-binding tag id, which is where
        // DataBindingUtil.getBinding finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Reads and clears the flags under the lock, so a change flagged while the rest of this method
     * runs sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized(this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only a full invalidation sets 0x2. After invalidateAll, flags is 2 and 2 & 2 = 2, so the
        // toolbar flag is set to TRUE. After only onFieldChange, flags is 1 and 1 & 2 = 0, so this
        // step is skipped.
        if ((flags & 0x2) != 0L)
        {
            includedToolbar.setFlag(Boolean.TRUE);
        }
        // The included binding is executed on every pass, whichever bits were set.
        executeBindingsOn(includedToolbar);
    }

    /**
     * Own flags are tested under the lock, and the lock is released before asking the included
     * binding. Pending work in the toolbar also counts as pending here.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Overwrites the flags instead of OR-ing, which drops bit 0x1; bit 0x2 already forces
            // the toolbar step in executeBindings.
            dirtyFlags = 2L;
        }
        // Invalidates the included binding too, so its own bindings run when executeBindingsOn
        // reaches it.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object o, final int fieldId)
    {
        boolean changed = false;
        // Only observed slot 0, the included toolbar, is handled; any other index reports no
        // change.
        if (index != 0)
        {
            return false;
        }
        final ButtonPanelBinding buttonPanelBinding = (ButtonPanelBinding)o;
        // Only fieldId 0 marks a change. For example, dirtyFlags 0 becomes 1 and true is returned.
        // Any other id returns false, so no rebind follows from it.
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        // Forwards the owner so LiveData bound in the included layout follows the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }



  /**
   * This layout declares no variables, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
