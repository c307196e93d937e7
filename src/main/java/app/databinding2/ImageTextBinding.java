/*
 * Holds an icon and four text views from a single item layout, with inflate helpers that create
 * the binding through the data-binding runtime.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The binding component comes last here, as filler, and is passed first to ViewDataBinding;
     * tag1Text becomes valueText and tag2Text becomes footerText.
     */
    public ImageTextBinding(View view, ImageView imageView,
                               TextView titleText, TextView subtitleText, TextView tag1Text, TextView tag2Text,
                               Object filler) {
        // No observable local-field slots.
        super(filler, view, 0);
        this.titleText = titleText;
        this.iconImage = imageView;
        this.subtitleText = subtitleText;
        this.valueText = tag1Text;
        this.footerText = tag2Text;
    }

  public static ImageTextBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to this class, so the layout's generated binding must extend it.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.club_my_orders_articles_details_item, root, attachToRoot, null);
  }
}
