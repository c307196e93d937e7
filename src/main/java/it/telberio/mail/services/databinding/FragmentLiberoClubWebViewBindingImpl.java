/*
 * Binds a layout holding only the app bar and a WebView. mapBindings fills three slots: 0 the root
 * ConstraintLayout, 1 the app bar include and 2 the WebView found by id. With a single included
 * binding, each override handles dirtyFlags under the lock and then forwards to the app bar.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubWebViewBindingImpl extends FragmentLiberoClubWebViewBinding {

    // 0x1 marks the app bar as dirty, 0x2 requests a full rebind
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Three slots, matching the count passed to mapBindings in the constructor.
        IncludedLayouts iIncludes = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = iIncludes;
        iIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewsWithIds = sViewsWithIds;
        sViewsWithIds.put(R.id.club_webView, 2);
    }

    public FragmentLiberoClubWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, includedLayouts, viewsWithIds));
    }

    private FragmentLiberoClubWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the app bar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (WebView) bindings[2]
        );
        ViewDataBinding viewDataBinding = this.appBar;
        if (viewDataBinding != null) {
            viewDataBinding.P2 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding, then invalidateAll replaces the initial -1 with
        // 0x2 and schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        this.appBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set here or the app bar still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites earlier bits, so 0x1 becomes 0x2, before the app bar is invalidated and a
            // rebind requested.
            dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AppBarBinding appBarBinding = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts: it ORs in 0x1, so 0x2 becomes 0x3, and returns true; other ids return
     * false.
     */
    public final boolean onChangeAppBar(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
