/*
 * Holds the two logo ImageViews of one brand item and inflates it from one fixed layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView firstBrandLogo;
    public final ImageView secondBrandLogo;


    public static final int sLayoutId = 0;

    /**
     * firstBrandLogo and secondBrandLogo share a type, so reversed arguments compile and mirror the images.
     */
    public ImagePairBinding(Object bindingComponent, View root, ImageView firstBrandLogo, ImageView secondBrandLogo) {
        // Zero slots: nothing here observes data, so the images change only when code sets them
        // through the two fields.
        super(bindingComponent, root, 0);
        this.firstBrandLogo = firstBrandLogo;
        this.secondBrandLogo = secondBrandLogo;
    }

  public static ImagePairBinding inflate(android.view.LayoutInflater inflater) {
    // Detached inflate; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.showcase_club_brand_item, root, attachToRoot, null);
  }
}
