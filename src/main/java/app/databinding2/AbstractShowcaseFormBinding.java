/*
 * Concrete binding for the two-text showcase layout. The constructor maps the inflated tree into a
 * three-slot array, hands slots 1 and 2 to the abstract parent and registers itself on the root
 * view. It has no variables and observes nothing, so its dirty flag only records whether a rebind
 * was requested, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class AbstractShowcaseFormBinding extends AbstractShowcaseBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root layout, so
     * numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.abstract_showcase_section, 1);
        sViewsWithIds.put(R.id.abstract_showcase_subsection, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AbstractShowcaseFormBinding(View _root, DataBindingComponent bindingComponent) {
        // Three slots, the root plus the two ids above; there are no included layouts, hence null.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private AbstractShowcaseFormBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the library's dataBinding tag id, where
        // DataBindingUtil.getBinding looks it up.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind pass through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
