/*
 * Declares a binding with one ImageView and two TextViewCustomColor views, stored once by the
 * constructor from views a subclass has located. It holds no bindable variables. rootIndex is a
 * constant 0, and no root field is kept here.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class SinglePageTutorialBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    @NonNull
    public final ImageView imgTutorial;
    @NonNull
    public final TextViewCustomColor messageTutorial;
    @NonNull
    public final TextViewCustomColor titleTutorial;

    /**
     * The order is image, message, title; because the two text views share a type, a swapped pair
     * would still compile.
     */
    public SinglePageTutorialBinding(Object bindingComponent, View view, int localFieldCount,
                                        ImageView imgTutorial, TextViewCustomColor messageTutorial,
                                        TextViewCustomColor titleTutorial) {
        super(bindingComponent, view, localFieldCount);
        this.imgTutorial = imgTutorial;
        this.messageTutorial = messageTutorial;
        this.titleTutorial = titleTutorial;
    }
}
