/*
 * Declares an abstract binding with 28 public final view references fixed at construction: six
 * ConstraintLayouts, one LinearLayout, five InfiniteViewPager2 pagers, four MaterialButtons, six
 * ShimmerBinding fields and six plain Views. A subclass supplies every reference through the
 * single constructor, and inflate creates an instance from a fixed layout resource through the
 * data-binding runtime. Nothing here observes data or holds state beyond these references.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CarouselBinding extends androidx.databinding.ViewDataBinding {


    /**
     * A compile-time constant of 0, so code that reads it gets the value inlined; changing it
     * requires recompiling every caller.
     */
    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton evidenceClickHandler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    /**
     * The six ShimmerBinding fields hold binding objects rather than views; there are six of them,
     * the same number as the local-field slots the constructor reserves.
     */
    @NonNull
    public final app.databinding2.ShimmerBinding inspirationCategory;
    @NonNull
    public final app.databinding2.ShimmerBinding corsiCategory;
    @NonNull
    public final app.databinding2.ShimmerBinding evidenceCategory;
    @NonNull
    public final app.databinding2.ShimmerBinding ticketCategory;
    @NonNull
    public final app.databinding2.ShimmerBinding giftCardCategory;
    @NonNull
    public final app.databinding2.ShimmerBinding brandCategory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pagerLayout;
    @NonNull
    public final android.widget.LinearLayout brandContainer;
    /**
     * Five fields share the InfiniteViewPager2 type, so only the field name tells them apart; pick
     * by name, never by type or position.
     */
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 inspirationPager;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 giftCardPager;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 evidencePager;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 ticketsPager;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 pager;
    /**
     * With evidenceClickHandler these make the four MaterialButton fields; each field is final, so
     * listeners are set on the instance, never by replacing the field.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton inspirationClickHandler;
    @NonNull
    public final com.google.android.material.button.MaterialButton giftcardClickHandler;
    @NonNull
    public final com.google.android.material.button.MaterialButton ticketsClickHandler;
    /**
     * The six fields typed as plain View expose only View methods; any widget-specific call needs
     * a cast to the class the layout actually inflates.
     */
    @NonNull
    public final android.view.View progressBar;
    @NonNull
    public final android.view.View evidencePagerContainer;
    @NonNull
    public final android.view.View ticketsPagerContainer;
    @NonNull
    public final android.view.View inspirationPagerContainer;
    @NonNull
    public final android.view.View progressBarGiftCard;
    @NonNull
    public final android.view.View progressBarBrands;

    /**
     * Parameters are positional and follow neither the field order nor a regular pattern.
     * pager comes after extraLayout and two includes, not after ticketsPager. With five pagers,
     * six ShimmerBinding includes, six plain Views, six ConstraintLayouts and four buttons,
     * swapping two of the same type compiles cleanly but binds the wrong view.
     */
    public CarouselBinding(final Object bindingComponent, final View root, final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                    final android.widget.LinearLayout brandContainer, final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                    final app.databinding2.ShimmerBinding brandCategory, final com.google.android.material.button.MaterialButton evidenceClickHandler,
                    final com.google.android.material.button.MaterialButton inspirationClickHandler, final com.google.android.material.button.MaterialButton giftcardClickHandler,
                    final com.google.android.material.button.MaterialButton ticketsClickHandler, final androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
                    final app.databinding2.ShimmerBinding evidenceCategory, final android.view.View progressBarBrands, final android.view.View inspirationPagerContainer,
                    final android.view.View progressBar, final android.view.View progressBarGiftCard, final android.view.View evidencePagerContainer,
                    final android.view.View ticketsPagerContainer, final app.databinding2.ShimmerBinding giftCardCategory, final androidx.constraintlayout.widget.ConstraintLayout pagerLayout,
                    final it.telberio.mail.services.InfiniteViewPager2 inspirationPager, final it.telberio.mail.services.InfiniteViewPager2 giftCardPager,
                    final it.telberio.mail.services.InfiniteViewPager2 evidencePager,
                    final it.telberio.mail.services.InfiniteViewPager2 ticketsPager, final androidx.constraintlayout.widget.ConstraintLayout extraLayout,
                    final app.databinding2.ShimmerBinding inspirationCategory, final app.databinding2.ShimmerBinding corsiCategory, final it.telberio.mail.services.InfiniteViewPager2 pager,
                    final androidx.constraintlayout.widget.ConstraintLayout lastLayout, final app.databinding2.ShimmerBinding ticketCategory) {
        // The third argument reserves six observable local-field slots in the base
        // ViewDataBinding; it is not the number of views, which is 28.
        super(bindingComponent, root, 6);

        // Assignments follow field order, not parameter order; each field takes the parameter of
        // the same name, so renaming a parameter means renaming it here too.
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.evidenceClickHandler = evidenceClickHandler;
        this.headerLayout = headerLayout;
        this.inspirationCategory = inspirationCategory;
        this.corsiCategory = corsiCategory;
        this.evidenceCategory = evidenceCategory;
        this.ticketCategory = ticketCategory;
        this.giftCardCategory = giftCardCategory;
        this.brandCategory = brandCategory;
        this.lastLayout = lastLayout;
        this.pagerLayout = pagerLayout;
        this.brandContainer = brandContainer;
        this.inspirationPager = inspirationPager;
        this.giftCardPager = giftCardPager;
        this.evidencePager = evidencePager;
        this.ticketsPager = ticketsPager;
        this.pager = pager;
        this.inspirationClickHandler = inspirationClickHandler;
        this.giftcardClickHandler = giftcardClickHandler;
        this.ticketsClickHandler = ticketsClickHandler;
        this.progressBar = progressBar;
        this.evidencePagerContainer = evidencePagerContainer;
        this.ticketsPagerContainer = ticketsPagerContainer;
        this.inspirationPagerContainer = inspirationPagerContainer;
        this.progressBarGiftCard = progressBarGiftCard;
        this.progressBarBrands = progressBarBrands;
    }

    /**
     * Inflates the fixed layout resource with a null binding component; the runtime's result is
     * cast to CarouselBinding, so the resource must map to a subclass of it, and attachToRoot
     * decides whether the new view is added to root.
     */
    public static CarouselBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_shop_club_tab_tutti, root, attachToRoot, null);
    }
}
