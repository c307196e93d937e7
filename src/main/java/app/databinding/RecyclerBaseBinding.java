/*
 * Abstract base that holds four views of a list screen, including the binding of an included title
 * toolbar layout, plus static helpers that inflate fragment_thread_messages_listing; subclasses
 * supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding
    extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    public final ConstraintLayout layoutContainer;
    public final RecyclerView recyclerList;
    public final View divider;
    public final TitleToolbarBinding includedLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(Object bindingComponent, View rootView,
            ConstraintLayout layoutContainer, RecyclerView recyclerList, View divider,
            TitleToolbarBinding includedLayout) {
        // The trailing 1 reserves one local field slot for change tracking.
        super(bindingComponent, rootView, 1);
        this.layoutContainer = layoutContainer;
        this.recyclerList = recyclerList;
        this.divider = divider;
        this.includedLayout = includedLayout;
    }

  public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The null last argument means no DataBindingComponent is supplied.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_thread_messages_listing, root, attachToRoot, null);
  }
}
