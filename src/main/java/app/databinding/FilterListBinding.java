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

/**
 * Two includes, in slots 2 and 3, plus ten id-mapped views. Dirty bits: 0x1 is set for local field
 * 0, 0x2 for local field 1 through onChangeShimmerFilters, and 0x4 by m.
 */
public final class FilterListBinding extends AbstractColorUsersBinding {

    public static final ViewDataBinding.d_2 INCLUDES =
            new ViewDataBinding.d_2(14);

    static {
        String[] filterIncludesNames = new String[]{"toolbar_transparent"};
        // The slots given here, 2 and 3, are the ones the constructor casts to ButtonPanelBinding
        // and MultiTileBinding. Changing a layout or a slot means changing the matching cast too.
        INCLUDES.a(0, new int[]{2}, new int[]{R.layout.toolbar_transparent},
                filterIncludesNames);

        String[] loadingIncludesNames = new String[]{"shimmer_filters"};
        INCLUDES.a(1, new int[]{3}, new int[]{R.layout.shimmer_filters},
                loadingIncludesNames);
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
    public long mDirtyFlags = -1;

    public FilterListBinding(View root, DataBindingComponent bindingComponent) {
        // 14 is one more than the highest slot, 13. Slots 0 to 3 are not in the id map: they are
        // the root view, slot 1, and the two includes.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 14,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Both includes get linked back to this binding before the root is tagged and m runs.
        ViewDataBinding shimmerBinding = this.toolbarBinding;
        if (shimmerBinding != null) {
            shimmerBinding.k = this;
        }
        this.activeForLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includeBinding = this.toolbarInclude;
        if (includeBinding != null) {
            includeBinding.k = this;
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    @Override
    public final void m() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending 0x1 or 0x2 bits from s are replaced by
            // 0x4.
            mDirtyFlags = 4L;
        }
        toolbarInclude.m();
        toolbarBinding.m();
        v();
    }

    @Override
    public final boolean k() {
        // Reports pending work if this binding or either include has any.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.k()) {
            return true;
        }
        if (toolbarBinding.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void x(LifecycleOwner lifecycleOwner) {
        // The base gets the lifecycle owner first, then both includes receive the same owner.
        super.x(lifecycleOwner);
        this.toolbarInclude.x(lifecycleOwner);
        this.toolbarBinding.x(lifecycleOwner);
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 sets 0x1 and 1 sets 0x2, each only when fieldId is 0. Any other pair
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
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
    public final void g() {
        // The bits are dropped without being read. Only the two includes' h calls follow.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbarInclude.h();
        toolbarBinding.h();
    }
}
