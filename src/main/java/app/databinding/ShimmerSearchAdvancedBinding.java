/*
 * Binds a shimmer placeholder made of the same item layout included three times inside a root
 * LinearLayout. The constructor maps the root and the three include bindings, registers each as a
 * contained binding and requests a bind. invalidateAll, hasPendingBindings and executeBindings
 * forward to the three children in the order first, second, third, so the placeholder rebinds as a
 * whole when the parent does; the parent has no views of its own to write.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ShimmerSearchAdvancedBinding extends LinearContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root at 0 and the three includes at 1, 2 and 3, all of the same layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = {"section_shimmer_mail_search_advanced_item", "section_shimmer_mail_search_advanced_item", "section_shimmer_mail_search_advanced_item"};
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1, 2, 3},
            new int[] {R.layout.section_shimmer_mail_search_advanced_item, R.layout.section_shimmer_mail_search_advanced_item, R.layout.section_shimmer_mail_search_advanced_item});
    }
    public final CardViewBinding firstShimmer;
    public final CardViewBinding secondShimmer;
    public final CardViewBinding thirdShimmer;

    public ShimmerSearchAdvancedBinding(View root, DataBindingComponent bindingComponent) {
        // No id table is needed: every mapped item is the root or an include.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    // Receives the views mapped once by the public constructor.
    private ShimmerSearchAdvancedBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.firstShimmer = (CardViewBinding) bindings[1];
        // Registers the child as contained, so its rebind requests route through this binding;
        // skipped when the slot is null.
        if (this.firstShimmer != null) {
            setContainedBinding(this.firstShimmer);
        }
            this.secondShimmer = (CardViewBinding) bindings[2];
            if (this.secondShimmer != null) {
                setContainedBinding(this.secondShimmer);
            }
            this.thirdShimmer = (CardViewBinding) bindings[3];
            if (this.thirdShimmer != null) {
                setContainedBinding(this.thirdShimmer);
            }
        // backButton is a superclass field whose tag is cleared after mapping.
        this.backButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated along with the parent flag, so all three re-run their bindings.
        this.firstShimmer.invalidateAll();
            this.secondShimmer.invalidateAll();
            this.thirdShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first child with pending work ends the search.
        if (firstShimmer.hasPendingBindings()) {
            return true;
        }
            if (secondShimmer.hasPendingBindings()) {
                return true;
            }
            if (thirdShimmer.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes each child synchronously, in the same order.
        executeBindingsOn(this.firstShimmer);
            executeBindingsOn(this.secondShimmer);
            executeBindingsOn(this.thirdShimmer);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
