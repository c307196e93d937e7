/*
 * Shows a CustomBackgroundModel in a preview item. setModel, or setVariable with id 3, stores the
 * model and flags it. executeBindings then paints the preview image's background colour and
 * drawable from resource ids in the model, and shows the selection image only when the model is
 * selected. mDirtyFlags, guarded by the instance lock, ties the setter, invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.CustomBackgroundModel;
import it.telberio.virgiliomailapp.R;

public class BackgroundPreviewItemBindingImpl extends BackgroundPreviewItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only noBgLabel is found by id, at index 3; indices 0 to 2 come from the layout's binding
        // markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_bg_label, 3);
    }

    public BackgroundPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root (0), preview image (1), selection image (2) and the label (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BackgroundPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[0]
            );
        // Clears the tags on the three views found through binding markers; noBgLabel is left as
        // it is.
        this.previewImage.setTag(null);
        this.colorImage.setTag(null);
        this.backgroundLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full refresh in executeBindings, just as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CustomBackgroundModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks bit 0 so that executeBindings rereads the model.
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive property id 3, the same id setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setModel call during the bind
        // schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomBackgroundModel model = mModel;
        int modelBackgroundColorInt = 0;
        int modelDrawableInt = 0;
        int modelIsSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The values stay boxed until unboxed below; they remain null when the model is null.
            java.lang.Integer modelBackgroundColor = null;
            java.lang.Integer modelDrawable = null;
            boolean modelIsSelected = false;
            if (model != null) {
                modelBackgroundColor = model.backgroundColor;
                modelIsSelected = model.isSelected;
                modelDrawable = model.drawable;
            }

            if((dirtyFlags & 0x3L) != 0) {
                // Sets 0x8 or 0x4 in the local copy only; the view updates test just 0x3.
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // safeUnbox turns a null Integer into 0, so a null model or null colour yields
            // resource id 0 here.
            modelBackgroundColorInt = ViewDataBinding.safeUnbox(modelBackgroundColor);
            // Selected shows colorImage (VISIBLE); unselected or a null model hides it (GONE).
            modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelDrawableInt = ViewDataBinding.safeUnbox(modelDrawable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are resource ids resolved against the preview image's context: getColor
            // turns the colour id into a colour int, and getDrawable loads the drawable.
            this.previewImage.setBackgroundColor(ContextCompat.getColor(this.previewImage.getContext(), modelBackgroundColorInt));
            this.previewImage.setImageDrawable(AppCompatResources.getDrawable(this.previewImage.getContext(), modelDrawableInt));
            this.colorImage.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
        }
    }
    // bit 0: model changed, bit 1: full rebind requested
    public  long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 3 is cast to CustomBackgroundModel and forwarded, so a value of another type throws
    // ClassCastException. Any other id returns false to show it was not handled.
    if (3 == variableId) {
      setModel((CustomBackgroundModel) variable);
      return true;
    }
    return false;
  }
}
