/*
 * Binds the empty-order screen. The root is a ScrollView in slot 0, and mapBindings fills slots 1
 * to 7 from the ids below. The constructor passes only the MaterialButton (slot 6) and the inner
 * ConstraintLayout (slot 1) to the superclass, then stores the binding on the root. With no
 * variables or observed fields, the pending flag is the only state: invalidateAll sets it to 1 and
 * executeBindings sets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class EmptyOrderBinding2 extends ButtonLayoutBinding {

    /**
     * Id-to-slot table. Its seven entries plus the root explain the count of 8 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.emptyOrderConstraintLayout, 1);
        viewIds.put(R.id.emptyOrderTopLayout, 2);
        viewIds.put(R.id.imageView3, 3);
        viewIds.put(R.id.txtEmptyOrderOps, 4);
        viewIds.put(R.id.empty_order_subtitle, 5);
        viewIds.put(R.id.buySomething, 6);
        viewIds.put(R.id.h_guideline, 7);
    }

    public EmptyOrderBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private EmptyOrderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The button comes before the layout because the superclass parameters are in that order,
        // although the layout has the lower slot (1 versus 6).
        super(bindingComponent, root, (MaterialButton) bindings[6], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with a pending rebind, so hasPendingBindings is true until the
        // scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
