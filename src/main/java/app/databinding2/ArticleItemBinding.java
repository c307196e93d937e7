/*
 * Binds an article row. mapBindings fills six slots: the root ConstraintLayout at 0, and the brand
 * image, brand, article, quantity and total views at 1 to 5. The constructor passes these views to
 * the superclass and stores the binding on the root. No variables are declared, so setVariable
 * returns false for any id, and executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ArticleItemBinding extends ImageTextBinding {

    /**
     * Slot numbers for mapBindings. Each id's index must stay below the count of 6 used in the
     * constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.brand_image, 1);
        viewIds.put(R.id.brand_value, 2);
        viewIds.put(R.id.article_value, 3);
        viewIds.put(R.id.quantity_value, 4);
        viewIds.put(R.id.total_value, 5);
    }

    public ArticleItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ArticleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Example: the third
        // argument is bindings[3], the article view, and brand (slot 2) comes fourth.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], bindingComponent);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending flag to 1 and requests a rebind. The scheduled executeBindings sets it
        // back to 0, so hasPendingBindings is true only in between.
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
