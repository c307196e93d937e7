/*
 * Declares the views bound for the web view screen: its coordinator root, the web view, a title
 * text and a toolbar. The subclass maps the views and passes them in, and the constructor stores
 * them after the ViewDataBinding setup.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FragmentWebViewBinding extends ViewDataBinding
{
    public static final int defaultId = 0;
    
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    
    @NonNull
    public final WebView webView;
    
    @NonNull
    public final TextViewCustomColor titleView;
    
    @NonNull
    public final Toolbar toolbar;
    
    /**
     * n is the count of observed local fields and is forwarded to ViewDataBinding.
     */
    public FragmentWebViewBinding(final Object o, final View view, final int n, final CoordinatorLayout coordinatorLayout, final WebView webView, final TextViewCustomColor titleView, final Toolbar toolbar) {
        super(o, view, n);
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
