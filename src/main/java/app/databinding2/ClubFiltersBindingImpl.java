/*
 * Concrete binding for the product filter layout. mapBindings runs once with the include table and
 * id map. The private constructor then casts the array slots into the parent's fields and links
 * the included app bar binding. Besides its own dirty flags, executeBindings, hasPendingBindings
 * and invalidateAll also reach the app bar binding, so the two layouts are rebound and checked
 * together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.ChipFlow;

public final class ClubFiltersBindingImpl extends ClubFiltersBinding {
    public long dirtyFlags;
    /**
     * The root at slot 0 holds one include tagged app_bar_club, whose binding lands in slot 1 of
     * the same 19-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sectionsIncludes;
    /**
     * Slots 3, 4 and 6, among others, are resolved into the array but not kept in fields.
     */
    public static final SparseIntArray viewIds;
    static { sectionsIncludes = new ViewDataBinding.IncludedLayouts(19); sectionsIncludes.setIncludes(0, new String[]{"app_bar_club"}, new int[]{1}, new int[]{R.layout.app_bar_club}); viewIds = new SparseIntArray(); viewIds.put(R.id.container, 2); viewIds.put(R.id.center_guideline, 3); viewIds.put(R.id.club_filters_title, 4); viewIds.put(R.id.chip_flow, 5); viewIds.put(R.id.club_prods_list_filters_from_price_label_textView, 6); viewIds.put(R.id.min_Price, 7); viewIds.put(R.id.club_prods_list_filters_to_price_label_textView, 8); viewIds.put(R.id.max_price, 9); viewIds.put(R.id.club_prods_list_filters_brand_label_textView, 10); viewIds.put(R.id.brands_spinner, 11); viewIds.put(R.id.club_prods_list_filters_category_label_textView, 12); viewIds.put(R.id.level1_spinner, 13); viewIds.put(R.id.club_prods_list_filters_subcategory_label_textView, 14); viewIds.put(R.id.level2_spinner, 15); viewIds.put(R.id.club_prods_list_filters_subcategory_disabled_overlay, 16); viewIds.put(R.id.club_prods_list_filters_subcategory_group, 17); viewIds.put(R.id.club_prods_list_filters_apply_button, 18); }

    public ClubFiltersBindingImpl(View root, DataBindingComponent bindings) {
        this(root, bindings, mapBindings(bindings, root, 19, sectionsIncludes, viewIds));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private ClubFiltersBindingImpl(View root, DataBindingComponent bindings, Object[] views) {
        // Each slot matches its mapped id, e.g. slot 9 is max_price and slot 7 is min_Price, in
        // the parent's maxPrice-then-minPrice order.
        super(bindings, root, (AppBarClubBinding) views[1], (Spinner) views[11], (ChipFlow) views[5], (Button) views[18], (View) views[16], (Group) views[17], (ConstraintLayout) views[2], (Spinner) views[13], (Spinner) views[15], (EditText) views[9], (EditText) views[7]);
        this.dirtyFlags = -1L;
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the nested binding runs, so the included app bar is rebound on
        // every pass of this one.
        executeBindingsOn(appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar binding counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a different bit from the 0x1 that onChangeAppBar sets. Either bit keeps
            // hasPendingBindings true until executeBindings clears all flags.
            this.dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarClubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarClubBinding AppBar, int fieldId) {
        // A whole-object change of the app bar sets bit 0x1 and reports true; any other field id
        // is ignored with false.
        if (fieldId == 0 /* BR._all */) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is rejected.
    return false;
  }
}
