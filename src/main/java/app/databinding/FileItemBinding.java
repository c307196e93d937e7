/*
 * Binds a file item layout that declares no variables. The constructor maps seven slots from the
 * root card and six id-tagged views, passes six of them to SearchAdvancedFilesSectionItemBinding
 * and schedules an initial rebind. That rebind only clears the dirty mask.
 */
package app.databinding;

import databinding.SearchAdvancedFilesSectionItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class FileItemBinding
    extends SearchAdvancedFilesSectionItemBinding {

    /**
     * Slots 1 to 6; the root CardView takes slot 0.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.files_date, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.extension, 3);
        viewIds.put(R.id.file_name, 4);
        viewIds.put(R.id.sender, 5);
        viewIds.put(R.id.size, 6);
    }

    /**
     * Pending-rebind mask guarded by synchronized(this); -1 makes a new instance report pending
     * work.
     */
    public long dirtyFlags = -1L;

    public FileItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    private FileItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass constructor order; for example the extension text (slot
        // 3) comes before the date text (slot 1).
        super(bindingComponent, rootView, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[6]);
        CardView card = (CardView) bindings[0];
        TextView extension = (TextView) bindings[3];
        TextView fileName = (TextView) bindings[4];
        TextView filesDate = (TextView) bindings[1];
        ImageView image = (ImageView) bindings[2];
        this.attachmentItem.setTag(null);
        // Lets DataBindingUtil.getBinding(rootView) find this binding.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; requestRebind schedules executeBindings.
                dirtyFlags = 0x1L;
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
        // No observable fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to evaluate and only clears the mask.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared; every id returns false.
    return false;
  }
}
