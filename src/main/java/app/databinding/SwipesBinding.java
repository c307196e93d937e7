/*
 * Binds a screen with a RecyclerView inside a NestedScrollView and an included toolbar_transparent
 * layout. mapBindings fills five slots (root, include, scroll view, content and list), and the
 * constructor hands the list, scroll view and include binding to RecyclerScrollBinding.
 * dirtyFlags, guarded by this, tracks invalidation and toolbar changes. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner also forward to the included binding
 * viewButtonPanel, so both refresh, report pending work and follow the same owner together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class SwipesBinding extends RecyclerScrollBinding {

    /**
     * Declares the include inside the root (slot 0) at slot 1; 5 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Ids fill slots 2 to 4; slots 0 and 1 are the root and the include.
     */
    public static final SparseIntArray viewIndexes;

    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // the toolbar_transparent layout is included at view index 1 of the root
        includedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.scrollview, 2);
        viewIndexes.put(R.id.content, 3);
        viewIndexes.put(R.id.rv_swipes_user, 4);
    }


    // bit 0: included toolbar changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    /**
     * Keeps the included binding on the same lifecycle owner as this one.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        viewButtonPanel.setLifecycleOwner(lifecycleOwner);
    }

    public SwipesBinding(final View view, final DataBindingComponent component)
    {
        // 5 is one past the highest slot, 4.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIndexes));
    }

    private SwipesBinding(final View view, final DataBindingComponent component, Object[] views) {
        // Slot 3, the content layout, is not passed to the superclass.
        super(component, view, (RecyclerView)views[4], (NestedScrollView)views[2], (ButtonPanelBinding)views[1]);
        RelativeLayout content = (RelativeLayout)views[3];
        ((ConstraintLayout)views[0]).setTag(null);
        if (viewButtonPanel != null)
        {
            // link the included binding back to this one
            setContainedBinding(viewButtonPanel);
        }
        // Stores this binding on the root under the data-binding tag id, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Clears the flags without testing any bit; no view of this layout is written.
     */
    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
        // The included binding is executed on every pass.
        executeBindingsOn(viewButtonPanel);
    }

    /**
     * Own flags are tested under the lock, which is released before asking the included binding;
     * pending work there also counts here.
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
        if (viewButtonPanel.hasPendingBindings())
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
            // Overwrites with 2 instead of OR-ing, which drops a pending bit 0x1; the next pass
            // clears both either way.
            dirtyFlags = 2L;
        }
        viewButtonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object o, final int fieldId)
    {
        boolean changed = false;
        // Only observed slot 0, the included binding, is handled.
        if (index != 0)
        {
            return false;
        }
        final ButtonPanelBinding buttonPanelBinding = (ButtonPanelBinding)o;
        // fieldId 0 sets bit 0x1, so for example dirtyFlags 0 becomes 1 and true is returned; any
        // other id returns false.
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


  /**
   * No variables are declared, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
