/*
 * Binds a layout whose root ConstraintLayout holds an included app bar and a WebView, and it
 * declares no variables of its own. The constructor maps the views, adopts the app bar binding as
 * a child and schedules a first pass. After that the binding only records whether it or the app
 * bar needs rebinding. Each pass clears the flags and runs the app bar's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ClubWebBinding extends WebViewBinding5 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root, 1 is the included app bar, and 2 is the WebView found by its
        // id.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        String[] layoutNames = {"app_bar_club"};
        // The app bar include sits inside the view in slot 0 and fills slot 1.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.app_bar_club});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.club_webView, 2);
    }

    public ClubWebBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ClubWebBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarClubBinding) bindings[1], (WebView) bindings[2]);
        AppBarClubBinding appBarClubBinding = (AppBarClubBinding) bindings[1];
        WebView webView = (WebView) bindings[2];
        // Starts with every bit set; invalidateAll below narrows it to the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            // Makes this the parent of the app bar binding, so the app bar's changes come back
            // through onFieldChange.
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        // Work pending in the included app bar also counts as pending here.
        if (this.includedBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        AppBarClubBinding appBarClubBinding = (AppBarClubBinding) object;
        // Only a whole-object change (field id 0) from the app bar in local field 0 marks bit 1.
        // Any other id returns false and no rebind follows.
        if (n2 != 0) return false;
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 1 | j;
            return true;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused.
    return false;
  }
}
