/*
 * Binds a progress dialog whose ConstraintLayout root holds an inner layout and a progress bar;
 * there are no variables or observed values. The dirty flags only mark whether the first pass,
 * triggered by the constructor, has run. After that pass, hasPendingBindings returns false until
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ServicesProgressDialogBinding extends ConstraintRootBinding {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.services_progress_dialog_internal_layout, 1);
        VIEW_IDS.put(R.id.services_progress_dialog_progress_bar, 2);
    }
    
    public long mDirtyFlags = -1L;
    
    public ServicesProgressDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root in slot 0 and the two views of VIEW_IDS in slots 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root,
                3, null, VIEW_IDS));
    }
    
    // Receives the views mapped from the layout.
    private ServicesProgressDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Clears the tag the runtime used to find the root during mapping.
        this.root.setTag(null);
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
    // No variable is accepted, whatever its id.
    return false;
  }
}
