/*
 * Holds the views of a checkable list row as final fields, set once by the constructor: a left
 * icon, a check box, a divider, an arrow, a right icon and a title. The static inflate method
 * builds that row's layout through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView leftIcon;
    public final CheckBox checkBox;
    public final View divider;
    public final ImageView arrowIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public CheckableItemBinding2(Object bindingComponent, View view, ImageView leftIcon, CheckBox checkBox, View divider,
            ImageView arrowIcon, ImageView rightIcon, TextView titleText) {
        // The 0 tells the data binding base class that this row has no observable local fields, so
        // no change listeners are ever set up for it.
        super(bindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.checkBox = checkBox;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    /** Inflates smart_inbox_categories_item, the row these views stand in. */
    public static CheckableItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.smart_inbox_categories_item, root, attachToRoot, null);
    }
}
