/*
 * Binds a brand card item: mapBindings finds the card root, an image and a brand text by id, and
 * CardItemBinding keeps them. No values are bound, so dirtyFlags only records that invalidateAll
 * asked for a pass, and executeBindings clears that request.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class BrandItemBinding extends CardItemBinding {
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(R.id.item_image, 1);
        sparseArray.put(R.id.item_brand, 2);
    }

    public BrandItemBinding(View view, DataBindingComponent component) {
        // Three slots: the card at 0, the image at 1 and the brand text at 2. There are no
        // included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEWS_WITH_IDS));
    }

    private BrandItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (TextView) objects[2], (ImageView) objects[1], (CardView) objects[0]);
        // invalidateAll at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no included children, a clear mask means nothing is pending.
        return false;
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
    return false;
  }
}
