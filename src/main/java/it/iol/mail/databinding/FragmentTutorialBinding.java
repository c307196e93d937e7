/*
 * Holds the views of the tutorial screen, found by id in an inflated fragment_tutorial tree.
 * inflate creates the tree and passes it to bind. bind looks up each required view in turn and
 * either builds the binding or throws, naming the first id it could not find. The constructor
 * stores the views under generic field names, and the getters return them under the names of their
 * ids, so each view can be reached both ways.
 */
package it.iol.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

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
    @NonNull
    private final ConstraintLayoutCustomColor rootView;

    /**
     * Receives the views in the order bind finds them: root, continue button, cross, skip button,
     * tutorial button, fragment container, divider, pre-title, the three layouts, then the pager.
     * The root is stored both as rootView and as rootLayout.
     */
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
        // Returns the same view as the public rootLayout field.
        return rootView;
    }

    /**
     * The views under the names the tutorial screen uses: the intro page (pre_tutorial_page_layout)
     * with its title and continue/skip buttons, and the pages (tutorial_pages) with the pager, the
     * row of step dots and the close cross.
     */
    @NonNull
    public ButtonCustomColor getBtnContinuePreTutorial() {
        return firstButton;
    }

    /**
     * The view found under btn_cross is held in firstDivider as a plain View, so callers get it
     * without a button type.
     */
    @NonNull
    public View getBtnCross() {
        return firstDivider;
    }

    /**
     * Returns the view found under btn_skip_pre_tutorial.
     */
    @NonNull
    public ButtonCustomColor getBtnSkipPreTutorial() {
        return secondButton;
    }

    @NonNull
    public TextViewCustomColor getPreTitleTutorial() {
        return titleView;
    }

    @NonNull
    public ConstraintLayout getPreTutorialPageLayout() {
        return headerLayout;
    }

    /**
     * Returns the view found under step_tutorial_page, stored as bottomLayout.
     */
    @NonNull
    public LinearLayout getStepTutorialPage() {
        return bottomLayout;
    }

    @NonNull
    public ConstraintLayout getTutorialPages() {
        // Returns the view found under tutorial_pages, stored as bodyLayout.
        return bodyLayout;
    }

    @NonNull
    public ViewPager2 getViewPagerTutorial() {
        return pager;
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent supplies layout params while the add happens
        // below. Passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null and the block is left,
        // id still names the missing view.
        missingId: {
            id = R.id.btn_continue_pre_tutorial;
            // findChildViewById searches the descendants of rootView. Its result is assigned to
            // the declared type, so a view of another type fails here with ClassCastException.
            ButtonCustomColor btnContinuePreTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnContinuePreTutorial == null) {
                break missingId;
            }
            id = R.id.btn_cross;
            View btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }
            id = R.id.btn_skip_pre_tutorial;
            ButtonCustomColor btnSkipPreTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipPreTutorial == null) {
                break missingId;
            }
            id = R.id.btn_tutorial;
            ButtonCustomColor btnTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnTutorial == null) {
                break missingId;
            }
            id = R.id.tutorial_fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.tutorial_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.pre_title_tutorial;
            TextViewCustomColor preTitleTutorial = ViewBindings.findChildViewById(rootView, id);
            if (preTitleTutorial == null) {
                break missingId;
            }
            id = R.id.pre_tutorial_page_layout;
            ConstraintLayout preTutorialPageLayout = ViewBindings.findChildViewById(rootView, id);
            if (preTutorialPageLayout == null) {
                break missingId;
            }
            id = R.id.step_tutorial_page;
            LinearLayout stepTutorialPage = ViewBindings.findChildViewById(rootView, id);
            if (stepTutorialPage == null) {
                break missingId;
            }
            id = R.id.tutorial_pages;
            ConstraintLayout tutorialPages = ViewBindings.findChildViewById(rootView, id);
            if (tutorialPages == null) {
                break missingId;
            }
            id = R.id.view_pager_tutorial;
            ViewPager2 viewPagerTutorial = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTutorial == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayoutCustomColor, so a tree with another root type
            // fails here.
            return new FragmentTutorialBinding((ConstraintLayoutCustomColor) rootView, btnContinuePreTutorial,
                    btnCross, btnSkipPreTutorial, btnTutorial, fragmentContainer, divider, preTitleTutorial,
                    preTutorialPageLayout, stepTutorialPage, tutorialPages, viewPagerTutorial);
        }
        // getResourceName returns package:type/entry. For example, if btn_skip_pre_tutorial is
        // absent, the message ends in id/btn_skip_pre_tutorial, after the package and a colon.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
