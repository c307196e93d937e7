/*
 * Binds a footer of five link buttons, each paired with a shimmer placeholder, under a root
 * ConstraintLayout. mapBindings fills eleven slots from the id table, and only the root goes to
 * RootBinding. Nothing is bound, so dirtyFlags only records an outstanding invalidation, which
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

public final class FooterLinksBinding extends RootBinding {
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        // Each link uses two slots: its shimmer in the odd slot and its button in the next even
        // one. For example, link 3 uses slots 5 and 6.
        sparseArray.put(R.id.footer_link_1_shimmer, 1);
        sparseArray.put(R.id.footer_link_1, 2);
        sparseArray.put(R.id.footer_link_2_shimmer, 3);
        sparseArray.put(R.id.footer_link_2, 4);
        sparseArray.put(R.id.footer_link_3_shimmer, 5);
        sparseArray.put(R.id.footer_link_3, 6);
        sparseArray.put(R.id.footer_link_4_shimmer, 7);
        sparseArray.put(R.id.footer_link_4, 8);
        sparseArray.put(R.id.footer_link_5_shimmer, 9);
        sparseArray.put(R.id.footer_link_5, 10);
    }

    public FooterLinksBinding(View view, DataBindingComponent component) {
        // Eleven slots: the root at 0 and the ten mapped views at 1 to 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEWS_WITH_IDS));
    }

    private FooterLinksBinding(DataBindingComponent component, View root, Object[] objects) {
        // The root view is passed before the component and the layout.
        super(root, ((ConstraintLayout) objects[0]), component);
        // invalidateAll at the end of the constructor replaces -1 with 1.
        this.dirtyFlags = -1L;
        Button button0 = (Button) objects[2];
        ShimmerFrameLayout shimmerFrameLayout0 = (ShimmerFrameLayout) objects[1];
        Button button1 = (Button) objects[4];
        ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) objects[3];
        Button button2 = (Button) objects[6];
        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) objects[5];
        Button button3 = (Button) objects[8];
        ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) objects[7];
        Button button4 = (Button) objects[10];
        ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) objects[9];
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores the binding on the root under the data binding tag key so it can be found from
        // the view.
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
            // Only this binding's own mask decides, since it has no included children.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else ever sets the mask.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so false is returned for every id.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted.
    return false;
  }
}
