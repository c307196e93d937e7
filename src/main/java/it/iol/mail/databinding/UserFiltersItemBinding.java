/*
 * Declares the data binding holder for one filter-settings row. It keeps a bindable User and three
 * views: the container, the title text and the toggle switch. The subclass maps the views from the
 * layout and implements setUser to show the user's name and filter state.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class UserFiltersItemBinding extends ViewDataBinding {

    @Bindable
    public User mUser;

    @NonNull
    public final RelativeLayoutCustomColor container;
    @NonNull
    public final SwitchCustomColor toggle;
    @NonNull
    public final TextViewCustomColor titleText;

    /**
     * The views are assigned by position in the order container, title, toggle.
     */
    public UserFiltersItemBinding(Object obj, View view, int localFieldCount, RelativeLayoutCustomColor relativeLayoutCustomColor, TextViewCustomColor textViewCustomColor, SwitchCustomColor switchCustomColor) {
        super(obj, view, localFieldCount);
        this.container = relativeLayoutCustomColor;
        this.titleText = textViewCustomColor;
        this.toggle = switchCustomColor;
    }

    public abstract void setUser(@Nullable User user);
}
