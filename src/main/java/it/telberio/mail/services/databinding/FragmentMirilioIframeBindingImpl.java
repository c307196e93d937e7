/*
 * Concrete binding for the same layout. Static tables tell ViewDataBinding.mapBindings where each
 * view lives, and the constructor hands the resulting array to the abstract parent. After that, a
 * dirty-flag bitmask is the only state, and it is shared with the included app bar: invalidateAll
 * and app bar field changes set bits, hasPendingBindings reads them, and executeBindings clears
 * them and forwards to the app bar. No variables are bound, so no view of its own is updated
 * during a rebind.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentMirilioIframeBindingImpl extends FragmentMirilioIframeBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtInserCardData, 3);
        viewIds.put(R.id.mirilio_iframe_webview, 4);
        viewIds.put(R.id.save_card, 5);
    }
    /**
     * Value 1 marks an app bar change and value 2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;
    public FragmentMirilioIframeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }
    // Receives the views mapped from the layout, indexed by binding position.
    private FragmentMirilioIframeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order; for example, slot 4,
        // registered for R.id.mirilio_iframe_webview, becomes mirilioIframeWebView.
        super(component, view, 1, (AppBarBinding) bindings[2],
                (FrameLayout) bindings[0],
                (MaterialButton) bindings[5],
                (TextView) bindings[3],
                (WebView) bindings[4]);
        ViewDataBinding appBarBinding = this.appBar;
        if (appBarBinding != null) {
            appBarBinding.P2 = this;
        }
        this.iframeContainer.setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock, so a clean parent with a dirty include still reports pending
        // work.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending app bar bit (1) is replaced by 2; the
            // include is invalidated directly instead.
            this.dirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i3) {
        switch (i) {
            case 0:
                return markAppBarDirty(i3);
            default:
                return false;
        }
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.appBar.executePendingBindings();
    }
    public final boolean markAppBarDirty(int i) {
        // Only field id 0, data binding's whole-object change id, counts. For example, flags 2
        // become 2|1 = 3, and true asks for a rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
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
