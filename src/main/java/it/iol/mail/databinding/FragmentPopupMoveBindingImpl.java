/*
 * Binds the move-popup layout: a ConstraintLayout root holding an included transparent toolbar and
 * a RecyclerView found by the folder_list id. The constructor maps the view tree into a slot array
 * once and hands the slots to the base class. It then links the toolbar as a contained binding and
 * schedules a first pass. Bits in mDirtyFlags drive the cycle: invalidateAll and toolbar changes
 * set them, hasPendingBindings reports them, and executeBindings clears them and flushes the
 * toolbar. No variables are bound, so each pass only forwards work to the toolbar.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class FragmentPopupMoveBindingImpl extends FragmentPopupMoveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Slot layout: index 0 is the root, 1 the included toolbar_transparent layout and 2 the
        // RecyclerView, giving the three slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_list, 2);
    }

    public FragmentPopupMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPopupMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the toolbar, the only id onFieldChange reacts
        // to. The slot indexes cast here must match the static tables above.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Storing this binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 is set by onChangeToolbar. Assigning rather
            // than OR-ing replaces the initial -1 set at construction.
            mDirtyFlags = 0x2L;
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
     * Only fieldId 0 marks the toolbar dirty. Any other id returns false, so no rebind follows.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view in this layout takes a
            // bound value. The toolbar's own pending work still runs afterwards.
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(toolbar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
