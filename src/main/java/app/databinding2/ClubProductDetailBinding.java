/*
 * Binds a product-detail screen built from six included child layouts and a handful of id'd views.
 * Static tables give each of 15 slots a role, the public constructor maps the inflated tree into a
 * slot array, and the private constructor hands the typed entries to the superclass, registers the
 * children and tags the root. Dirty state is one long guarded by the instance lock: invalidateAll,
 * onFieldChange and the onChange helpers set bits, executeBindings clears them and runs every
 * child, and hasPendingBindings combines those bits with the children's state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ClubProductDetailBinding extends ButtonFooterBinding {

    /**
     * Tells mapBindings which slots are containers for include tags and which slots receive the
     * bindings of the layouts they include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    // Bits 1..32 mark the included bindings as dirty, 64 requests a full rebind.
    public long mDirtyFlags = -1L;

    static {
        // Sized 15 to match the slot count passed to mapBindings and the highest slot index, 14.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root container, includes app_bar_club, and that layout's binding is stored
        // in slot 2.
        includedLayouts.setIncludes(0, new String[]{"app_bar_club"}, new int[]{2}, new int[]{R.layout.app_bar_club});
        // Slot 1 includes five sections whose bindings fill slots 3 to 7 in array order, so the
        // names, indices and layout ids must stay aligned position by position.
        includedLayouts.setIncludes(1, new String[]{"section_club_talrovo_detail_images_section_shimmer", "section_club_talrovo_detail_images_section", "section_club_talrovo_detail_text_section", "section_club_talrovo_detail_price_section", "section_club_talrovo_detail_text_section_shimmer"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.section_club_talrovo_detail_images_section_shimmer, R.layout.section_club_talrovo_detail_images_section, R.layout.section_club_talrovo_detail_text_section, R.layout.section_club_talrovo_detail_price_section, R.layout.section_club_talrovo_detail_text_section_shimmer});
        // Views located by resource id instead of by tag receive slots 8 to 14, the indices the
        // private constructor casts from.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.libero_club_talrovo_detail_scrollView, 8);
        viewsWithIds.put(R.id.divider, 9);
        viewsWithIds.put(R.id.description, 10);
        viewsWithIds.put(R.id.others_brand_items_title, 11);
        viewsWithIds.put(R.id.related_products_container, 12);
        viewsWithIds.put(R.id.footer_button, 13);
        viewsWithIds.put(R.id.addToCart, 14);
    }

    public ClubProductDetailBinding(View root, DataBindingComponent bindingComponent) {
        // The slot count 15 must equal the size used for includedLayouts, or the casts below index
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private ClubProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers in the static tables, e.g. slot 14 is the
        // addToCart button and slot 2 the app bar binding; changing a table without this line
        // causes ClassCastException or wires the wrong view.
        super(bindingComponent, root, (MaterialButton) bindings[14], (AppBarClubBinding) bindings[2], (TextView) bindings[10], (View) bindings[9], (ImageListBinding) bindings[4], (ContentBinding) bindings[3], (ConstraintBinding) bindings[7], (TextView) bindings[11], (ProductPriceCardBinding) bindings[6], (LinearLayout) bindings[12], (SearchBinding) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[13];
        ScrollView scrollView = (ScrollView) bindings[8];
        // Registering a child makes it a contained binding of this one, so it shares this
        // binding's lifecycle; the null checks skip children that mapping did not create.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.iconLayout != null) {
            setContainedBinding(this.iconLayout);
        }
        if (this.contentLayout != null) {
            setContainedBinding(this.contentLayout);
        }
        if (this.footerLayout != null) {
            setContainedBinding(this.footerLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        // Lets the binding be looked up again from its root view through the data binding library.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings pass binds all six children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets new bits and stays pending; the bits are never read here, so each pass rebinds
            // every child.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.iconLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.progressLayout);
        executeBindingsOn(this.footerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock; each child is then asked in
            // turn and the first one with pending work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.iconLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the single full-rebind bit.
            this.mDirtyFlags = 64L;
        }
        this.header.invalidateAll();
        this.contentLayout.invalidateAll();
        this.iconLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.progressLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        // Schedules the pass that runs executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number to one flag bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8, 4
        // sets 16, 5 sets 32; any other id returns false.
        switch (localFieldId) {
            case 0:
                AppBarClubBinding appBarClubBinding = (AppBarClubBinding) object;
                // Only field id 0 counts as a change; for example slot 0 with fieldId 3 returns
                // false and leaves the flags as they were.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                SearchBinding searchBinding = (SearchBinding) object;
                return onChangeTextSection(fieldId);
            case 2:
                ProductPriceCardBinding productPriceCardBinding = (ProductPriceCardBinding) object;
                return onChangePriceSection(fieldId);
            case 3:
                ImageListBinding imageListBinding = (ImageListBinding) object;
                return onChangeImagesSection(fieldId);
            case 4:
                ContentBinding contentBinding = (ContentBinding) object;
                return onChangeImagesSectionShimmer(fieldId);
            case 5:
                ConstraintBinding constraintBinding = (ConstraintBinding) object;
                return onChangeTextSectionShimmer(fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the four helpers below, returns true and ORs in its bit only for fieldId 0, so repeated
     * calls leave the flags unchanged after the first; here slot 3 sets bit 8.
     */
    public final boolean onChangeImagesSection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeImagesSectionShimmer(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeTextSectionShimmer(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangePriceSection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTextSection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
