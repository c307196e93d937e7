/*
 * Binds a row whose root LinearLayout holds three TextViews, and it carries no data variables. The
 * public constructor finds the views once and passes them to the superclass. The dirty flag only
 * records whether the first, empty pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class AbstractShowcaseBoxBinding extends TextRowBinding {
    /**
     * Maps the three text view ids to binding slots 1 to 3. Slot 0 is the root, which is why
     * mapBindings is asked for an array of 4.
     */
    public static final SparseIntArray VIEW_ID_MAPPING = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        VIEW_ID_MAPPING.put(R.id.abstract_showcase_box_prefix, 1);
        VIEW_ID_MAPPING.put(R.id.abstract_showcase_box_title, 2);
        VIEW_ID_MAPPING.put(R.id.abstract_showcase_box_subtitle, 3);
    }

    public AbstractShowcaseBoxBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAPPING));
    }

    // Takes the views mapped once by the public constructor.
    private AbstractShowcaseBoxBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // By the slot numbers above, the superclass gets the prefix view, then the subtitle view,
        // then the title view, then the root.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is set in the pass, so it only clears the flag that hasPendingBindings
            // reads.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
