package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.ui.AppBarClub;

/**
 * Wraps one AppBarClub view with no included bindings, hence the count of 0.
 */
public abstract class AppBarClubBinding extends ViewDataBinding {

    public final AppBarClub appBar;

    public AppBarClubBinding(Object obj, View view, AppBarClub appBarClub) {
        super(obj, view, 0);
        this.appBar = appBarClub;
    }
}
