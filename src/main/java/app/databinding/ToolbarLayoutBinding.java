/*
 * Holds typed references to a toolbar screen: a back button, relative, frame, constraint and
 * coordinator layouts, a title, an image, four text views, the Toolbar and the app bar. The
 * constructor stores each one once as a final field. It passes 0 observable local fields to
 * ViewDataBinding, so this level watches nothing, and a concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final AppBarLayoutCustomColor appBarLayout;
    public final ButtonCustomColor buttonBack;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RelativeLayoutCustomColor relativeLayout;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextViewCustomColor titleView;
    public final Toolbar toolbar;

    static {
        NO_ID = 0;
    }

    /**
     * The parameter order differs from the field order. Callers must pass: back button, relative,
     * frame, constraint, coordinator, title, image, texts one to three, toolbar, app bar, text
     * four.
     */
    public ToolbarLayoutBinding(final Object bindingComponent, final View root, final ButtonCustomColor buttonBack, final RelativeLayoutCustomColor relativeLayout, final FrameLayout frameLayout, final ConstraintLayout constraintLayout, final CoordinatorLayout coordinatorLayout, final TextViewCustomColor titleView, final ImageView imageView, final TextView textFirst, final TextView textSecond, final TextView textThird, final Toolbar toolbar, final AppBarLayoutCustomColor appBarLayout, final TextView textFourth) {
        super(bindingComponent, root, 0);
        this.buttonBack = buttonBack;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.textFourth = textFourth;
    }
}
