package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract holder for the carousel screen: five InfiniteViewPager2 pagers, four buttons and six
 * included ShimmerBinding children. All references are final and set once.
 */
public abstract class CarouselBinding extends androidx.databinding.ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final app.databinding2.ShimmerBinding includeA;
    @NonNull
    public final app.databinding2.ShimmerBinding includeB;
    @NonNull
    public final app.databinding2.ShimmerBinding includeBottom;
    @NonNull
    public final app.databinding2.ShimmerBinding includeLast;
    @NonNull
    public final app.databinding2.ShimmerBinding includeMiddle;
    @NonNull
    public final app.databinding2.ShimmerBinding includeTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lastLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pagerLayout;
    @NonNull
    public final android.widget.LinearLayout buttonRow;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 pagerOne;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 pagerTwo;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 pagerThree;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 pagerFour;
    @NonNull
    public final it.telberio.mail.services.InfiniteViewPager2 pagerFive;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewEnd;
    @NonNull
    public final android.view.View viewExtra;
    @NonNull
    public final android.view.View viewMiddle;
    @NonNull
    public final android.view.View viewStart;
    @NonNull
    public final android.view.View viewTop;

    /**
     * Parameters are positional and follow neither the field order nor a regular pattern.
     * pagerFive comes after extraLayout and two includes, not after pagerFour. With five pagers,
     * six ShimmerBinding includes, six plain Views, six ConstraintLayouts and four buttons,
     * swapping two of the same type compiles cleanly but binds the wrong view.
     */
    public CarouselBinding(final Object bindingComponent, final View root, final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                    final android.widget.LinearLayout buttonRow, final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                    final app.databinding2.ShimmerBinding includeTop, final com.google.android.material.button.MaterialButton firstButton,
                    final com.google.android.material.button.MaterialButton secondButton, final com.google.android.material.button.MaterialButton thirdButton,
                    final com.google.android.material.button.MaterialButton fourthButton, final androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
                    final app.databinding2.ShimmerBinding includeBottom, final android.view.View viewTop, final android.view.View viewMiddle,
                    final android.view.View viewBottom, final android.view.View viewStart, final android.view.View viewEnd,
                    final android.view.View viewExtra, final app.databinding2.ShimmerBinding includeMiddle, final androidx.constraintlayout.widget.ConstraintLayout pagerLayout,
                    final it.telberio.mail.services.InfiniteViewPager2 pagerOne, final it.telberio.mail.services.InfiniteViewPager2 pagerTwo,
                    final it.telberio.mail.services.InfiniteViewPager2 pagerThree,
                    final it.telberio.mail.services.InfiniteViewPager2 pagerFour, final androidx.constraintlayout.widget.ConstraintLayout extraLayout,
                    final app.databinding2.ShimmerBinding includeA, final app.databinding2.ShimmerBinding includeB, final it.telberio.mail.services.InfiniteViewPager2 pagerFive,
                    final androidx.constraintlayout.widget.ConstraintLayout lastLayout, final app.databinding2.ShimmerBinding includeLast) {
        // Reserves six observed local-field slots, with ids 0 to 5. The class holds six
        // ShimmerBinding includes.
        super(bindingComponent, root, 6);

        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.firstButton = firstButton;
        this.headerLayout = headerLayout;
        this.includeA = includeA;
        this.includeB = includeB;
        this.includeBottom = includeBottom;
        this.includeLast = includeLast;
        this.includeMiddle = includeMiddle;
        this.includeTop = includeTop;
        this.lastLayout = lastLayout;
        this.pagerLayout = pagerLayout;
        this.buttonRow = buttonRow;
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
        this.pagerThree = pagerThree;
        this.pagerFour = pagerFour;
        this.pagerFive = pagerFive;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.viewBottom = viewBottom;
        this.viewEnd = viewEnd;
        this.viewExtra = viewExtra;
        this.viewMiddle = viewMiddle;
        this.viewStart = viewStart;
        this.viewTop = viewTop;
    }
}
