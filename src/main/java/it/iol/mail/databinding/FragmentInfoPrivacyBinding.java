/*
 * Declares the typed view holder for a screen made of a toolbar, a title, a scrolling column of
 * labels, four custom-colour buttons and a software-licence row, built on the data binding
 * library's ViewDataBinding. A concrete subclass finds the views in an inflated layout and hands
 * them to the constructor. The constructor keeps the ones callers need as final public fields.
 * Because the fields are final and set once, each binding instance stays tied to the one view tree
 * it was created for.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

public abstract class FragmentInfoPrivacyBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Root of the bound tree; the subclass passes slot 0 of its lookup array here.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ButtonCustomColor contractGeneralConditionLayout;

    @NonNull
    public final ButtonCustomColor cookiePolicyLayout;

    @NonNull
    public final ButtonCustomColor infoNielsenLayout;

    @NonNull
    public final ButtonCustomColor infoPrivacyLayout;

    @NonNull
    public final TextViewCustomColor label1;

    @NonNull
    public final TextViewCustomColor label2;

    @NonNull
    public final TextViewCustomColor label7;

    @NonNull
    public final ConstraintLayout softwareLicensesLayout;

    @NonNull
    public final TextViewCustomColor title;

    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Arguments arrive in the order the subclass casts its slots, so inserting or reordering a
     * parameter here must be mirrored there, or views land in the wrong field or fail the cast.
     * Only the views with a public field above are kept; content, scrollview, the two logo images,
     * versionApplicationLayout and view3 to view8 are received but not stored.
     */
    public FragmentInfoPrivacyBinding(Object bindingComponent, View view, int localFieldCount, CoordinatorLayout coordinatorLayout,
                                      ConstraintLayout content, ButtonCustomColor contractGeneralConditionLayout,
                                      ButtonCustomColor cookiePolicyLayout, ButtonCustomColor infoNielsenLayout,
                                      ButtonCustomColor infoPrivacyLayout, AppCompatImageView ivLogoApp,
                                      ImageView ivMailLogo, TextViewCustomColor label1,
                                      TextViewCustomColor label2, TextViewCustomColor label7,
                                      NestedScrollView scrollview, ConstraintLayout softwareLicensesLayout,
                                      TextViewCustomColor title, Toolbar toolbar,
                                      ConstraintLayout versionApplicationLayout, ViewCustomColor view3,
                                      ViewCustomColor view4, ViewCustomColor view5,
                                      ViewCustomColor view6, ViewCustomColor view7,
                                      ViewCustomColor view8) {
        super(bindingComponent, view, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.contractGeneralConditionLayout = contractGeneralConditionLayout;
        this.cookiePolicyLayout = cookiePolicyLayout;
        this.infoNielsenLayout = infoNielsenLayout;
        this.infoPrivacyLayout = infoPrivacyLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label7 = label7;
        this.softwareLicensesLayout = softwareLicensesLayout;
        this.title = title;
        this.toolbar = toolbar;
    }
}
