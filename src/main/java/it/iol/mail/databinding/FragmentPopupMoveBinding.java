/*
 * Holds the move popup's RecyclerView and its included transparent toolbar binding in public final
 * fields set by the constructor; it declares no variables.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentPopupMoveBinding extends androidx.databinding.ViewDataBinding {

    public FragmentPopupMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView moveList, it.iol.mail.databinding.ToolbarTransparentBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moveList = moveList;
        this.toolbar = toolbar;
    }

    public static final int bindingVersion = 0;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moveList;
    @NonNull
    public final it.iol.mail.databinding.ToolbarTransparentBinding toolbar;
}
