/*
 * Binds the vote-app screen and passes binding work on to its included toolbar. mapBindings fills
 * 10 slots from the static tables, and the private constructor hands them to the superclass and
 * calls invalidateAll. The dirtyFlags, guarded by the lock, record pending work for
 * hasPendingBindings. executeBindings clears them and runs the toolbar, since the layout binds no
 * expressions of its own.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentVoteAppBindingImpl extends FragmentVoteAppBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final SparseIntArray viewIds;
    
    static {
        // Slot 0 is the root and slot 1 is the toolbar included in it. The viewIds table below
        // places the remaining views in slots 2 to 9.
        final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{ "toolbar_transparent" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_transparent });
        (viewIds = new SparseIntArray()).put(R.id.scrollview, 2);
        FragmentVoteAppBindingImpl.viewIds.put(com.melrerel.sdk.R.id.content, 3);
        FragmentVoteAppBindingImpl.viewIds.put(R.id.vote_app_layout, 4);
        FragmentVoteAppBindingImpl.viewIds.put(R.id.label_1, 5);
        FragmentVoteAppBindingImpl.viewIds.put(R.id.vote_app_btn, 6);
        FragmentVoteAppBindingImpl.viewIds.put(R.id.send_report_layout, 7);
        FragmentVoteAppBindingImpl.viewIds.put(R.id.label_2, 8);
        FragmentVoteAppBindingImpl.viewIds.put(R.id.send_report_btn, 9);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit 0: the toolbar binding changed; bit 1: all bindings were invalidated.
    public long dirtyFlags = -1L;
    
    public FragmentVoteAppBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, FragmentVoteAppBindingImpl.includedLayouts, FragmentVoteAppBindingImpl.viewIds));
    }
    
    private FragmentVoteAppBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // The order is content 3, label 5, label 8, scroll 2, image 9, send-report layout 7,
        // toolbar 1, image 6, vote layout 4. A changed viewIds slot must be changed here too. The
        // 1 is the count of observed local fields.
        super(bindingComponent, root, 1, (LinearLayout)mapBindings[3], (TextViewCustomColor)mapBindings[5], (TextViewCustomColor)mapBindings[8],
                (NestedScrollView)mapBindings[2], (ImageViewCustomColor)mapBindings[9], (ConstraintLayoutCustomColor)mapBindings[7],
                (ToolbarTransparentBinding)mapBindings[1], (ImageViewCustomColor)mapBindings[6], (ConstraintLayoutCustomColor)mapBindings[4]);
        (this.rootLayout = (ConstraintLayout)mapBindings[0]).setTag(null);
        final ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            included.P2 = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2 and cascades into the toolbar, so the first pass rebinds
        // everything.
        this.invalidateAll();
    }
    
    /**
     * Only field id 0 from onFieldChange sets bit 0. Any other id marks nothing and returns false.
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
        // Clears the flags in one locked step without reading them, since nothing below depends on
        // them.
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
        // Once this binding's flags are 0, the toolbar's own pending state decides the result.
        return this.toolbarBinding.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated before this binding asks for its rebind.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the toolbar binding, the only observed field.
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
