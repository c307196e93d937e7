/*
 * Binds one background choice tile: an icon, a background image and a label inside a container,
 * driven by a single model set through setBackgroundModel. Setting the model records bit 0x1, and
 * invalidateAll records bit 0x2. executeBindings reacts to either bit by reading the model's
 * header drawable, color and selection state and pushing them to the views. The model supplies
 * resource ids, which are resolved against the icon's context when applied; 0 stands for none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;
import it.iol.mail.models.CustomBackgroundModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;

public final class CustomBackgroundBinding extends AbstractBackgroundBinding {
  /**
   * Only the label is found by id; the icon, the image and the container are bound views whose
   * layout tags the constructor clears after mapping.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_bg_label, 3);
  }

  public long mDirtyFlags = -1L;

  public CustomBackgroundBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots and no includes.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CustomBackgroundBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (ImageViewCustomColor) bindings[2],
        (TextView) bindings[3], (ConstraintLayoutCustomColor) bindings[0]);
    this.icon.setTag(null);
    this.backgroundImage.setTag(null);
    this.container.setTag(null);
    // Lets DataBindingUtil.getBinding recover this binding from the root.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidation bit; it satisfies the 0x3 test in executeBindings just as the
      // model bit 0x1 does.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so nothing outside this binding marks it dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copied and cleared under the lock, so a model set during the pass triggers another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so that a concurrent setBackgroundModel cannot swap the model partway
    // through.
    CustomBackgroundModel backgroundModel = this.backgroundModel;
    Integer customBackgroundHeader = 0;
    boolean isSelected = false;
    Integer customBackgroundColor = 0;
    int backgroundImageVisibility = 0;
    int iconBackgroundTintColor = 0;
    int android_drawable_ic_end_action_ic_check_white = 0;

    if ((dirtyFlags & 0x3) != 0) {

            // With a null model every value keeps its default. The model counts as not selected,
            // so the background image is GONE, and both the color and the drawable are
            // cleared.
            if (backgroundModel != null) {
              // read backgroundModel.getCustomBackgroundHeader()
              customBackgroundHeader = backgroundModel.getCustomBackgroundHeader();
              // read backgroundModel.getCustomBackgroundColor()
              customBackgroundColor = backgroundModel.getCustomBackgroundColor();
              // read backgroundModel.isSelected()
              isSelected = backgroundModel.isSelected();
            }
        if((dirtyFlags & 0x3) != 0) {
            if(isSelected) {
                    dirtyFlags |= 0x8;
            }
            else {
                    dirtyFlags |= 0x4;
            }
        }

                // read (backgroundModel.isSelected()) ? (View.VISIBLE) : (View.GONE)
                backgroundImageVisibility = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The getters return boxed values, so null is checked before unboxing; a model that
            // returns null for the color leaves the tint at 0.
            if(customBackgroundColor != null) {
                    // read safeUnbox(backgroundModel.getCustomBackgroundColor())
                    iconBackgroundTintColor = androidx.databinding.ViewDataBinding.safeUnbox(customBackgroundColor);
            }
            // The same applies to the header: a null id leaves the drawable id at 0.
            if(customBackgroundHeader != null) {
                    // read backgroundModel.getCustomBackgroundHeader()
                    android_drawable_ic_end_action_ic_check_white = customBackgroundHeader;
            }
    }
    if ((dirtyFlags & 0x3) != 0) {
        this.backgroundImage.setVisibility(backgroundImageVisibility);
        // A nonzero value is treated as a color resource and resolved, while 0 sets a zero color.
        // For example, a selected model with color resource C and header drawable D makes the
        // image VISIBLE, colors the icon with getColor(C) and shows D.
        this.icon.setBackgroundColor(iconBackgroundTintColor != 0 ? androidx.core.content.ContextCompat.getColor(this.icon.getContext(), iconBackgroundTintColor) : 0);
        // 0 clears the icon's drawable instead of looking up resource 0.
        this.icon.setImageDrawable(android_drawable_ic_end_action_ic_check_white != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), android_drawable_ic_end_action_ic_check_white) : null);
    }
  }

  @Override
  public final void setBackgroundModel(CustomBackgroundModel BackgroundModel) {
    // The field is written before the flag, so the rebind sees the new model.
    this.backgroundModel = BackgroundModel;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(3);
    // Only schedules the rebind; the views change when executeBindings later runs.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The model can be set only through setBackgroundModel, not through setVariable.
    return false;
  }
}
