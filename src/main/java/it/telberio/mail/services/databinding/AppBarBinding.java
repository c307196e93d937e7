/*
 * Base binding type for a layout whose one exposed view is an AppBar, stored in a final field
 * after the ViewDataBinding setup runs.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.ui.AppBar;

public abstract class AppBarBinding extends ViewDataBinding
        {

    @NonNull
    public final AppBar appBar;
    
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppBar appBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
}
