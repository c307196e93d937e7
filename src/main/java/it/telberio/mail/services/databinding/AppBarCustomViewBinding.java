/*
 * Base binding type for a layout that exposes one TextView as titleView, kept in a final field
 * after the ViewDataBinding setup.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarCustomViewBinding extends ViewDataBinding
        {

    public static final int textViewIndex = 0;

    @NonNull
    public final TextView titleView;
    
  public AppBarCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
