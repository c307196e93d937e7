/*
 * Binds the web-view screen: a root frame container holding a constraint layout, which includes
 * the app bar, and a WebView placed by id. Its only bound content is the app bar child.
 * executeBindings therefore clears its own mask and forwards to the child, while invalidateAll,
 * hasPendingBindings and onFieldChange combine its own bits with the child's.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class WebViewBinding4 extends AbstractWebViewBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks an app bar change and 2 a full invalidate; the -1 start lasts until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public WebViewBinding4(View view, DataBindingComponent dataBindingComponent) {
        // Four slots, filled from the include table and the single id mapping.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
    }

    private WebViewBinding4(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0, the root frame, becomes container; slot 2 is the app bar and slot 3 the WebView.
        super(dataBindingComponent, view, (AppBarBinding) bindings[2], (FrameLayout) bindings[0], (WebView) bindings[3]);
        ViewDataBinding viewDataBinding = this.appBarBinding;
        if (viewDataBinding != null) {
            // Registers the app bar as a child, so its rebind requests come through this binding.
            setContainedBinding(viewDataBinding);
        }
        // Clears the binding tags on the root frame and on the constraint layout in slot 1.
        this.container.setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The app bar runs its own pending bindings; this layout has nothing else to write.
        executeBindingsOn(this.appBarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, and invalidates the app bar so it redraws everything
            // as well.
            this.dirtyFlags = 2;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending app bar binding also counts as pending here.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the app bar, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarBinding((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBarBinding(AppBarBinding appBarBinding, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 1 and leads to a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        IncludedLayouts layouts = new IncludedLayouts(4);
        includedLayouts = layouts;
        // The include sits in slot 1, the inner constraint layout, not in the root, and it fills
        // slot 2 with the app bar binding.
        layouts.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        viewIds.put(R.id.webview, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }
}
