/*
 * Binds the property-editing screen and passes binding work on to its included toolbar.
 * mapBindings fills 7 slots from the static tables, the private constructor hands them to the
 * superclass, and invalidateAll then marks everything dirty. The dirtyFlags, guarded by the lock,
 * answer hasPendingBindings. executeBindings clears them and runs the toolbar, since this layout
 * binds no expressions of its own.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentUpdateUserPropBindingImpl extends FragmentUpdateUserPropBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final SparseIntArray viewIds;
    
    static {
        // There are seven slots: root 0, toolbar include 1, then scroll view 2, content 3, label
        // 4, property box 5 and property field 6.
        final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{ "toolbar_transparent" }, new int[]{ 1 }, new int[]{ R.layout.toolbar_transparent });
        (viewIds = new SparseIntArray()).put(R.id.scrollview, 2);
        FragmentUpdateUserPropBindingImpl.viewIds.put(com.melrerel.sdk.R.id.content, 3);
        FragmentUpdateUserPropBindingImpl.viewIds.put(R.id.label1, 4);
        FragmentUpdateUserPropBindingImpl.viewIds.put(R.id.property_box, 5);
        FragmentUpdateUserPropBindingImpl.viewIds.put(R.id.property, 6);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit 0: the toolbar binding changed; bit 1: all bindings were invalidated.
    public long dirtyFlags = -1L;
    
    public FragmentUpdateUserPropBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, FragmentUpdateUserPropBindingImpl.includedLayouts, FragmentUpdateUserPropBindingImpl.viewIds));
    }
    
    private FragmentUpdateUserPropBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // The field from slot 6 is passed before its box from slot 5, following the superclass
        // order. The 1 is the count of observed local fields.
        super(bindingComponent, root, 1, (LinearLayout)mapBindings[3], (TextView)mapBindings[4], (AutoCompleteTextViewCustomColor)mapBindings[6],
                (TextInputLayoutCustomColor)mapBindings[5], (NestedScrollView)mapBindings[2], (ToolbarTransparentBinding)mapBindings[1]);
        (this.rootLayout = (ConstraintLayout)mapBindings[0]).setTag(null);
        final ViewDataBinding included = this.toolbarBinding;
        if (included != null) {
            included.P2 = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2 and invalidates the toolbar, so the first pass covers
        // both.
        this.invalidateAll();
    }
    
    /**
     * Only field id 0 from onFieldChange marks bit 0 and returns true; any other id returns false.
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
        // Clears the flags without reading them, because no step below depends on which bit was
        // set.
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
        // With no local dirty bits, pending work in the toolbar alone still makes this return
        // true.
        return this.toolbarBinding.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated first, then a single rebind is scheduled for this binding.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The toolbar binding is local field 0, the only one observed.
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
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}
