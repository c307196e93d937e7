/*
 * Abstract binding that holds ten ShimmerLoadingBinding2 tiles under one root view. The super call
 * reserves ten observed local field slots, equal in number to the tile fields. The tiles are
 * stored exactly in the order the constructor receives them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiTileBinding extends ViewDataBinding {
  public MultiTileBinding(Object _bindingComponent, View _root,
      ShimmerLoadingBinding2 tile1, ShimmerLoadingBinding2 tile2, ShimmerLoadingBinding2 tile3,
      ShimmerLoadingBinding2 tile4, ShimmerLoadingBinding2 tile5, ShimmerLoadingBinding2 tile6,
      ShimmerLoadingBinding2 tile7, ShimmerLoadingBinding2 tile8, ShimmerLoadingBinding2 tile9,
      ShimmerLoadingBinding2 tile10) {
    // Ten is the local field count given to ViewDataBinding, not a view count.
    super(_bindingComponent, _root, 10);
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.tile5 = tile5;
    this.tile6 = tile6;
    this.tile7 = tile7;
    this.tile8 = tile8;
    this.tile9 = tile9;
    this.tile10 = tile10;
  }
  public final ShimmerLoadingBinding2 tile1;
  public final ShimmerLoadingBinding2 tile2;
  public final ShimmerLoadingBinding2 tile3;
  public final ShimmerLoadingBinding2 tile4;
  public final ShimmerLoadingBinding2 tile5;
  public final ShimmerLoadingBinding2 tile6;
  public final ShimmerLoadingBinding2 tile7;
  public final ShimmerLoadingBinding2 tile8;
  public final ShimmerLoadingBinding2 tile9;
  public final ShimmerLoadingBinding2 tile10;
}
