/*
 * Base binding that exposes a layout's included app bar binding, a RecyclerView, a TabLayout and
 * an inner ConstraintLayout, with inflate helpers that create the concrete binding from the layout
 * resource through the data-binding runtime.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for an app bar, tabs and a recycler. RalbeTroBindingImpl builds on it.
 */
public abstract class TabbedRecyclerBinding extends ViewDataBinding {

    /**
     * Set in a static block, so it is not a compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    public final AppBarBinding appBarBinding;

    public final RecyclerView tabRecycler;

    public final TabLayout tabLayout;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabbedRecyclerBinding(Object bindingComponent, View view,
        AppBarBinding appBar, RecyclerView tabRecycler, TabLayout tabbedRecycler,
        ConstraintLayout root) {
        // The 1 matches the single local field that RalbeTroBindingImpl.s handles.
        super(bindingComponent, view, 1);
        this.appBarBinding = appBar;
        this.tabRecycler = tabRecycler;
        // The parameter named tabbedRecycler is the TabLayout, stored as tabLayout; the
        // RecyclerView is tabRecycler.
        this.tabLayout = tabbedRecycler;
        this.rootLayout = root;
    }


  public static TabbedRecyclerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabbedRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The null component selects the runtime default; the result is cast to this class, so the
    // layout's generated binding must extend it.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_showcase, root, attachToRoot, null);
  }
}
