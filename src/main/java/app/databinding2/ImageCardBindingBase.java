/*
 * Keeps the club tab card and its image in final fields set once by the subclass, and inflates the
 * concrete binding from layout_libero_club_tab_card.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

/**
 * Base binding of the club tab card: the card and its image, with nothing observed.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final ImageView image;
    public final CardView  rootLayout;

    public ImageCardBindingBase(
            final Object bindingComponent,
            final View root,
            final ImageView image,
            final CardView  rootLayout
    ) {
        super(bindingComponent, root, 0);

        this.image      = image;
        this.rootLayout = rootLayout;
    }

    /**
     * The null component means the library's default one. The concrete binding for that layout
     * must extend this class, or the inferred cast fails.
     */
    public static ImageCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_libero_club_tab_card, root, attachToRoot, null);
    }
}
