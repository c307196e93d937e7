/*
 * Binds a shop home screen: a root ConstraintLayout with an included app bar, sliders built on
 * InfiniteViewPager2 with tab layouts, brand and gift card sections, sign-in buttons and shimmer
 * placeholders. It declares no variables. Its only runtime work is tracking two dirty bits and
 * forwarding passes, pending checks and invalidation to the included app bar binding. The
 * constructor maps all 29 slots, hands the typed views to the superclass and schedules a first
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;
import it.telberio.mail.services.R;

public final class ShopHomeBinding extends ContentBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 29 slots: 0 to 3 are tagged ConstraintLayouts, 7 is the app bar include, and every other
        // slot is found by its id below.
        IncludedLayouts includedLayouts = new IncludedLayouts(29);
        sIncludes = includedLayouts;
        String[] layoutNames = {"app_bar"};
        // The app bar include sits inside the root in slot 0 and fills slot 7.
        includedLayouts.setIncludes(0, layoutNames, new int[]{7}, new int[]{R.layout.app_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fake_club_talrovo_anon, 4);
        sparseIntArray.put(R.id.fake_club_brand_items, 5);
        sparseIntArray.put(R.id.fake_giftcard_anon, 6);
        sparseIntArray.put(R.id.image_slider, 8);
        sparseIntArray.put(R.id.infinite_view_pager2, 9);
        sparseIntArray.put(R.id.ivp_tab_layout, 10);
        sparseIntArray.put(R.id.image_1_veil, 11);
        sparseIntArray.put(R.id.image_1, 12);
        sparseIntArray.put(R.id.subtitle_occasion_shimmer, 13);
        sparseIntArray.put(R.id.subtitle_occasion_s, 14);
        sparseIntArray.put(R.id.subtitle_occasion, 15);
        sparseIntArray.put(R.id.sign_in_button, 16);
        sparseIntArray.put(R.id.info_slider_h_divider_top, 17);
        sparseIntArray.put(R.id.infinite_view_pager2_evidence_anon, 18);
        sparseIntArray.put(R.id.evidence_ivp_tab_layout, 19);
        sparseIntArray.put(R.id.info_slider_h_divider_bottom, 20);
        sparseIntArray.put(R.id.brands_list_title_textView, 21);
        sparseIntArray.put(R.id.brands_list_subtitle_textView, 22);
        sparseIntArray.put(R.id.brands_list_container, 23);
        sparseIntArray.put(R.id.sign_in_button_after_brands, 24);
        sparseIntArray.put(R.id.giftcard_list_title_textView, 25);
        sparseIntArray.put(R.id.giftcard_list_subtitle_textView, 26);
        sparseIntArray.put(R.id.infinite_view_pager2_giftcard_anon, 27);
        sparseIntArray.put(R.id.giftcard_ivp_tab_layout, 28);
    }

    public ShopHomeBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private ShopHomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type its view has in the layout, and the order must match the
        // superclass constructor. A view of another type fails here with ClassCastException.
        super(dataBindingComponent, view, (AppBarBinding) bindings[7], (LinearLayout) bindings[23], (TextView) bindings[22],
                (TextView) bindings[21], (ConstraintLayout) bindings[2], (TabLayout) bindings[19], (View) bindings[5],
                (View) bindings[4], (View) bindings[6], (ConstraintLayout) bindings[3], (ShimmerFrameLayout) bindings[11],
                (InfiniteViewPager2) bindings[9], (InfiniteViewPager2) bindings[18], (View) bindings[20], (View) bindings[17],
                (TabLayout) bindings[10], (MaterialButton) bindings[16], (MaterialButton) bindings[24], (TextView) bindings[15],
                (ShimmerFrameLayout) bindings[13]);
        // All bits are set at first; invalidateAll below narrows this to bit 2.
        this.mDirtyFlags = -1L;
        ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            // Makes this the parent of the app bar binding, so the app bar's changes come back
            // through onFieldChange.
            setContainedBinding(includedBinding);
        }
        // The layout tags these views so mapBindings can find them, and the tags are cleared once
        // the views are mapped.
        this.contentLayout.setTag(null);
        this.lowerContentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing of its own is bound, so a pass only clears the flags before running the app
        // bar's bindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        // Work pending in the app bar also counts as pending here.
        if (this.includedBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The app bar is invalidated too, so both are refreshed on
            // the next pass.
            this.mDirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        AppBarBinding appBarBinding = (AppBarBinding) object;
        // Only a whole-object change (field id 0) from the app bar in local field 0 sets bit 1.
        // Other ids return false, so no rebind is requested.
        if (n2 != 0) return false;
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 1 | j;
            return true;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused.
    return false;
  }
}
