/*
 * Concrete binding for a settings screen with three radio buttons in a radio group inside a scroll
 * view, plus an included toolbar layout. It binds no expressions of its own. Its dirty bits exist
 * only so that changes in the included toolbar binding trigger a rebind. executeBindings clears
 * the bits and runs the toolbar's pending bindings. The static tables tell mapBindings which slot
 * of the bindings array each view lands in.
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

public final class DownloadImagesSettingsBinding2 extends RadioSettingsBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 the included toolbar, and 2 to 7 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = new String[]{"toolbar_transparent"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.toolbar_transparent};
        // The include sits under the view in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.radio_group_download_images, 4);
        sViewsWithIds.put(R.id.radio_button_never, 5);
        sViewsWithIds.put(R.id.radio_button_only_wifi, 6);
        sViewsWithIds.put(R.id.radio_button_always, 7);
    }

    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation. Every bit starts set until the
     * constructor's invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending for this parent.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the toolbar too, so a full refresh reaches the included layout.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is observed. Property id 0 means all of its
        // properties changed, and any other id is ignored.
        if (i != 0) {
            return false;
        } else {
            ButtonPanelBinding toolbar = (ButtonPanelBinding)obj;
            if (id == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings in the same pass as the parent.
        executeBindingsOn(this.toolbarBinding);
    }

    public DownloadImagesSettingsBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DownloadImagesSettingsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The radio buttons are passed from slots 7, 5 and 6 in that order, to match the
        // superclass parameter order. Each cast throws ClassCastException if the view in that slot
        // has another type.
        super(bindingComponent,root,
                (RadioButtonCustomColor) bindings[7],
                (RadioButtonCustomColor) bindings[5],
                (RadioButtonCustomColor) bindings[6],
                (NestedScrollView) bindings[2],
                (ButtonPanelBinding) bindings[1]
        );
        ConstraintLayout content = (ConstraintLayout) bindings[3];
        RadioGroup radioGroup = (RadioGroup) bindings[4];


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links the toolbar to this parent so that the parent drives the toolbar's rebinds.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on so the included toolbar observes LiveData under the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
