/*
 * Binds the general web view screen: a root ConstraintLayout, the included toolbar_transparent
 * binding in slot 1 and the WebView in slot 2, both handed to WebViewBinding. The toolbar is
 * registered as a contained binding and shares this binding's lifecycle owner. It is also
 * invalidated, checked for pending work and executed together with this binding. The two dirty
 * bits, 2 from invalidateAll and 1 from a toolbar change, only signal that a pass is due;
 * executeBindings clears them and runs the toolbar's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;

public final class GeneralWebViewBinding extends WebViewBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray views;

    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(3);
        includes.setIncludes(
                0,
                new String[]{"toolbar_transparent"},
                new int[]{1},
                new int[]{R.layout.toolbar_transparent});
        views = new SparseIntArray();
        views.put(R.id.general_web_view, 2);
    }

    public GeneralWebViewBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, views));
    }

    private GeneralWebViewBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (WebView) bindings[2], (ButtonPanelBinding) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ButtonPanelBinding) variable, fieldId);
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the included toolbar's LiveData observers on the same lifecycle as this
        // binding.
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to report true, so a pass runs that reaches
        // the toolbar through executeBindingsOn.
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

    private boolean onChangeToolbar(ButtonPanelBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 comes from a whole-object change (field id 0) of the toolbar binding, and
                // returning true asks the library to rebind.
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
