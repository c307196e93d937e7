/*
 * Binding that holds the root RelativeLayout of the ad_listing_item layout and can inflate that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public abstract class AdListingItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public AdListingItemBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AdListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is always false, so root only supplies layout parameters and the caller must
    // add the view. The cast assumes the layout's generated binding is this class.
    return (AdListingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_listing_item, root, false, null);
  }

}
