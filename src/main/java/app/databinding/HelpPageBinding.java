/*
 * Binds a help page whose coordinator layout root holds a toolbar, a title and a web view; it has
 * no variables and no observed values. Its dirty flags only record whether the first binding pass
 * has run. invalidateAll, called from the constructor, sets bit 1 and asks for a rebind, and
 * executeBindings just clears the flags because there is nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class HelpPageBinding extends WebContentBinding {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.wv_help_page, 3);
    }
    
    public long mDirtyFlags = -1L;
    
    public HelpPageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the root and slots 1 to 3 come from VIEW_IDS; the null argument
        // means there are no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root,
                4, null, VIEW_IDS));
    }
    
    // Receives the views mapped from the layout.
    private HelpPageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextViewCustomColor) bindings[2],
                (Toolbar) bindings[1], (WebView) bindings[3]);
        // Clears the tag the data binding runtime used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable of any id, so callers always get false and nothing is stored.
    return false;
  }
}
