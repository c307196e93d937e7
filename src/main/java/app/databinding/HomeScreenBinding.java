/*
 * Concrete binding for the home screen that maps seven slots, one of them an included toolbar
 * header in slot 3. It passes the compose button, coordinator, snackbar view and toolbar binding
 * to its base, with null in three base positions. The view in slot 2 is bound through
 * ProgressBarBinding but not stored. Invalidation, the pending check, execution and the lifecycle
 * owner all forward to the toolbar include as well as applying here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class HomeScreenBinding extends MainContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the view in slot 1, the coordinator, and its binding fills slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"main_header_mail"}, new int[]{3}, new int[]{R.layout.main_header_mail});
        sViewsWithIds.put(R.id.content_main, 2);
        sViewsWithIds.put(R.id.btn_compose, 4);
        sViewsWithIds.put(R.id.snackbar_bottom, 5);
        sViewsWithIds.put(R.id.selection_bar, 6);
    }

    public long dirtyFlags = -1;

    public HomeScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
                (it.iol.mail.ui.widget.FloatingActionButtonCustomColor) bindings[4],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1],
                null,
                null,
                (android.view.View) bindings[5],
                (TitleToolbarBinding) bindings[3],
                null);
        // Guarded because mapBindings leaves a slot null when no view with that id is found.
        if (bindings[2] != null) {
            ProgressBarBinding.bind((android.view.View) bindings[2]);
        }
        // selectionBar is assigned after super rather than passed in, so it is an inherited,
        // non-final field.
        this.selectionBar = (android.view.View) bindings[6];
        this.coordinator.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; it sits above the single field bit 0x1 set in
            // onFieldChange.
            dirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int variableIndex) {
        switch (variableId) {
            default:
                break;
            case 0: {
                if (variableIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include keeps this binding pending too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include observes LiveData against the same owner as this
        // binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
