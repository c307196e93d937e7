/*
 * Holds direct references to the four views of a row layout, a container, a close button and title
 * and subtitle texts, so callers reach them without view lookups; subclasses supply the views
 * already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final ImageButton closeButton;
    public final TextView subtitleView;
    public final TextView titleView;

    public ActionRowBinding(Object _bindingComponent, View _root
        , ImageButton closeButton, TextView titleView, TextView subtitleView
        , ConstraintLayout containerLayout
    ) {
        // Zero local fields are passed, so this row watches no observable objects and gets no
        // field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
    }
}
