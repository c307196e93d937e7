/*
 * Holds direct references to the views of an account settings screen, so callers can reach each
 * view without a lookup. The abstract class extends ViewDataBinding and keeps every view given to
 * its constructor in a public final field. A concrete subclass supplies the construction and the
 * binding logic. It registers zero local field slots with the parent class, so it observes no data
 * fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AccountSettingsBinding2 extends ViewDataBinding {
    /**
     * Constant that the static block sets to zero; because the field is final, that is its only
     * assignment.
     */
    public static final int NONE;
    public final ImageButtonCustomColor backButton;
    public final ImageButtonCustomColor closeButton;
    public final ImageViewCustomColor logoImage;
    public final ImageViewCustomColor avatarImage;
    public final ImageViewCustomColor iconImage;
    public final ImageViewCustomColor arrowImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final TextViewCustomColor titleText;
    public final TextViewCustomColor subtitleText;
    public final TextViewCustomColor labelOne;
    public final TextViewCustomColor labelTwo;
    public final TextViewCustomColor labelThree;
    public final TextViewCustomColor labelFour;
    public final TextViewCustomColor labelFive;
    public final TextViewCustomColor labelSix;
    public final TextViewCustomColor labelSeven;
    public final TextViewCustomColor labelEight;
    public final TextViewCustomColor labelNine;
    public final TextViewCustomColor labelTen;
    public final ConstraintLayoutCustomColor container;
    public final NestedScrollView scrollView;

    static {
        NONE = 0;
    }

    /**
     * Takes the binding component and the root view, which go straight to ViewDataBinding, and
     * then the twenty-two views in the same order as the fields. Each view is stored as given with
     * no null check, so a null argument leaves its field null.
     */
    public AccountSettingsBinding2(
        Object _bindingComponent,
        View _root,
        ImageButtonCustomColor backButton,
        ImageButtonCustomColor closeButton,
        ImageViewCustomColor logoImage,
        ImageViewCustomColor avatarImage,
        ImageViewCustomColor iconImage,
        ImageViewCustomColor arrowImage,
        ConstraintLayout headerLayout,
        ConstraintLayout contentLayout,
        TextViewCustomColor titleText,
        TextViewCustomColor subtitleText,
        TextViewCustomColor labelOne,
        TextViewCustomColor labelTwo,
        TextViewCustomColor labelThree,
        TextViewCustomColor labelFour,
        TextViewCustomColor labelFive,
        TextViewCustomColor labelSix,
        TextViewCustomColor labelSeven,
        TextViewCustomColor labelEight,
        TextViewCustomColor labelNine,
        TextViewCustomColor labelTen,
        ConstraintLayoutCustomColor container,
        NestedScrollView scrollView) {
        // The third argument is the number of observable local fields this binding tracks; zero
        // means no onFieldChange callbacks are expected.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.container = container;
        this.scrollView = scrollView;
    }
}
