/*
 * Concrete binding for the filter list screen, built on AbstractColorUsersBinding. mapBindings
 * fills 14 slots: the root, a RelativeLayout that holds the shimmer include, the two includes, and
 * ten views with ids. The constructor casts ten of these into the base class's fields.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to the
 * two contained bindings, toolbarInclude and toolbarBinding. Its own dirty bits are set but never
 * read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class FilterListBinding extends AbstractColorUsersBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(14);

    static {
        String[] filterIncludesNames = new String[]{"toolbar_transparent"};
        // The first argument is the slot of the parent view. The toolbar include sits under the
        // root (slot 0) and fills slot 2, while the shimmer include sits under slot 1 and fills
        // slot 3.
        INCLUDES.setIncludes(0, filterIncludesNames, new int[]{2}, new int[]{R.layout.toolbar_transparent});

        String[] loadingIncludesNames = new String[]{"shimmer_filters"};
        INCLUDES.setIncludes(1, loadingIncludesNames, new int[]{3}, new int[]{R.layout.shimmer_filters});
    }

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.scrollview, 4);
        VIEWS_WITH_IDS.put(R.id.content, 5);
        VIEWS_WITH_IDS.put(R.id.first_separator, 6);
        VIEWS_WITH_IDS.put(R.id.filter_list_container, 7);
        VIEWS_WITH_IDS.put(R.id.no_filter, 8);
        VIEWS_WITH_IDS.put(R.id.filter_list, 9);
        VIEWS_WITH_IDS.put(R.id.second_separator, 10);
        VIEWS_WITH_IDS.put(R.id.btn_add_filter, 11);
        VIEWS_WITH_IDS.put(R.id.imageView, 12);
        VIEWS_WITH_IDS.put(R.id.btn_add_filter_text, 13);
    }
    /**
     * Bits: 0x4 marks a full invalidate, and 0x1 and 0x2 mark observed local fields 0 and 1.
     */
    public long mDirtyFlags = -1;

    public FilterListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_add_filter maps to slot 11, so bindings[11] becomes the first argument as a
        // ConstraintLayoutCustomColor. Slot 3, the shimmer_filters include, is passed as a
        // MultiTileBinding.
        super(bindingComponent, root, (ConstraintLayoutCustomColor) bindings[11]
                , (TextViewCustomColor) bindings[13]
                , (MultiTileBinding) bindings[3]
                , (RecyclerView) bindings[9]
                , (View) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (NestedScrollView) bindings[4]
                , (View) bindings[10]
                , (ButtonPanelBinding) bindings[2]);
        // Marks toolbarBinding as contained, and toolbarInclude is handled the same way below, so
        // changes inside either include schedule this binding's pass.
        ViewDataBinding shimmerBinding = this.toolbarBinding;
        if (shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }
        // Clears the mapping tags on activeForLayout and on the root now that mapBindings has
        // found them.
        this.activeForLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includeBinding = this.toolbarInclude;
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Both includes are called without null checks, so the layout must provide both.
        toolbarInclude.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passing the owner on lets LiveData expressions inside the includes observe with the same
     * lifecycle as this binding. It must be called after construction, once both includes exist.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                // Only the whole-object id 0 marks local field 0 dirty; any other property id
                // returns false and schedules no pass.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                // Local field 1 goes to onChangeShimmerFilters, which sets 0x2 under the same
                // whole-object rule. Any other local field id returns false.
                return onChangeShimmerFilters(fieldId);
        }
        return false;
    }
    public final boolean onChangeShimmerFilters(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are dropped without being read. The two includes run in this pass (executeBindingsOn:
        // their executePendingBindings would come back to this executing binding and ask for another frame).
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
