/*
 * Binds the empty-files layout, whose root holds an image and two texts, and it has no data
 * variables or observed fields. Views are located once in the constructor. After that the dirty
 * flag only records that a rebind was asked for, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;

public final class EmptyFilesBinding extends ContainerBinding  {

    /**
     * The three view ids map to slots 1 to 3 and slot 0 is the root, so mapBindings is asked for
     * four slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.empty_files_image, 1);
        viewIdMap.put(R.id.empty_files_text, 2);
        viewIdMap.put(R.id.empty_files_desc, 3);
    }

    public long dirtyFlags = -1L;

    public EmptyFilesBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private EmptyFilesBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], bindingComponent);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        TextView descriptionView = (TextView) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        // Clears the root's tag once mapBindings has used it to find the views.
        rootLayout.setTag(null);
        // Lets lookups on the root view find this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because a full refresh is the only kind of change there
                // is to track.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
