/*
 * Binds a search footer that has a search-more button and a loader, with no variables to bind. The
 * constructor locates both views. The loader is wrapped with ProgressBarBinding2.bind when it is
 * present and passed as null otherwise. After that the dirty flag only records a requested rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;

public final class SearchMoreBinding extends CartSummaryObserver9  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The loader takes slot 1 and the button slot 2, and the root fills slot 0, for three
        // slots.
        viewIdMap.put(R.id.loader, 1);
        viewIdMap.put(R.id.btn_search_more, 2);
    }

    public long dirtyFlags = -1L;

    public SearchMoreBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private SearchMoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A missing loader view gives the superclass a null binding, so bind is never called on a
        // null view.
        super(bindingComponent, view, (ButtonCustomColor) bindings[2], bindings[1] != null ? ProgressBarBinding2.bind((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from there later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit covers the one kind of change, a full refresh.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // There is nothing to apply, so only the pending state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
