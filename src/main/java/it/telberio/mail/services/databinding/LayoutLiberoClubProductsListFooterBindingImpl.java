/*
 * Binds a product list footer layout whose root is a LinearLayout. One tree walk fills three
 * slots: the root, the text view and a ClubFooterView. Slots 1 and 2 go to the parent. The root is
 * not kept; its tag is cleared and the binding registers itself on it.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.ui.ClubFooterView;
import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubProductsListFooterBindingImpl extends LayoutLiberoClubProductsListFooterBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.club_prods_list_footer_more_items_textView, 1);
        sparseIntArray.put(R.id.footer_view, 2);
    }

    public LayoutLiberoClubProductsListFooterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewsWithIds.
    private LayoutLiberoClubProductsListFooterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The ClubFooterView cast runs here, so a layout whose footer_view has another type fails
        // at construction with a ClassCastException rather than later.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (ClubFooterView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole rebind, and the views keep
            // whatever values callers set on them.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a localFieldCount of 0 no observable is registered, so this callback
        // has nothing to react to.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
