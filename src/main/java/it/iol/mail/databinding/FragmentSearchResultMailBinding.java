/*
 * Declares the typed view holder for the search-results mail screen. It is a ViewDataBinding
 * subclass whose final fields point straight at the filter controls, the three search-field
 * checkboxes, the result list with its refresh container, the empty-state box and the
 * no-connection card. A concrete subclass locates these views and passes them up through the
 * constructor, which stores each one once. The single bindable value, mSelected, changes through
 * the abstract setSelected, whose implementation decides how that change reaches the views.
 */
package it.iol.mail.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchResultMailBinding extends ViewDataBinding {

    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor btnFilter;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Holds the nested binding of the included shimmer placeholder, so its inner views are reached
     * through this object rather than as direct fields.
     */
    @NonNull
    public final ShimmerMessagesBinding fakeShimmer;
    @NonNull
    public final it.iol.mail.ui.widget.LinearLayoutCustomColor filterBox;
    @NonNull
    public final it.iol.mail.ui.widget.ImageViewCustomColor imgFilter;
    @NonNull
    public final android.widget.ImageView imgSmile;
    @NonNull
    public final android.widget.RelativeLayout secondaryLayout;
    @NonNull
    public final android.widget.TextView noConnectionText;
    @NonNull
    public final android.widget.TextView noMessagesText;
    @NonNull
    public final android.widget.LinearLayout noMessagesBox;
    @NonNull
    public final it.iol.mail.ui.widget.CheckBoxCustomColor recipientCheckbox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final it.iol.mail.ui.widget.CheckBoxCustomColor senderCheckbox;
    @NonNull
    public final androidx.cardview.widget.CardView snackbarNoConnection;
    @NonNull
    public final it.iol.mail.ui.widget.CheckBoxCustomColor subjectCheckbox;
    @NonNull
    public final it.iol.mail.util.ScrollChildSwipeRefreshLayout swipeRefresh;
    /**
     * Kept as a nullable Boolean, so null is distinct from false here until the implementation
     * unboxes it during binding.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    public java.lang.Boolean mSelected;

    /**
     * Receives the located views in a fixed order that must match the argument order used by the
     * subclass constructor. Several arguments share a type, such as the three checkboxes, so
     * swapping two of them would still compile but bind the wrong views. The observed-field count
     * goes straight to ViewDataBinding.
     */
    public FragmentSearchResultMailBinding(Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull it.iol.mail.ui.widget.ImageViewCustomColor btnFilter, @NonNull android.widget.ImageView iconView, @NonNull android.widget.LinearLayout rootLayout, @NonNull ShimmerMessagesBinding fakeShimmer, @NonNull it.iol.mail.ui.widget.LinearLayoutCustomColor filterBox, @NonNull it.iol.mail.ui.widget.ImageViewCustomColor imgFilter, @NonNull android.widget.ImageView imgSmile, @NonNull android.widget.RelativeLayout secondaryLayout, @NonNull android.widget.TextView noConnectionText, @NonNull android.widget.TextView noMessagesText, @NonNull android.widget.LinearLayout noMessagesBox, @NonNull android.widget.RelativeLayout otherItemBox, @NonNull it.iol.mail.ui.widget.CheckBoxCustomColor recipientCheckbox, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull it.iol.mail.ui.widget.CheckBoxCustomColor senderCheckbox, @NonNull androidx.cardview.widget.CardView snackbarNoConnection, @NonNull it.iol.mail.ui.widget.CheckBoxCustomColor subjectCheckbox, @NonNull it.iol.mail.util.ScrollChildSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.fakeShimmer = fakeShimmer;
        this.filterBox = filterBox;
        this.imgFilter = imgFilter;
        this.imgSmile = imgSmile;
        this.secondaryLayout = secondaryLayout;
        this.noConnectionText = noConnectionText;
        this.noMessagesText = noMessagesText;
        this.noMessagesBox = noMessagesBox;
        this.recipientCheckbox = recipientCheckbox;
        this.recyclerView = recyclerView;
        this.senderCheckbox = senderCheckbox;
        this.snackbarNoConnection = snackbarNoConnection;
        this.subjectCheckbox = subjectCheckbox;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Implemented to store the value, mark it dirty and request a rebind, rather than only
     * assigning the field.
     */
    public abstract void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected);
    public static final int layoutId = 0;
}
