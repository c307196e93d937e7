/*
 * Holds the views of a checkable item layout, a check box, a label, a subtitle and an action text,
 * stored once from the constructor so subclasses and callers read them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CheckBoxCustomColor checkBox;
    public final TextViewCustomColor labelView;
    public final TextView subtitleView;
    public final TextViewCustomColor actionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableItemBinding(Object _bindingComponent, View _root
        , CheckBoxCustomColor checkBox, TextViewCustomColor labelView, TextView subtitleView
        , TextViewCustomColor actionView
    ) {
        // No local fields are observed, so this base never receives field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
