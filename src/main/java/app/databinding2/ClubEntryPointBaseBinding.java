package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the club entry point's binding (fragment_shop_club_entry_point, ClubEntryPointBinding):
 * the club's app bar, the loading placeholder, and the image and text shown when the club can't
 * be opened.
 */
public abstract class ClubEntryPointBaseBinding extends ViewDataBinding {

    public final AppBarClubBinding appBar;

    public final ImageView errorView;

    public final TextView errorMessage;

    public final SkeletonLayoutBinding skeletonLayout;

    public ClubEntryPointBaseBinding(Object bindingComponent, View root, AppBarClubBinding appBar,
            ImageView errorView, TextView errorMessage, SkeletonLayoutBinding skeletonLayout) {
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.errorView = errorView;
        this.errorMessage = errorMessage;
        this.skeletonLayout = skeletonLayout;
    }

    public static ClubEntryPointBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.telberio.mail.services.R.layout.fragment_shop_club_entry_point,
                root, attachToRoot, null);
    }
}
