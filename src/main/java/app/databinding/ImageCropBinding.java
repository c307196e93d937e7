/*
 * Binds an image crop screen with no variables or observed values: a header holding back and save
 * buttons and a label, plus a crop view. Its binding cycle only records whether a first pass has
 * run. The root is a LinearLayout in slot 0 that the base class does not receive, so the
 * constructor only clears its tag. executeBindings clears the dirty flags and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

import it.iol.mail.R;

public final class ImageCropBinding extends CropImageBinding {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.btn_back, 2);
        VIEW_IDS.put(R.id.label0, 3);
        VIEW_IDS.put(R.id.btn_save, 4);
        VIEW_IDS.put(R.id.ivCrop, 5);
    }
    
    /**
     * -1 marks work as pending until the constructor's invalidateAll and the first executeBindings
     * bring it to 0.
     */
    public long mDirtyFlags = -1L;
    
    public ImageCropBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root in slot 0 and the five views of VIEW_IDS in slots 1 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root,
                6, null, VIEW_IDS));
    }
    
    // Receives the views mapped from the layout.
    private ImageCropBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2], (Button) bindings[4], (ConstraintLayout) bindings[1],
                (CropImageView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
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
        // Nothing is observed, so no change can ever mark this binding dirty.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
