/*
 * Abstract base for the fun showcase binding. The constructor receives the component, the root,
 * the local field count and then the layout's views, passes the first three to ViewDataBinding and
 * keeps selected views as final fields. Callers reach the app bar binding, buttons, images, text
 * views and containers through these fields instead of looking views up. Java binds arguments by
 * position, so views must be passed in the declared parameter order.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLiberoFunShowcaseBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included app bar layout, not a plain view.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group, which sets the visibility of all the views it references together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    /**
     * Fixed at 0 by the static block.
     */
    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * Arguments match by position, so each view must arrive at its declared place; the fields are
     * final, so the references cannot change after this returns.
     */
    public FragmentLiberoFunShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarBinding appBar
            , ConstraintLayout rootLayout
            , FrameLayout frameLayout
            , ImageView imageView1
            , ImageView imageView2
            , ImageView imageView3
            , ConstraintLayout constraintLayout1
            , FrameLayout frameLayout2
            , Barrier barrier
            , TextView textView1
            , Group group
            , TextView textView2
            , ConstraintLayout constraintLayout2
            , MaterialButton button1
            , ConstraintLayout constraintLayout3
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , MaterialButton button2
            , ConstraintLayout constraintLayout4
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView textView10
            , View divider
            , TextView textView11
            , TextView textView12
            , TextView textView13
            , TextView textView14
            , ConstraintLayout constraintLayout5
            , TextView textView15
            , TextView textView16
            , TextView textView17
            , TextView textView18
            , TextView textView19
            , TextView textView20
    ) {
        // Only the first three arguments go to ViewDataBinding; the remaining ones are views the
        // inflated layout already holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.frameLayout2 = frameLayout2;
        this.textView1 = textView1;
        this.group = group;
        this.button1 = button1;
        this.constraintLayout1 = constraintLayout3;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.textView5 = textView6;
        this.button2 = button2;
        this.constraintLayout2 = constraintLayout4;
        this.textView6 = textView7;
        this.textView7 = textView8;
        this.textView8 = textView9;
        this.textView9 = textView10;
        this.divider = divider;
        this.textView10 = textView12;
        this.textView11 = textView13;
        this.constraintLayout3 = constraintLayout5;
    }
}
