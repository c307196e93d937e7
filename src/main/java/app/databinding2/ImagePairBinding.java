package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;


    public static final int sLayoutId = 0;

    /**
     * leftImage and rightImage share a type, so reversed arguments compile and mirror the images.
     */
    public ImagePairBinding(Object bindingComponent, View root, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

  public static ImagePairBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.showcase_club_brand_item, root, attachToRoot, null);
  }
}
