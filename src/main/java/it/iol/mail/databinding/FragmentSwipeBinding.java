/*
 * Declares the views bound for the swipe screen: a recycler view, a nested scroll view and the
 * binding of the included transparent toolbar. The subclass maps the views and passes them in, and
 * this constructor stores them after the ViewDataBinding setup.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSwipeBinding extends ViewDataBinding
{
    public static final int defaultId = 0;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final ToolbarTransparentBinding toolbarBinding;
    
    /**
     * n is the number of observed local fields and is forwarded to ViewDataBinding.
     */
    public FragmentSwipeBinding(final Object o, final View view, final int n, final RelativeLayout relativeLayout, final RecyclerView recyclerView, final NestedScrollView scrollView, final ToolbarTransparentBinding toolbarBinding) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
    }
}
