/*
 * Binds the club showcase screen. mapBindings fills 26 slots, including one app bar include and
 * three section includes, and the constructor passes them to the superclass, links each non-null
 * include back to this binding and tags the root. Four observed fields each own one dirty bit (1,
 * 2, 4, 8), and full invalidation owns 16; onFieldChange routes a change to the matching bit by
 * its local field id. invalidateAll, hasPendingBindings and executeBindings each fan out to the
 * four included bindings, so the screen is pending whenever it or any include is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;
import it.telberio.mail.services.R;

public final class ClubShowcaseBinding2 extends MainScreenBinding {

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // 26 slots, so the highest index used, 25, fits.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        String[] appBarLayouts = new String[1];
        appBarLayouts[0] = "app_bar";
        int[] appBarLayoutIds = new int[1];
        appBarLayoutIds[0] = R.layout.app_bar;
        // The app bar include lives inside slot 0, and its binding lands in slot 8.
        includedLayouts.setIncludes(0, appBarLayouts, new int[] { 8 }, appBarLayoutIds);
        String[] sectionLayouts = new String[3];
        sectionLayouts[0] = "section_club_showcase_title_subtitle";
        sectionLayouts[1] = "section_club_showcase_title_subtitle";
        sectionLayouts[2] = "section_club_showcase_title_subtitle";
        int[] sectionLayoutIds = new int[3];
        sectionLayoutIds[0] = R.layout.section_club_showcase_title_subtitle;
        sectionLayoutIds[1] = R.layout.section_club_showcase_title_subtitle;
        sectionLayoutIds[2] = R.layout.section_club_showcase_title_subtitle;
        // Three instances of the same section layout, all inside slot 1; their bindings land in
        // slots 9, 10 and 11 and reach the superclass as ShimmerBinding.
        includedLayouts.setIncludes(1, sectionLayouts, new int[] { 9,10,11 }, sectionLayoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fake_evidence, 5);
        viewIdMap.put(R.id.fake_club_brand_items, 6);
        viewIdMap.put(R.id.fake_giftcard, 7);
        viewIdMap.put(R.id.image_slider, 12);
        viewIdMap.put(R.id.infinite_view_pager2, 13);
        viewIdMap.put(R.id.tab_layout, 14);
        viewIdMap.put(R.id.image_1_veil, 15);
        viewIdMap.put(R.id.image_1, 16);
        viewIdMap.put(R.id.slider_evidence, 17);
        viewIdMap.put(R.id.first_divider, 18);
        viewIdMap.put(R.id.brand_linear_layout, 19);
        viewIdMap.put(R.id.discover_all_the_brands_button, 20);
        viewIdMap.put(R.id.second_divider, 21);
        viewIdMap.put(R.id.infinite_view_pager2_giftcard, 22);
        viewIdMap.put(R.id.giftcard_ivp_tab_layout, 23);
        viewIdMap.put(R.id.discover_all_the_giftcard_button, 24);
        viewIdMap.put(R.id.footer, 25);
    }

    public ClubShowcaseBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 26, includedLayouts, viewIdMap));
    }

    private ClubShowcaseBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The ShimmerBinding arguments come from slots 9, 11 and 10 in that order; when editing,
        // keep the argument order aligned with the superclass constructor rather than the slot
        // order.
        super(bindingComponent, view, (AppBarBinding) bindings[8],
                (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[19],
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[24],
                (ConstraintLayout) bindings[2],
                (ShimmerBinding) bindings[9],
                (View) bindings[6],
                (View) bindings[5],
                (View) bindings[7],
                (View) bindings[18],
                (ShimmerBinding) bindings[11],
                (ConstraintLayout) bindings[4],
                (ShimmerFrameLayout) bindings[15],
                (InfiniteViewPager2) bindings[13],
                (InfiniteViewPager2) bindings[22],
                (ShimmerBinding) bindings[10],
                (View) bindings[21],
                (InfiniteViewPager2) bindings[17],
                (TabLayout) bindings[14]);
        // Each include is linked so its rebind requests run through this binding; the link is
        // skipped when mapBindings found no such include.
        if (this.appBarBinding != null) {
            setContainedBinding(this.appBarBinding);
        }
        this.rootContainer.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.sectionTop != null) {
            setContainedBinding(this.sectionTop);
        }
        if (this.sectionBottom != null) {
            setContainedBinding(this.sectionBottom);
        }
        this.contentLayout.setTag(null);
        if (this.sectionFooter != null) {
            setContainedBinding(this.sectionFooter);
        }
        // Slot 0 is the root and slot 1 is the container holding the section includes; both lose
        // the tags mapBindings used to find them.
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        final ConstraintLayout container = (ConstraintLayout) bindings[1];
        container.setTag(null);
        final View root2 = view;
        root2.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // fieldId 0: any property of the included binding changed
                if (fieldId == 0) {
                    synchronized (this) {
                        // Local field 0 owns bit value 1.
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                // Local fields 1 to 3 go to helpers that set bit values 2, 4 and 8.
                return onChangeFooterModel(fieldId);
            }
            case 2: {
                return onChangeAppBar(fieldId);
            }
            case 3: {
                return onChangeSectionModel(fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit value 2 only for fieldId 0 and then reports true; any other field id leaves the
     * flags alone and returns false.
     */
    public final boolean onChangeFooterModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit value 4; for example, flags 1 after a field 0 change become 5.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit value 8, the last per-field bit below the invalidate-all bit 16.
     */
    public final boolean onChangeSectionModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four field bits, so a full invalidation stays distinct from
            // any single field change.
            this.dirtyFlags = 16;
        }
        // All four includes are invalidated too, so the next pass redraws them as well.
        this.appBarBinding.invalidateAll();
        this.sectionTop.invalidateAll();
        this.sectionFooter.invalidateAll();
        this.sectionBottom.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each include in turn; any one pending makes the whole
        // screen pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sectionTop.hasPendingBindings()) {
            return true;
        }
        if (this.sectionFooter.hasPendingBindings()) {
            return true;
        }
        if (this.sectionBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change arriving during the pass
            // marks the binding dirty again instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.sectionTop);
        executeBindingsOn(this.sectionFooter);
        executeBindingsOn(this.sectionBottom);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables, so false is returned for every id.
    return false;
  }
}
