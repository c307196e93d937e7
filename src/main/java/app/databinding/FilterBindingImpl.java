/*
 * Binds a filter layout that has no binding expressions. Seven views are mapped, and five of them
 * (four radio buttons and an image) are handed to RadioOptionsBinding. The root is then tagged
 * with this binding. invalidateAll sets the single dirty bit, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class FilterBindingImpl extends RadioOptionsBinding {
    /**
     * These ids fill slots 1 to 6; slot 0 is the top LinearLayout, found through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        FilterBindingImpl.sViewsWithIds.put(R.id.filter_box, 1);
        FilterBindingImpl.sViewsWithIds.put(R.id.all_checkbox, 2);
        FilterBindingImpl.sViewsWithIds.put(R.id.sender_checkbox, 3);
        FilterBindingImpl.sViewsWithIds.put(R.id.recipient_checkbox, 4);
        FilterBindingImpl.sViewsWithIds.put(R.id.subject_checkbox, 5);
        FilterBindingImpl.sViewsWithIds.put(R.id.img_filter, 6);
    }

    public FilterBindingImpl(final View root, final androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, FilterBindingImpl.sViewsWithIds));
    }

    private FilterBindingImpl(final View root, final androidx.databinding.DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // The superclass order differs from slot order: all_checkbox (2), img_filter (6),
        // recipient (4), sender (3), subject (5).
        super(dataBindingComponent, root, (RadioButton) bindings[2], (ImageView) bindings[6], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[5]);
        final RadioButton allCheckbox = (RadioButton) bindings[2];
        final LinearLayout filterBox = (LinearLayout) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
        // The mapping tag on the top layout is cleared before the root is tagged with this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns false for every change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; nothing is bound.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

  /**
   * Returns false for every id, because there are no variables to set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
