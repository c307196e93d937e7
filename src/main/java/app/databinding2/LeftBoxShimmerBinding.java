package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class LeftBoxShimmerBinding extends CardBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.left_box_upper_title_shimmer, 1);
        VIEW_ID_MAP.put(R.id.left_box_upper_title_shimmer_2, 2);
        VIEW_ID_MAP.put(R.id.left_box_upper_title_shimmer_3, 3);
        VIEW_ID_MAP.put(R.id.left_box_upper_title_shimmer_4, 4);
    }

    public LeftBoxShimmerBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 5 is one more than the highest slot in VIEW_ID_MAP, 4, so every mapped view has a
        // place in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private LeftBoxShimmerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CardView) objArr[0]);
        this.dirtyFlags = -1;
        // Clears the tag mapBindings used to locate the card.
        this.cardView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules a pending-bindings pass, whose executeBindings only clears the
        // flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so any variable id returns false.
    return false;
  }
}
