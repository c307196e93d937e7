/*
 * Binds a layout of a FrameLayout, a ConstraintLayout holding an included app bar, and a WebView.
 * It finds the views once, registers the app bar as a child binding, and forwards invalidation and
 * pending checks to it. It binds no variables itself, so executeBindings only clears its flags and
 * runs the child; bit 2 of mDirtyFlags marks a full invalidation and bit 1 a change in observed
 * local field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class WebViewBinding2 extends WebFrameBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 the FrameLayout, 1 the ConstraintLayout that contains the app_bar include,
        // 2 that include's binding, 3 the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2},
                new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    public WebViewBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private WebViewBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (AppBarBinding) bindings[2],
                (FrameLayout) bindings[0],
                (WebView) bindings[3]);

        if (appBar != null) {
            setContainedBinding(appBar);
        }

        // Clears the binding tags the layout gave these views, so the tags are free once mapping
        // is done.
        container.setTag(null);

        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;

        }

        // Runs the app bar's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(appBar);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (appBar.hasPendingBindings()) {
            return true;
        }


        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2 before invalidating the child, so a pending bit 1 is folded
            // into the full invalidation.
            mDirtyFlags = 2L;
        }

        appBar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }

                        return true;
                }
                return false;

            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
