/*
 * Holds the view handles for a layout with three recycler views, three text views, two constraint
 * groups, the app bar and footer includes, a content layout and a nested scroll view. A subclass
 * passes every resolved view to the constructor, which stores the listed ones in public final
 * fields assigned once.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLsbTelegramChooseFlowersBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView thirdRecyclerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LayoutLsbTelegramFooterBinding footerBinding;
    /**
     * Filled from the NestedScrollView argument, whose name differs from this field's.
     */
    @NonNull
    public final NestedScrollView nsvLsbTelegramChooseFlowers;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position. Extra TextView arguments such as TextView2 sit between
     * FirstTextView and SecondTextView, so a shift in the caller's order would assign the wrong
     * view without a type error.
     */
    public FragmentLsbTelegramChooseFlowersBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding AppBar
        , TextView FirstTextView
        , TextView TextView2
        , TextView SecondTextView
        , TextView ThirdTextView
        , Group FirstGroup
        , Group SecondGroup
        , RecyclerView FirstRecyclerView
        , TextView TextView5
        , RecyclerView SecondRecyclerView
        , TextView TextView6
        , RecyclerView ThirdRecyclerView
        , TextView TextView7
        , TextView TextView8
        , TextView TextView9
        , ConstraintLayout ContentLayout
        , LayoutLsbTelegramFooterBinding FooterLayout
        , TextView TextView10
        , NestedScrollView NestedScrollView
        , ConstraintLayout RootLayout) {
        // localFieldCount sizes the table of observable slots a subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.appBar = AppBar;
        this.firstTextView = FirstTextView;
        this.secondTextView = SecondTextView;
        this.thirdTextView = ThirdTextView;
        this.firstGroup = FirstGroup;
        this.secondGroup = SecondGroup;
        this.firstRecyclerView = FirstRecyclerView;
        this.secondRecyclerView = SecondRecyclerView;
        this.thirdRecyclerView = ThirdRecyclerView;
        this.contentLayout = ContentLayout;
        this.footerBinding = FooterLayout;
        this.nsvLsbTelegramChooseFlowers = NestedScrollView;
    }
}
