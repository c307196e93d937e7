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
        super(root, 0, bindingComponent);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
