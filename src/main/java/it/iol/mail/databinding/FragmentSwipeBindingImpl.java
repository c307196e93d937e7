/*
 * Binds the swipe screen and passes binding work on to its included toolbar. mapBindings fills 5
 * slots from the static tables, and the private constructor hands them to the superclass before
 * calling invalidateAll. The dirtyFlags, guarded by the lock, track whether this binding still
 * needs executeBindings. This binding has no expressions of its own, so each pass only clears the
 * flags and runs the toolbar.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class FragmentSwipeBindingImpl extends FragmentSwipeBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final SparseIntArray viewIds;
    
    static {
        // Slot 0 is the root and slot 1 holds the toolbar included inside it. Slots 2 to 4 hold
        // the scroll view, the content layout and the recycler view.
        final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{ "toolbar_transparent" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_transparent });
        (viewIds = new SparseIntArray()).put(R.id.scrollview, 2);
        FragmentSwipeBindingImpl.viewIds.put(com.melrerel.sdk.R.id.content, 3);
        FragmentSwipeBindingImpl.viewIds.put(R.id.rv_swipes_user, 4);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit 0: the toolbar binding changed; bit 1: all bindings were invalidated.
    public long dirtyFlags = -1L;
    
    public FragmentSwipeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, FragmentSwipeBindingImpl.includedLayouts, FragmentSwipeBindingImpl.viewIds));
    }
    
    private FragmentSwipeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // Arguments follow the superclass order: content layout (slot 3), recycler view (slot 4),
        // scroll view (slot 2), toolbar (slot 1). The 1 is the count of observed local fields.
        super(bindingComponent, root, 1, (RelativeLayout)mapBindings[3], (RecyclerView)mapBindings[4], (NestedScrollView)mapBindings[2],
                (ToolbarTransparentBinding)mapBindings[1]);
        (this.rootLayout = (ConstraintLayout)mapBindings[0]).setTag(null);
        final ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            included.P2 = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2 and invalidates the toolbar, so the first pass rebinds
        // both.
        this.invalidateAll();
    }
    
    /**
     * Only field id 0 from onFieldChange sets bit 0; any other id returns false and marks nothing.
     */
    public final boolean markFieldDirty(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Clears the flags under the lock without reading them, since no step below depends on
        // which bit was set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbarBinding.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are 0, the toolbar gives the answer, so a change in the
        // toolbar alone still counts as pending work.
        return this.toolbarBinding.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidation reaches the toolbar before the rebind is scheduled.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the toolbar binding, the single observed field.
        if (n != 0) {
            return false;
        }
        final ToolbarTransparentBinding changed = (ToolbarTransparentBinding) o;
        return this.markFieldDirty(n2);
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }
}
