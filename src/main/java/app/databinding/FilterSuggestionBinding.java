/*
 * Concrete binding for the filter suggestion layout. It has no variables and no observed fields,
 * so its dirty flag only records that a pass was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class FilterSuggestionBinding extends AbstractFilterSuggestionBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The ids take slots 1 and 2, and slot 0 is the root, so mapBindings is asked for 3 slots.
        VIEWS_WITH_IDS.put(R.id.filter_suggestion_result, 1);
        VIEWS_WITH_IDS.put(R.id.filter_suggestion, 2);

    }

    public long mDirtyFlags = -1;


    public FilterSuggestionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEWS_WITH_IDS));
    }

    private FilterSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (filter_suggestion) becomes suggestion, and the root in slot 0 becomes the
        // suggestionResult LinearLayout. Slot 1, the view with id filter_suggestion_result,
        // becomes suggestionLabel.
        super(bindingComponent, root, (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]);
        // suggestionResult holds the root here, so this clears the root's mapping tag before the
        // binding is stored under the data-binding tag key.
        this.suggestionResult.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags =1;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
