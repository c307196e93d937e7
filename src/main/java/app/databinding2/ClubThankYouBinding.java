/*
 * Binds the club thank-you page: a root constraint layout, a frame container holding two included
 * sections, an included app bar, and a footer with a next button. The constructor maps tagged and
 * id-listed views into seven slots, registers the three included bindings as children, and starts
 * a full rebind. Nothing of its own depends on a variable, so executeBindings only clears its mask
 * and forwards to the children. invalidateAll, hasPendingBindings and onFieldChange likewise
 * combine its own bits with the three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ClubThankYouBinding extends AbstractClubFooterBinding {
    /**
     * Tells mapBindings which slot's view contains each include, and which slots the included
     * bindings fill.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps plain view ids to slots 5 and 6 so mapBindings can place views that carry no binding
     * tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks an app bar change, 2 the thank-you section, 4 the shimmer section and 8 a full
     * invalidate. The -1 start sets every bit until the constructor's invalidateAll replaces it
     * with 8.
     */
    public long dirtyFlags = -1;
    public final FrameLayout container;

    public ClubThankYouBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree and fills a seven-entry array with views and included
        // bindings at the slots set by includedLayouts and viewIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }

    private ClubThankYouBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is the app bar, 3 and 4 are the two included sections, and 6 is the next button;
        // slot 5 holds the footer.
        super(dataBindingComponent, view, (AppBarBinding) bindings[2], (MaterialButton) bindings[6], (ImageTextBaseBinding) bindings[3], (RootLayoutBinding) bindings[4]);
        ConstraintLayout footer = (ConstraintLayout) bindings[5];
        ViewDataBinding viewDataBinding = this.appBarBinding;
        if (viewDataBinding != null) {
            // setContainedBinding makes the child forward its rebind requests to this binding, so
            // children update within this binding's pass.
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.container = (FrameLayout) bindings[1];
        // Clears the binding tags on the root and container after mapping, so those tags are free
        // once the views are found.
        this.container.setTag((Object) null);
        ViewDataBinding thankYou = this.thankYouBinding;
        if (thankYou != null) {
            setContainedBinding(thankYou);
        }
        ViewDataBinding thankYouShimmer = this.thankYouShimmerBinding;
        if (thankYouShimmer != null) {
            setContainedBinding(thankYouShimmer);
        }
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings, so the children draw
        // their initial state.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read, because no view of this layout depends on a
            // variable.
            this.dirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the order app bar, thank-you section,
        // shimmer.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.thankYouBinding);
        executeBindingsOn(this.thankYouShimmerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 8. Children are invalidated too,
            // so each of them redraws everything.
            this.dirtyFlags = 8;
        }
        this.appBarBinding.invalidateAll();
        this.thankYouBinding.invalidateAll();
        this.thankYouShimmerBinding.invalidateAll();
        // Only schedules executeBindings for a later frame; it does not run it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first, then each child in turn, so a pending
            // child counts as pending here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thankYouBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thankYouShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the app bar, thank-you and shimmer bindings. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarBinding((AppBarBinding) object, fieldId);
            case 1:
                return onChangeThankYouBinding(fieldId);
            case 2:
                return onChangeThankYouShimmerBinding(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBarBinding(AppBarBinding appBarClubBinding, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 1. Any other property id returns
        // false, and no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeThankYouBinding(int fieldId) {
        // Same rule as the app bar, setting bit 2 for the thank-you section.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeThankYouShimmerBinding(int fieldId) {
        // Same rule, setting bit 4 for the shimmer section.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    static {
        // Seven slots in all. Slot 0, the root, includes the app bar into slot 2, and slot 1, the
        // container, includes the thank-you section and its shimmer into slots 3 and 4.
        IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        String[] strArr = {"section_club_thank_you_page", "section_club_thank_you_page_shimmer"};
        includedLayouts.setIncludes(1, strArr, new int[]{3, 4}, new int[]{R.layout.section_club_thank_you_page, R.layout.section_club_thank_you_page_shimmer});
        viewIds.put(R.id.footer, 5);
        viewIds.put(R.id.btn_next, 6);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }
}
