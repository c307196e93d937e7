/*
 * Binds the barcode capture layout, which has no includes, variables or observed fields.
 * mapBindings fills four slots, and the constructor passes three of them to the base class. The
 * dirty flag only records whether a full rebind is pending, and executeBindings just clears it.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class FragmentCaptureBarcodeBindingImpl extends FragmentCaptureBarcodeBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slots 1 to 3 come from these ids, and slot 0 is the root ConstraintLayout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view_finder, 1);
        viewIdToIndex.put(R.id.barcode_box, 2);
        viewIdToIndex.put(R.id.barcode_suggestion, 3);
    }
    public long dirtyFlags = -1L;

    public FragmentCaptureBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The includes table is null because nothing is included. 4 counts the root plus the three
        // id-bearing views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private FragmentCaptureBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false. Slot 2 is passed first because the base constructor expects barcodeBox first.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (PreviewView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 marks a full rebind. executeBindings clears it without touching
            // any view.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
