/*
 * Abstract base for a binding with an image, a title and a subtitle inside a root
 * ConstraintLayout, plus static helpers that inflate the contacts_header_item layout. The
 * constructor takes the binding component last and reserves no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public ImageTitleBinding(
            View view,
            ImageView imageView,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout rootLayout,
            Object obj
    ) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int includeIndex = 0;


  public static ImageTitleBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent view group.
    return inflate(inflater, null, false);
  }

  public static ImageTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.contacts_header_item, root, attachToRoot, null);
  }
}
