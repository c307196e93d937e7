/*
 * Abstract data-binding base that holds the icon, title and subtitle views of a simple row as
 * final references. It declares zero observable local fields, so it tracks no data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class IconTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewCustomColor subtitle;

  @NonNull
  public final TextViewCustomColor title;

  public IconTitleBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView icon, @NonNull TextViewCustomColor subtitle,
      @NonNull TextViewCustomColor title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
