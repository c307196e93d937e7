/*
 * Binds a share-files screen: a header with a back button, scrolling content, and save,
 * save-in-folder and share buttons, with no variables. The constructor finds the views and passes
 * the back button, the three action buttons, the header and the scroll view to the superclass.
 * After that the dirty flag only records that a rebind was asked for, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;

public final class ShareFilesBinding extends ShareFilesLayoutBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The seven ids fill slots 1 to 7 and the root takes slot 0, so mapBindings needs eight
        // slots.
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.scrollview, 3);
        viewIdMap.put(R.id.content, 4);
        viewIdMap.put(R.id.btn_save, 5);
        viewIdMap.put(R.id.btn_save_in_folder, 6);
        viewIdMap.put(R.id.btn_share, 7);
    }

    public long dirtyFlags = -1L;

    public ShareFilesBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private ShareFilesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The buttons go to the superclass in the order back, save, save in folder and share,
        // followed by the header and the scroll view.
        super(bindingComponent, view, (ImageButtonCustomColor) bindings[2], (ButtonCustomColor) bindings[5], (ButtonCustomColor) bindings[6], (ButtonCustomColor) bindings[7], (ConstraintLayoutCustomColor) bindings[1], (NestedScrollView) bindings[3]);
        LinearLayout content = (LinearLayout) bindings[4];
        ((LinearLayoutCustomColor) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit, and it marks a full refresh.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists only while that bit is still set.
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
        // No view is updated here; clearing the flag is all a bind does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
