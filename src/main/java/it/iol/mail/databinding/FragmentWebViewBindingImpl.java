/*
 * Binds the web view screen, which has no includes, observed fields or expressions. mapBindings
 * fills 4 slots from viewIds. invalidateAll sets a single flag bit, which makes hasPendingBindings
 * true until executeBindings clears it.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding
{
    @Nullable
    public static final SparseIntArray viewIds;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.toolbar, 1);
        FragmentWebViewBindingImpl.viewIds.put(com.melrerel.sdk.R.id.title, 2);
        FragmentWebViewBindingImpl.viewIds.put(R.id.general_web_view, 3);
    }
    
    public long dirtyFlags = -1L;
    
    public FragmentWebViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The include table is null because nothing is included. The 4 slots are root 0, toolbar
        // 1, title 2 and web view 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, FragmentWebViewBindingImpl.viewIds));
    }
    
    private FragmentWebViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // 0 observed local fields, since no include or observable is bound.
        super(bindingComponent, root, 0, (CoordinatorLayout)mapBindings[0], (WebView)mapBindings[3], (TextViewCustomColor)mapBindings[2],
                (Toolbar)mapBindings[1]);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, which stays until the first executeBindings clears it.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No local fields are observed, so every change is declined.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
