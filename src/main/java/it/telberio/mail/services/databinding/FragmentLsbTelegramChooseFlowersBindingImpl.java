/*
 * Binds the flowers-choice screen's layout to an object that holds its views and two included
 * layouts, an app bar and a footer, and keeps their rebinds in step. Static tables tell
 * mapBindings where each view lands in a 20-slot array. The private constructor hands those slots
 * to the parent class, registers the included bindings and schedules the first rebind. mDirtyFlags
 * records pending work under this object's lock: a field change from either include sets a bit,
 * invalidateAll sets another, and executeBindings clears them before running the includes' own
 * bindings, setting no view values of its own.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class FragmentLsbTelegramChooseFlowersBindingImpl extends FragmentLsbTelegramChooseFlowersBinding {

    /**
     * Describes the include tags under the root view: slot 0 holds the root, and the app bar and
     * footer layouts fill slots 1 and 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 20 must match the count given to mapBindings and cover slots 0 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"app_bar", "layout_lsb_telegram_footer"}, new int[]{1, 2}, new int[]{R.layout.app_bar, R.layout.layout_lsb_telegram_footer});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 3 to 19, and the private constructor reads those same
        // slot numbers by position, so a change here must be made there too; for example the
        // nested scroll view lands in slot 3 and is passed as the nineteenth view.
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_nestedScrollView, 3);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_scroll_constraintLayout, 4);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_categories_title_textView, 5);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_categories_recyclerView, 6);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulks_title_textView, 7);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulks_recyclerView, 8);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulks_group, 9);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulk_description_header_textView, 10);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulk_description_title_textView, 11);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulk_description_content_textView, 12);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulk_description_price_textView, 13);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_free_delivery_textView, 14);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_choose_delivery_date_title_textView, 15);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_choose_delivery_date_subtitle_1_textView, 16);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_choose_delivery_date_subtitle_2_textView, 17);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_choose_delivery_date_recyclerView, 18);
        sViewsWithIds.put(R.id.lsb_telegram_choose_flowers_bulk_selected_group, 19);
    }

    /**
     * Pending-rebind bits: 1 marks an app bar change, 2 a footer change and 4 a full invalidation,
     * with zero meaning nothing is pending; reads and writes happen under this object's monitor.
     */
    public long mDirtyFlags;

    /**
     * Public entry point: mapBindings walks root and fills a 20-slot array with the root, the two
     * include bindings and the views with ids, which the private constructor then unpacks.
     */
    public FragmentLsbTelegramChooseFlowersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds.
    private FragmentLsbTelegramChooseFlowersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (Group) bindings[19]
                , (Group) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (LayoutLsbTelegramFooterBinding) bindings[2]
                , (TextView) bindings[14]
                , (NestedScrollView) bindings[3]
                , (ConstraintLayout) bindings[4]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // this with 4.
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of the included layouts.
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        // Clears the tag that data binding placed on the root layout for mapping, now that the
        // view has been found.
        this.contentLayout.setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; it must run after the includes are registered, since it also
        // invalidates them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags before the includes run means a change that arrives during that work
        // leaves a fresh nonzero bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only rebinding work done here is delegated to the two included bindings.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.footerBinding);
    }

    /**
     * True if this binding has a dirty bit or either include still has pending work, checked in
     * that order; only the own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any app bar or footer bits are replaced by the single
            // full-invalidation bit.
            mDirtyFlags = 4;
        }
        // Invalidates the includes too, so the next pass rebuilds them as well.
        this.appBar.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the slot the observed object was registered in: 0 is the app bar, 1 the
     * footer, and any other slot returns false with the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                AppBarBinding appBar = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            case 1:
                LayoutLsbTelegramFooterBinding footer = (LayoutLsbTelegramFooterBinding) object;
                return onChangeFooter(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1 and returns true, so flags 0 become 1; every other id returns
     * false and asks for no rebind.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeAppBar but with bit 2, so a footer change with id 0 turns flags 0 into
     * 2.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to both includes so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * The layout declares no variables, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
