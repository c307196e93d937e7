/*
 * Binds a screen whose FrameLayout root holds a ConstraintLayout, an included app bar and a
 * WebView. The static tables place the app bar include inside slot 1 and the WebView in slot 3.
 * The constructor links the toolbar binding as a child and calls invalidateAll. Bit 1 of
 * dirtyFlags records a toolbar change and bit 2 a full invalidation, and executeBindings clears
 * both and runs only the toolbar's bindings.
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

public final class PaytipperWebViewBinding extends WebContentBinding {
    public static final ViewDataBinding.IncludedLayouts STATIC_VIEW_INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(4);
        STATIC_VIEW_INCLUDES = includedViews;
        // The include sits inside the view at index 1, the inner ConstraintLayout, and its binding
        // goes to slot 2.
        includedViews.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(R.id.paytipper_iframe_webview, 3);
    }

    public PaytipperWebViewBinding(View view, DataBindingComponent component) {
        // Four slots: the FrameLayout at 0, the ConstraintLayout at 1, the app bar binding at 2
        // and the WebView at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, STATIC_VIEW_INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private PaytipperWebViewBinding(DataBindingComponent component, View root, Object[] objects) {
        // The FrameLayout in slot 0 is the view later reached as containerLayout.
        super(component, root, (AppBarBinding) objects[2], (FrameLayout) objects[0], (WebView) objects[3]);
        this.dirtyFlags = -1L;
        if (this.toolbar != null) {
            // Links the toolbar binding as a child of this binding.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar runs on every pass, because this binding sets no values of its own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Once the own mask is clear, the answer comes from the toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is kept apart from bit 1, which a toolbar change sets.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. With fieldId 0 it sets bit 1 and returns
        // true, and any other fieldId returns false.
        if (localFieldId != 0) {
            return false;
        }
        AppBarBinding toolbarBinding = (AppBarBinding) object;
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
