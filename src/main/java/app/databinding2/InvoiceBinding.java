/*
 * Binds an invoice screen made of a coordinator, an app bar container, a custom AppBar view, a tab
 * strip and a ViewPager2, and passes the last three to the superclass. The layout has no includes,
 * variables or observed fields, so dirtyFlags only records whether invalidateAll has run since the
 * last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.AppBar;

public final class InvoiceBinding extends TabbedPagerBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.invoiceCoordinator, 1);
        viewIdMap.put(R.id.invoiceAppBar, 2);
        viewIdMap.put(R.id.appBar, 3);
        viewIdMap.put(R.id.invoiceTab, 4);
        viewIdMap.put(R.id.invoiceViewPager, 5);
    }

    public InvoiceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5; slots 1 and 2 are mapped but
        // not passed on.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private InvoiceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppBar) bindings[3],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[5]);
        final ConstraintLayout rootContainer = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        rootContainer.setTag(null);
        final View root = view;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag; it is set here and cleared in executeBindings.
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables, so any id returns false.
    return false;
  }
}
