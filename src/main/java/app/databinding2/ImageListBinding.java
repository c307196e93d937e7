/*
 * Declares a binding base that keeps a root ConstraintLayout, an ImageView and a RecyclerView in
 * final fields set once by the constructor. The superclass tracks no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

  public ImageListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;
}
