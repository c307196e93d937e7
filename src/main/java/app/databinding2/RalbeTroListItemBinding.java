/*
 * Binds a product card from a VetrinaRalbeTro.Product: a button, three texts, an icon, layouts and
 * an included shimmer placeholder. setProduct stores the product, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2 and invalidates the shimmer child. executeBindings reads
 * and clears the mask under the lock. When either bit was set, it copies the button's pay and
 * info, the description and the title into the views, then runs the shimmer binding. The product
 * is set only through setProduct, because setVariable accepts no id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.VetrinaRalbeTro;

public final class RalbeTroListItemBinding extends ProductItemBinding {
    public static final ViewDataBinding.IncludedLayouts STATIC_VIEW_INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;
    /**
     * The binding of the included shimmer layout, taken from slot 6.
     */
    public final RalbeTroCardShimmerBindingBase includedShimmerBinding;

    static {
        ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(11);
        STATIC_VIEW_INCLUDES = includedViews;
        // The shimmer include sits inside the ConstraintLayout at index 5, and its binding goes to
        // slot 6.
        includedViews.setIncludes(5, new String[]{"section_libero_pay_list_item_shimmer"}, new int[]{6}, new int[]{R.layout.section_libero_pay_list_item_shimmer});
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(R.id.card_layout, 7);
        sparseArray.put(R.id.img_libero_pay_card_icon, 8);
        sparseArray.put(R.id.left_guideline, 9);
        sparseArray.put(R.id.right_guideline, 10);
    }

    public RalbeTroListItemBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, STATIC_VIEW_INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private RalbeTroListItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slots are passed in the base constructor's order: the button from 3, the card layout
        // from 7, the layout from 5, the icon from 8, then the texts from 4, 2 and 1.
        super(component, root, (MaterialButton) objects[3], (ConstraintLayout) objects[7], (ConstraintLayout) objects[5], (ImageView) objects[8], (TextView) objects[4], (TextView) objects[2], (TextView) objects[1]);
        this.dirtyFlags = -1L;
        Guideline leftGuideline = (Guideline) objects[9];
        Guideline rightGuideline = (Guideline) objects[10];
        this.actionButton.setTag(null);
        this.priceCard.setTag(null);
        ((CardView) objects[0]).setTag(null);
        RalbeTroCardShimmerBindingBase shimmerBinding = (RalbeTroCardShimmerBindingBase) objects[6];
        this.includedShimmerBinding = shimmerBinding;
        // Links the shimmer binding as a child so it takes part in this binding's passes.
        if (shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void setProduct(VetrinaRalbeTro.Product product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Reports property id 17 to observers before asking for a rebind.
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing in one locked block means a setProduct during the pass sets bit
            // 1 again and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The product is read once, so the whole pass works on the same object.
        VetrinaRalbeTro.Product product = this.product;
        String pay = null;
        // Texts are rebound when the product changed or everything was invalidated
        long productDirty = dirty & 3L;
        String description;
        String title;
        String info;
        // With a null product, title, description, info and pay all stay null, so the four views
        // are set to null text.
        if (productDirty != 0L) {
            VetrinaRalbeTro.Product.Button button;
            if (product != null) {
                title = product.getTitle();
                button = product.getButton();
                description = product.getDescription();
            } else {
                title = null;
                button = null;
                description = null;
            }
            // Without a button, info is null and pay keeps its initial null.
            if (button != null) {
                info = button.getInfo();
                pay = button.getPay();
            } else {
                info = null;
            }
        } else {
            info = null;
            title = null;
            description = null;
        }
        // For example, after construction the mask is 2, and 2 & 3 = 2, so all four texts are set.
        // A pass where neither bit is set leaves the views untouched.
        if (productDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, pay);
            // nameText receives the button info, priceText the description and descriptionText the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, title);
        }
        // The shimmer child runs on every pass, whether or not the product changed.
        executeBindingsOn(this.includedShimmerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first. If none are set, the shimmer child decides.
        return this.includedShimmerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from bit 1, which setProduct sets, and executeBindings treats both
            // alike through the 3 mask.
            this.dirtyFlags = 2L;
        }
        this.includedShimmerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Product changes arrive only through setProduct, so no observed field exists.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
