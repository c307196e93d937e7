/*
 * Binds a color picker screen: a scroll view with labels, preview and icon images, a TickSeekbar,
 * a confirm button and one included toolbar layout. mapBindings fills eleven slots from the
 * include and id tables. The constructor hands the slots to the parent, registers the toolbar
 * child binding and starts a full rebind. Dirty flags live in one synchronized long and reflect
 * this binding and the toolbar child together. setLifecycleOwner passes the owner down so both
 * share one lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.color.TickSeekbar;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Color picker screen binding. It has no variables of its own, and its g() does its view work
 * through executeBindingsOn(toolbarInclude).
 */
public final class ColorPickerBinding extends SeekbarSettingsBinding  {

    /**
     * Eleven slots: 0 is the root layout that holds the include, 1 the toolbar binding, and 2 to
     * 10 views looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayout0 = {"toolbar_transparent"};

        // The toolbar_transparent include inside slot 0 fills slot 1.
        sIncludes.setIncludes(0, includeLayout0, new int[]{1,}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.label1, 4);
        sViewsWithIds.put(R.id.toolbar_color_example, 5);
        sViewsWithIds.put(R.id.appbar_icons, 6);
        sViewsWithIds.put(R.id.label2, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.tickSeekbar, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true before invalidateAll runs. Field 0
     * sets 0x1 and invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ColorPickerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ColorPickerBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Casts must match the id table: slot 10 is the confirm button, slot 9 the seek bar and
        // slot 1 the toolbar binding. Slots 3 and 8 are located but not passed on.
        super(bindingComponent, root,
                (ImageView) bindings[6],
                (ButtonCustomColor) bindings[10],
                (TextViewCustomColor) bindings[4],
                (TextView) bindings[7],
                (NestedScrollView) bindings[2],
                (TickSeekbar) bindings[9],
                (ButtonPanelBinding) bindings[1], (ImageView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the toolbar binding to this one as its container when the include is present.
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        // The tag lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean only when this binding's flags and the toolbar child are both clean.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with 0x2, invalidates the toolbar child, then asks for a single
            // rebind.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object _localBinding, int _another) {
        // Only local field 0 is handled, and it sets bit 0x1. Every other id reports no change.
        switch (localFieldId) {
            case 0 :
                if (_another == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar child, so LiveData it observes follows the same
        // lifecycle as this screen.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
