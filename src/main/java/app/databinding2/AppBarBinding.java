/*
 * Abstract holder that exposes the single AppBar view of an app-bar layout; the zero count passed
 * to the base means no observable fields are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.ui.AppBar;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBar appBar;

    public AppBarBinding(
        Object _bindingComponent,
        View _root,
        AppBar appBar
    ) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
    }
}
