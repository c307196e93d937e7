/*
 * Holds a list screen's RecyclerView, title and subtitle text, container and toolbar, and offers
 * inflate helpers that build the binding from a layout resource. The one-argument inflate passes
 * no parent and no attachment to the three-argument form, which delegates to
 * ViewDataBinding.inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderListBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public FolderListBinding(
        Object _bindingComponent,
        View _root,
        RecyclerView recyclerView,
        TextView titleText,
        TextView subtitleText,
        LinearLayout container,
        Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.toolbar = toolbar;
    }

  public static FolderListBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent, so the caller
    // must set them when adding the view.
    return inflate(inflater, null, false);
  }

  public static FolderListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_contacts, root, attachToRoot, null);
  }
}
