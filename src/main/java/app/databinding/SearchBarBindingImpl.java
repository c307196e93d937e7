/*
 * Binds a search header layout: a back button, a fake_search card with its hint, and a search card
 * holding a SearchView, all inside an app bar at slot 0. mapBindings fills 8 slots from the id
 * table, and the constructor casts them into the superclass fields. With no variables, dirtyFlags
 * acts as a single flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public final class SearchBarBindingImpl extends FragmentSectionBinding {
    /**
     * Uses slots 1 to 7. Slot 0 is the app bar root, passed as the last argument to the
     * superclass.
     */
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndexMap.put(R.id.header, 1);
        idToIndexMap.put(R.id.btn_back, 2);
        idToIndexMap.put(R.id.fake_search, 3);
        idToIndexMap.put(R.id.img_search, 4);
        idToIndexMap.put(R.id.fake_search_hint, 5);
        idToIndexMap.put(R.id.search, 6);
        idToIndexMap.put(R.id.search_view, 7);
    }

    public SearchBarBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 slots: the root plus the seven ids in idToIndexMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToIndexMap));
    }

    private SearchBarBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ImageButton) views[2], (CardView) views[3], (TextView) views[5], (ConstraintLayout) views[1], (CardView) views[6],
                (SearchView) views[7], (AppBarLayoutCustomColor) views[0]);
        // Clears the layout tag on the root after mapBindings has collected the views.
        appBarLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * There are no observable fields here, so every change report is declined.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
