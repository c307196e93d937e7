/*
 * Holds typed references to the views of a screen with an avatar image, text views, nested
 * ConstraintLayouts, a toolbar and a RecyclerView. It declares no variables, observed fields or
 * inflate helpers, so a subclass or caller supplies the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    /**
     * Set in a static block, so it is not a compile-time constant, and other classes read it at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    public final CircleImageView avatarImage;

    public final ConstraintLayout headerLayout;

    public final TextView nameText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final Toolbar toolbar;

    public final RecyclerView recycler;

    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBinding(Object bindingComponent, View view,
                                   CircleImageView avatarImage, ConstraintLayout headerLayout, TextView nameText,
                                   ConstraintLayout contentLayout, ConstraintLayout footerLayout, Toolbar toolbar,
                                   RecyclerView recycler, TextView subtitleText) {
        // Zero local-field slots, because nothing in this binding is observed.
        super(bindingComponent, view, 0);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.subtitleText = subtitleText;
    }

}
