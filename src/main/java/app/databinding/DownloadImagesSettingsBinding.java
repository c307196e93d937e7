/*
 * Binds a download-images settings screen: a ConstraintLayout root with an included transparent
 * toolbar, a scroll view and a radio group of five delay options. Nothing in the layout carries
 * expressions, so each pass only clears the flags and runs the toolbar's own binding.
 * Invalidation, pending checks and the lifecycle owner are all passed on to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.RadioButtonCustomColor;

public final class DownloadImagesSettingsBinding extends SettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ten slots: the root, the toolbar include at slot 1 and eight mapped ids in slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_transparent"},
                new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.radio_group_download_images, 4);
        sViewsWithIds.put(R.id.radio_button_immediately, 5);
        sViewsWithIds.put(R.id.radio_button_after_1_min, 6);
        sViewsWithIds.put(R.id.radio_button_after_5_min, 7);
        sViewsWithIds.put(R.id.radio_button_after_15_min, 8);
        sViewsWithIds.put(R.id.radio_button_after_30_min, 9);
    }

    public DownloadImagesSettingsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DownloadImagesSettingsBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // The radio buttons are handed over in slot order 8, 6, 9, 7, 5 (after_15_min,
        // after_1_min, after_30_min, after_5_min, immediately), followed by the scroll view and
        // the toolbar binding.
        super(bindingComponent, view,
                (RadioButtonCustomColor)objects[8], (RadioButtonCustomColor)objects[6], (RadioButtonCustomColor)objects[9], (RadioButtonCustomColor)objects[7], (RadioButtonCustomColor)objects[5], (NestedScrollView)objects[2], (ButtonPanelBinding)objects[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout)objects[3];
        RadioButtonCustomColor radioButtonCustomColor = (RadioButtonCustomColor)objects[8];
        RadioButtonCustomColor radioButtonCustomColor2 = (RadioButtonCustomColor)objects[6];
        RadioButtonCustomColor radioButtonCustomColor3 = (RadioButtonCustomColor)objects[9];
        RadioButtonCustomColor radioButtonCustomColor4 = (RadioButtonCustomColor)objects[7];
        RadioButtonCustomColor radioButtonCustomColor5 = (RadioButtonCustomColor)objects[5];
        RadioGroup radioGroup = (RadioGroup)objects[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        // Registered as contained so a change inside the toolbar rebinds through this binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs even when this binding's own flags were empty, since the toolbar tracks its own.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 comes only from a toolbar change.
            this.mDirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                ButtonPanelBinding toolbarBinding = (ButtonPanelBinding)object;
                // Field id 0 from the toolbar sets bit 1 and returns true, which asks the runtime
                // for a rebind; any other id or slot returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware observation it does follows this
        // screen's lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
