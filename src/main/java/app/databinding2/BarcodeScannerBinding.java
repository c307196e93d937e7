/*
 * Concrete binding for the barcode-scanner screen. The constructor maps the root, a camera
 * PreviewView, a box view and a suggestion text into a four-slot array. It hands the preview and
 * the box to the camera-preview parent and only casts the suggestion text. With no variables and
 * no observed fields, the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class BarcodeScannerBinding extends CameraPreviewBinding  {

    /**
     * Slot numbers for the views found by id; slot 0 is kept for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.barcode_box, 2);
        sViewsWithIds.put(R.id.barcode_suggestion, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long dirtyFlags = -1L;

    public BarcodeScannerBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private BarcodeScannerBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The box view in slot 2 is passed ahead of the preview in slot 1, following the parent's
        // parameter order.
        super(bindingComponent, _root, (View) bindings[2], (PreviewView) bindings[1]);
        // Type check of a view bound only by id
        TextView barcodeSuggestion = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag on the root so that the library can find this binding from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and asks for the first bind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bind pass has nothing to set on the views, so clearing the flag under the lock
            // is all it does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is rejected.
    return false;
  }
}
