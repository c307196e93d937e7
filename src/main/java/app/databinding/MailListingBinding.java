/*
 * Binds the main mail listing container. One tree walk fills ten slots, and slot 3 holds the
 * binding of an included main_header_mail layout. A second nested layout at content_main is bound
 * separately when it is present. The parent drives the included binding: invalidation, pending
 * checks, the lifecycle owner and each rebind pass are forwarded to it. A change it reports on
 * local field 0 sets bit 0x1 of the parent's mask. The layout declares no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.databinding.ContentMainBinding;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.FloatingActionButtonCustomColor;

public final class MailListingBinding
    extends MainContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Ten slots, matching the size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(10);
        String[] includeLayouts = new String[] {"main_header_mail"};
        // The include sits inside the view in slot 1, and its generated binding is stored in slot
        // 3.
        includes.setIncludes(1,
           includeLayouts,
           new int[] {3},
           new int[] {R.layout.main_header_mail});
        // Id-mapped slots are 2 and 4 to 9; slots 0, 1 and 3 are not listed here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_main, 2);
        viewIds.put(R.id.btn_compose, 4);
        viewIds.put(R.id.snackbar_bottom, 5);
        viewIds.put(R.id.separator_vertical, 6);
        viewIds.put(R.id.appbar_tablet_land_mail_listing, 7);
        viewIds.put(R.id.toolbar_tablet_land_mail_listing, 8);
        viewIds.put(R.id.fragment, 9);
    }

    /**
     * Bit 0x1 records changes from the included binding, and bit 0x2 records a full invalidation;
     * -1 starts with every bit set.
     */
    public long dirtyFlags = -1L;

    public MailListingBinding(View rootView, DataBindingComponent bindingComponent) {
        // Passing includes lets mapBindings create the nested binding for slot 3 during the same
        // walk.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, includes, viewIds));
    }

    private MailListingBinding(View rootView, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, rootView, (FloatingActionButtonCustomColor) bindings[4], (CoordinatorLayout) bindings[1], (FragmentContainerView) bindings[9],
                (View) bindings[6], (View) bindings[5], (TitleToolbarBinding) bindings[3], (Toolbar) bindings[8]);
        AppBarLayoutCustomColor appBar = (AppBarLayoutCustomColor) bindings[7];
        FloatingActionButtonCustomColor composeButton = (FloatingActionButtonCustomColor) bindings[4];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        Object contentMain = bindings[2];
        // Slot 2 is null when the inflated layout has no content_main view, and then the nested
        // bind is skipped.
        if (contentMain != null) {
            ContentMainBinding.bind((View) contentMain);
        }

        this.coordinator.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.toolbarLayout;
        // setContainedBinding makes this binding the container of the included one, so the child's
        // rebinds are driven from here.
        if (included != null) {
            setContainedBinding(included);
        }
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending 0x1 with the full-invalidation bit; the
                // child is invalidated too, so both rebind in the same pass.
                dirtyFlags = 0x2L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions in the included layout observe the same owner as
        // the parent.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is tracked. For example (0, 0) sets bit 0x1
        // and returns true, (0, 3) returns false with the mask unchanged, and (2, 0) returns false
        // at once.
        if (localFieldId != 0) {
            return false;
        }
        TitleToolbarBinding toolbar = (TitleToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after the parent's mask has
        // been cleared.
        executeBindingsOn(this.toolbarLayout);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared; every id is rejected.
    return false;
  }
}
