/*
 * Abstract base for the club thank-you page binding. Its constructor hands the component, root
 * view and local field count to ViewDataBinding. It keeps final references to the app bar, the
 * next button and the two included thank-you sections, fixed once construction ends.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLiberoClubThankYouPageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final SectionClubThankYouPageBinding sectionThankYou;

    @NonNull
    public final SectionClubThankYouPageShimmerBinding sectionThankYouShimmer;

    /**
     * Fixed at 0 by the static block; in the implementation, slot 0 of the mapped array holds the
     * root ConstraintLayout.
     */
    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    public FragmentLiberoClubThankYouPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarBinding appBar
            , MaterialButton nextButton
            , ConstraintLayout footerLayout
            , SectionClubThankYouPageBinding sectionThankYou
            , SectionClubThankYouPageShimmerBinding sectionThankYouShimmer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.nextButton = nextButton;
        this.sectionThankYou = sectionThankYou;
        this.sectionThankYouShimmer = sectionThankYouShimmer;
    }
}
