/*
 * Binds the tablet mail listing screen: a root LinearLayout with the included advanced-search
 * layout, a vertical separator, an app bar with a toolbar, and three fragment containers for the
 * mail, attachment and contact detail sections. mapBindings fills eight slots, with 1 the included
 * binding and 2 to 7 the ids in views. The included binding, held as toolbarBinding, is registered
 * as contained and is invalidated, checked and executed along with this one. Dirty bit 2 comes
 * from invalidateAll and bit 1 from a change in the include; executeBindings only clears them and
 * runs the include's pass.
 */
package app.databinding;

import databinding.IncludeFragmentIolSearchAdvancedBinding;
import databinding.FragmentIolSearchAdvancedBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public final class TabletMailListingBinding extends FragmentIolSearchAdvancedBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray views;

    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(8);
        includes.setIncludes(
                0,
                new String[]{"include_fragment_iol_search_advanced"},
                new int[]{1},
                new int[]{R.layout.include_fragment_iol_search_advanced});
        views = new SparseIntArray();
        views.put(R.id.separator_vertical, 2);
        views.put(R.id.appbar_tablet_land_mail_listing, 3);
        views.put(R.id.toolbar_tablet_land_mail_listing, 4);
        views.put(R.id.fragmentMailSection, 5);
        views.put(R.id.fragmentAttachmentSection, 6);
        views.put(R.id.fragmentContactDetailSection, 7);
    }

    public TabletMailListingBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, views));
    }

    private TabletMailListingBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the superclass constructor: slot 6 (attachment section), then slot 7
        // (contact detail section), then slot 5 (mail section), so the slot numbers do not run in
        // sequence.
        super(
                bindingComponent,
                view,
                (FragmentContainerView) bindings[6],
                (FragmentContainerView) bindings[7],
                (FragmentContainerView) bindings[5],
                (IncludeFragmentIolSearchAdvancedBinding) bindings[1],
                (View) bindings[2]
        );
        AppBarLayoutCustomColor appBar = (AppBarLayoutCustomColor) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[4];
        // Registering as container routes rebind requests from the included advanced-search
        // binding through this binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((IncludeFragmentIolSearchAdvancedBinding) variable, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    private boolean onChangeToolbar(IncludeFragmentIolSearchAdvancedBinding toolbarBinding, int fieldId) {
        // Field id 0 is a whole-object change of the include; it sets bit 1 and returns true so
        // that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
