/*
 * Abstract binding base that holds a title, a content container and a RecyclerView, all set once
 * in the constructor. Its inflate builds the concrete binding from the
 * dialog_fragment_smartinbox_move layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("ALL")
public abstract class ContentListBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final TextView titleView;

    public ContentListBinding(Object bindingComponent,
                              View root,
                              TextView titleView,
                              ConstraintLayout contentLayout,
                              RecyclerView recyclerView) {
        // Zero local field slots, so nothing is observed.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    /** The smart inbox move popup's layout, as its fragment inflates it. */
    public static ContentListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container, and
        // the result is never attached.
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.dialog_fragment_smartinbox_move, null, false, null);
    }
}
