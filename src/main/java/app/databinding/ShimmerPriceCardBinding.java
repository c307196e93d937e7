/*
 * Concrete binding for a shimmer placeholder card, built on CardViewBinding. mapBindings locates
 * ten slots, the root CardView plus nine placeholder views with ids, and the root is the one
 * handed to the base class. With no variables and no observed fields, its binding pass just clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ShimmerPriceCardBinding extends CardViewBinding {

    /**
     * Static initializers run in text order, so this map exists before the static block below
     * fills it. The instance field declared between them plays no part in that.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.empty, 1);
        VIEWS_WITH_IDS.put(R.id.shimmer_image, 2);
        VIEWS_WITH_IDS.put(R.id.s_layout, 3);
        VIEWS_WITH_IDS.put(R.id.shimmer_1, 4);
        VIEWS_WITH_IDS.put(R.id.shimmer_price_link_1, 5);
        VIEWS_WITH_IDS.put(R.id.shimmer_2, 6);
        VIEWS_WITH_IDS.put(R.id.shimmer_price_link_2, 7);
        VIEWS_WITH_IDS.put(R.id.shimmer_3, 8);
        VIEWS_WITH_IDS.put(R.id.shimmer_price_link_3, 9);

    }

    public ShimmerPriceCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, VIEWS_WITH_IDS));

    }
    private ShimmerPriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]
        );

        // Clears the mapping tag of the card the base class stores, before this binding is put
        // under the data-binding tag key.
        cardView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report work until the next
            // executeBindings resets it to 0.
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
    public final boolean onFieldChange(int localFieldId, Object bindableVariable, int index) {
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
