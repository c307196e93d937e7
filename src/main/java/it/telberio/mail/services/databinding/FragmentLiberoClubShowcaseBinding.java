/*
 * Declares typed references to the showcase screen's views for a subclass to fill: the included
 * app bar, three section title bindings, three InfiniteViewPager2 pagers, the divider views, the
 * shimmer placeholder and a tab layout. The fields are final and set only by the constructor, so
 * they stay fixed for the binding's lifetime.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.InfiniteViewPager2;
import it.telberio.mail.services.ui.ClubFooterView;

public abstract class FragmentLiberoClubShowcaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Three fields share the SectionClubShowcaseTitleSubtitleBinding type, one per section title.
     * They are told apart only by name and constructor position, so swapping arguments would
     * silently swap sections.
     */
    @NonNull
    public final SectionClubShowcaseTitleSubtitleBinding firstSectionTitle;
    @NonNull
    public final SectionClubShowcaseTitleSubtitleBinding secondSectionTitle;
    @NonNull
    public final SectionClubShowcaseTitleSubtitleBinding thirdSectionTitle;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout indicatorsLayout;
    /**
     * The three pagers share the InfiniteViewPager2 type, so constructor position alone decides
     * which view becomes carouselPager, promoPager or highlightPager.
     */
    @NonNull
    public final InfiniteViewPager2 carouselPager;
    @NonNull
    public final InfiniteViewPager2 promoPager;
    @NonNull
    public final InfiniteViewPager2 highlightPager;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View sideDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TabLayout tabLayout;
/**
 * Parameters are positional and ordered differently from the fields, so a subclass must pass each
 * view in exactly this sequence. _localFieldCount is handed to ViewDataBinding unchanged.
 */
public FragmentLiberoClubShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar, ConstraintLayout contentLayout, LinearLayout indicatorsLayout, ConstraintLayout footerLayout, View topDivider, View sideDivider, View bottomDivider, ClubFooterView clubFooter, TabLayout listPromotionTab, ConstraintLayout rootLayout, ImageView image, ShimmerFrameLayout shimmerLayout, ConstraintLayout shimmerContentLayout, InfiniteViewPager2 carouselPager, InfiniteViewPager2 promoPager, InfiniteViewPager2 highlightPager, SectionClubShowcaseTitleSubtitleBinding firstSectionTitle, SectionClubShowcaseTitleSubtitleBinding secondSectionTitle, SectionClubShowcaseTitleSubtitleBinding thirdSectionTitle, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSectionTitle = firstSectionTitle;
        this.secondSectionTitle = secondSectionTitle;
        this.thirdSectionTitle = thirdSectionTitle;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.indicatorsLayout = indicatorsLayout;
        this.carouselPager = carouselPager;
        this.promoPager = promoPager;
        this.highlightPager = highlightPager;
        this.footerLayout = footerLayout;
        this.topDivider = topDivider;
        this.sideDivider = sideDivider;
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
    }
}
