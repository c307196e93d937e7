/*
 * Concrete binding for the avatar cropping layout. mapBindings fills a six-slot array with the
 * LinearLayout root in slot 0 and the five ids of viewIdIndexes in slots 1 to 5. The constructor
 * hands the typed views to the parent, clears the root's tag and tags the view with this binding.
 * It then calls invalidateAll to schedule a first pass. There are no variables to bind, so
 * executeBindings only resets the dirty flag.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.canhub.cropper.CropImageView;

import it.telberio.virgiliomailapp.R;

public class RoundingAvatarFragmentBindingImpl extends RoundingAvatarFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.header, 1);
        viewIdIndexes.put(R.id.btn_back, 2);
        viewIdIndexes.put(R.id.label0, 3);
        viewIdIndexes.put(R.id.btn_save, 4);
        // The label0 view in slot 3 becomes the parent's label field.
        viewIdIndexes.put(R.id.ivCrop, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll call replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public RoundingAvatarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndexes));
    }

    private RoundingAvatarFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: 2 (btn_back), 4 (btn_save), 1
        // (header), 5 (ivCrop), then 3 (label0).
        super(bindingComponent, view, 0, (ImageButton) bindings[2],
                (Button) bindings[4], (ConstraintLayout) bindings[1],
                (CropImageView) bindings[5], (TextView) bindings[3]);
        // Slot 0 is cast to LinearLayout, so the layout's root must be one or the cast throws
        // ClassCastException.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
