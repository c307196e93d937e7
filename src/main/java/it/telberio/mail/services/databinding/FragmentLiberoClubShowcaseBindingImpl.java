/*
 * Binds the club showcase fragment layout. One mapBindings pass fills a 22-slot array with the
 * root views, the views found by id and four included bindings: one app bar and three
 * title/subtitle sections. The superclass constructor receives them as typed references. No
 * variables or expressions are bound here, so the work is keeping the four included bindings in
 * step. dirtyFlags is the shared state: invalidateAll and the onChange methods set bits under the
 * object lock, hasPendingBindings reads them, and executeBindings clears them before each included
 * binding runs its own pending bindings.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;
import it.telberio.mail.services.ui.ClubFooterView;
import it.telberio.virgiliomailapp.R;

public class FragmentLiberoClubShowcaseBindingImpl extends FragmentLiberoClubShowcaseBinding {
    // One bit per included binding, 0x10 requests a full rebind
    public long dirtyFlags = -1;
    /**
     * Built once in the static block; for each parent slot it lists the included layouts and the
     * slots where their bindings land.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place the views it
     * finds by id; slots 5 to 7 and 12 to 21 come from here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized to 22 entries, the same count the constructor passes to mapBindings, so every slot
        // index used below must stay under 22.
        IncludedLayouts iIncludes = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts = iIncludes;
        // The view in slot 0 includes the app bar, whose binding lands in slot 8.
        iIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{8}, new int[]{R.layout.app_bar});
        // The view in slot 1 includes the same title/subtitle layout three times, with bindings at
        // slots 9, 10 and 11; only the slot numbers tell the three apart.
        includedLayouts.setIncludes(1, new String[]{"section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle"}, new int[]{9, 10, 11}, new int[]{R.layout.section_club_showcase_title_subtitle, R.layout.section_club_showcase_title_subtitle, R.layout.section_club_showcase_title_subtitle});
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewsWithIds = sViewsWithIds;
        sViewsWithIds.put(R.id.fake_club_talrovo, 5);
        sViewsWithIds.put(R.id.fake_club_brand_items, 6);
        sViewsWithIds.put(R.id.fake_giftcard, 7);
        sViewsWithIds.put(R.id.image_slider, 12);
        sViewsWithIds.put(R.id.infinite_view_pager2, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.image_1_veil, 15);
        sViewsWithIds.put(R.id.image_1, 16);
        sViewsWithIds.put(R.id.infinite_view_pager2_evidence, 17);
        sViewsWithIds.put(R.id.brand_linear_layout, 18);
        sViewsWithIds.put(R.id.infinite_view_pager2_giftcard, 19);
        sViewsWithIds.put(R.id.giftcard_ivp_tab_layout, 20);
        sViewsWithIds.put(R.id.footer, 21);
    }

    /**
     * mapBindings walks rootView once and returns the filled 22-slot array, which the private
     * constructor unpacks.
     */
    public FragmentLiberoClubShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 22, includedLayouts, viewsWithIds));
    }

    private FragmentLiberoClubShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding, matching the ids 0 to 3 that
        // onFieldChange switches on.
        super(bindingComponent, root, 4
                , (AppBarBinding) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[18]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[6]
                , (View) bindings[5]
                , (View) bindings[7]
                , (ClubFooterView) bindings[21]
                , (TabLayout) bindings[20]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[16]
                , (ShimmerFrameLayout) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (InfiniteViewPager2) bindings[13]
                , (InfiniteViewPager2) bindings[17]
                , (InfiniteViewPager2) bindings[19]
                , (SectionClubShowcaseTitleSubtitleBinding) bindings[10]
                , (SectionClubShowcaseTitleSubtitleBinding) bindings[11]
                , (SectionClubShowcaseTitleSubtitleBinding) bindings[9]
                , (TabLayout) bindings[14]
        );
        // Each included binding that is present gets its P2 field set to this binding.
        ViewDataBinding viewDataBinding = this.appBar;
        if (viewDataBinding != null) {
            viewDataBinding.P2 = this;
        }
        // Once mapping has read them, the layout tags on these containers are no longer needed and
        // are cleared.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.firstSectionTitle;
        if (viewDataBinding2 != null) {
            viewDataBinding2.P2 = this;
        }
        ViewDataBinding viewDataBinding3 = this.secondSectionTitle;
        if (viewDataBinding3 != null) {
            viewDataBinding3.P2 = this;
        }
        ViewDataBinding viewDataBinding4 = this.thirdSectionTitle;
        if (viewDataBinding4 != null) {
            viewDataBinding4.P2 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x10 and schedules the first rebind, so the included
        // bindings are bound even if nothing changes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the included bindings run, so a bit set while
        // they run survives and is seen by the next hasPendingBindings.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        this.appBar.executePendingBindings();
        this.thirdSectionTitle.executePendingBindings();
        this.firstSectionTitle.executePendingBindings();
        this.secondSectionTitle.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each included binding in
        // turn; the first true ends the check, so a clean result needs all five checks.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (thirdSectionTitle.hasPendingBindings()) {
            return true;
        }
        if (firstSectionTitle.hasPendingBindings()) {
            return true;
        }
        if (secondSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any per-binding bits set earlier are dropped, so 0x5 becomes
            // 0x10. requestRebind comes last, after every included binding is invalidated.
            dirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        thirdSectionTitle.invalidateAll();
        firstSectionTitle.invalidateAll();
        secondSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so their observers follow the same lifecycle
        // as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
        thirdSectionTitle.setLifecycleOwner(lifecycleOwner);
        firstSectionTitle.setLifecycleOwner(lifecycleOwner);
        secondSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 first section, 1 app bar, 2 second, 3 third.
        // Any other id returns false.
        switch (localFieldId) {
            case 0: {
                SectionClubShowcaseTitleSubtitleBinding firstTitleSubtitle = (SectionClubShowcaseTitleSubtitleBinding) object;
                return onChangeFirstTitleSubtitle(fieldId);
            }
            case 1: {
                AppBarBinding appBarBinding = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            }
            case 2: {
                SectionClubShowcaseTitleSubtitleBinding secondTitleSubtitle = (SectionClubShowcaseTitleSubtitleBinding) object;
                return onChangeSecondTitleSubtitle(fieldId);
            }
            case 3: {
                SectionClubShowcaseTitleSubtitleBinding thirdTitleSubtitle = (SectionClubShowcaseTitleSubtitleBinding) object;
                return onChangeThirdTitleSubtitle(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts: it ORs in 0x2 and returns true, so flags 0x10 become 0x12. Any other
     * id leaves the flags alone and returns false.
     */
    public final boolean onChangeAppBar(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 0x2L);
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 ORs in 0x1, so 0x0 becomes 0x1; other ids return false.
     */
    public final boolean onChangeFirstTitleSubtitle(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 ORs in 0x4, so 0x1 becomes 0x5; other ids return false.
     */
    public final boolean onChangeSecondTitleSubtitle(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 0x4L);
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 ORs in 0x8, so 0x5 becomes 0xD; other ids return false.
     */
    public final boolean onChangeThirdTitleSubtitle(int value) {
        if (value == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 0x8L);
            }
            return true;
        }
        return false;
    }

  /**
   * Every id returns false, so no variable can be set on this binding.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
