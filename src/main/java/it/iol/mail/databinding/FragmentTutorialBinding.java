package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * View binding for the tutorial layout, with no binding expressions or dirty tracking. Its fields
 * are set once in the constructor.
 */
public final class FragmentTutorialBinding implements ViewBinding {
   
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ButtonCustomColor firstButton;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayoutCustomColor rootLayout;
    @NonNull
    public final ButtonCustomColor secondButton;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final ButtonCustomColor thirdButton;
    @NonNull
    public final TextViewCustomColor titleView;
    /**
     * Argument order differs from field order. The dividers are the third and seventh arguments,
     * and the body layout follows the bottom layout. Arguments of the same type swapped at a call
     * site still compile but bind the wrong view.
     */
    @NonNull
    private final ConstraintLayoutCustomColor rootView;

    public FragmentTutorialBinding(@NonNull ConstraintLayoutCustomColor constraintLayoutCustomColor, @NonNull ButtonCustomColor buttonCustomColor, @NonNull View view, @NonNull ButtonCustomColor buttonCustomColor2, @NonNull ButtonCustomColor buttonCustomColor3, @NonNull FragmentContainerView fragmentContainerView, @NonNull View view2, @NonNull TextViewCustomColor textViewCustomColor, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayoutCustomColor;
        this.rootLayout = constraintLayoutCustomColor;
        this.firstButton = buttonCustomColor;
        this.firstDivider = view;
        this.secondButton = buttonCustomColor2;
        this.thirdButton = buttonCustomColor3;
        this.secondDivider = view2;
        this.titleView = textViewCustomColor;
        this.headerLayout = constraintLayout;
        this.bottomLayout = linearLayout;
        this.bodyLayout = constraintLayout2;
        this.pager = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayoutCustomColor getRoot() {
        return rootView;
    }
}
