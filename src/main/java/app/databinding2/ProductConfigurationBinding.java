/*
 * Binds a product configuration form under a ConstraintLayout. All its views are found by id:
 * title texts, offer texts, a remaining-count text, a TextInputLayout with an auto-complete type
 * field and a RecyclerView of gift card types. No values are bound here. dirtyFlags only tracks
 * whether an invalidation is pending, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;

public final class ProductConfigurationBinding extends SearchBinding {
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        // Each id maps to one slot, from 1 to 11. The root is slot 0.
        sparseArray.put(R.id.title_brand, 1);
        sparseArray.put(R.id.product_title, 2);
        sparseArray.put(R.id.giftcard_title, 3);
        sparseArray.put(R.id.title_barrier, 4);
        sparseArray.put(R.id.codice_xx, 5);
        sparseArray.put(R.id.cuts_in_offer, 6);
        sparseArray.put(R.id.product_or_giftcard_barrier, 7);
        sparseArray.put(R.id.remaining_products, 8);
        sparseArray.put(R.id.product_configuration, 9);
        sparseArray.put(R.id.edit_product_configuration_type, 10);
        sparseArray.put(R.id.giftcard_types_recyclerView, 11);
    }

    public ProductConfigurationBinding(View view, DataBindingComponent component) {
        // Twelve slots: the root at 0 and the eleven mapped ids at 1 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEWS_WITH_IDS));
    }

    private ProductConfigurationBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow SearchBinding's parameter order, not slot order. For example, slot 5 is
        // passed first and the root from slot 0 ninth.
        super(component, root, (TextView) objects[5], (TextView) objects[6], (AppCompatAutoCompleteTextView) objects[10], (TextView) objects[3], (RecyclerView) objects[11], (TextInputLayout) objects[9], (TextView) objects[2], (TextView) objects[8], (ConstraintLayout) objects[0], (TextView) objects[1]);
        // invalidateAll at the end of the constructor replaces -1 with 1.
        this.dirtyFlags = -1L;
        Barrier barrier0 = (Barrier) objects[7];
        Barrier barrier1 = (Barrier) objects[4];
        // footerLayout is the root from slot 0, and its tag is cleared here.
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the own mask counts, since no included bindings exist.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a field change never marks this binding dirty.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted.
    return false;
  }
}
