/*
 * Concrete binding for a mail row that maps five slots, the root plus four id'd views, and passes
 * only the root layout from slot 0 to its base. It has no variables, includes or observed fields,
 * so rebinding just sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class MailItemBinding2 extends ConstraintRowBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sender, 1);
        sViewsWithIds.put(R.id.subject, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.date, 4);
    }

    public long dirtyFlags = -1;

    public MailItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MailItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit and marks everything for rebinding; hasPendingBindings stays
            // true until executeBindings sets 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int variableIndex) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
