/*
 * Declares the data binding holder for one swipe-settings row. Each of the left and right swipe
 * actions has a switch, an icon, a label, a separator, an action text and a tappable action view.
 * Two bindable variables are kept: the SwipeUsersItem whose values fill the row and the
 * SwipeUsersInterface that receives taps. The subclass builds the views from the layout and
 * implements both setters.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.swipe.SwipeUsersInterface;
import it.iol.mail.ui.swipe.SwipeUsersItem;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class UserSwipesItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass at tap time to route taps on the left and right action views.
     */
    @Bindable
    public SwipeUsersInterface mSwipeUsersInterface;

    /**
     * Supplies the two switch states and the summary text, and is passed to the interface on each
     * tap.
     */
    @Bindable
    public SwipeUsersItem mSwipeUsersItem;

    @NonNull
    public final TextViewCustomColor actionLeftButton;
    @NonNull
    public final TextViewCustomColor actionRightButton;
    @NonNull
    public final ImageView ivSwipeLeft;
    @NonNull
    public final ImageView ivSwipeRight;
    @NonNull
    public final TextViewCustomColor labelLeft;
    @NonNull
    public final TextViewCustomColor labelRight;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ViewCustomColor separatorLeft;
    @NonNull
    public final ViewCustomColor separatorRight;
    @NonNull
    public final SwitchCustomColor switchLeft;
    @NonNull
    public final SwitchCustomColor switchRight;
    @NonNull
    public final TextViewCustomColor summaryText;
    @NonNull
    public final TextViewCustomColor textActionLeft;
    @NonNull
    public final TextViewCustomColor textActionRight;

    /**
     * Views are assigned purely by parameter position, so callers must keep this exact order. The
     * first two image views become ivSwipeLeft and ivSwipeRight, and the two switches become
     * switchLeft then switchRight. The last five text views become textActionLeft,
     * textActionRight, actionLeftButton, actionRightButton and summaryText.
     */
    public UserSwipesItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, TextViewCustomColor textViewCustomColor, TextViewCustomColor textViewCustomColor2, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ViewCustomColor viewCustomColor, ViewCustomColor viewCustomColor2, ViewCustomColor viewCustomColor3, ViewCustomColor viewCustomColor4, SwitchCustomColor switchCustomColor, SwitchCustomColor switchCustomColor2, TextViewCustomColor textViewCustomColor3, TextViewCustomColor textViewCustomColor4, TextViewCustomColor textViewCustomColor5, TextViewCustomColor textViewCustomColor6, TextViewCustomColor textViewCustomColor7) {
        super(obj, view, localFieldCount);
        this.ivSwipeLeft = imageView;
        this.ivSwipeRight = imageView2;
        this.labelLeft = textViewCustomColor;
        this.labelRight = textViewCustomColor2;
        this.rootLayout = relativeLayout;
        this.separatorLeft = viewCustomColor2;
        this.separatorRight = viewCustomColor4;
        this.switchLeft = switchCustomColor;
        this.switchRight = switchCustomColor2;
        this.textActionLeft = textViewCustomColor3;
        this.textActionRight = textViewCustomColor4;
        this.actionLeftButton = textViewCustomColor5;
        this.actionRightButton = textViewCustomColor6;
        this.summaryText = textViewCustomColor7;
    }

    public abstract void setSwipeUsersInterface(@Nullable SwipeUsersInterface swipeUsersInterface);

    public abstract void setSwipeUsersItem(@Nullable SwipeUsersItem swipeUsersItem);
}
