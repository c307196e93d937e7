/*
 * Abstract base for the club web view binding; it keeps the included app bar's binding and the
 * WebView as final references and passes the rest to ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiberoClubWebViewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final WebView clubWebView;

    /**
     * Fixed at 0; slot 0 of the implementation's array holds the root.
     */
    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    public FragmentLiberoClubWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarBinding appBar
            , WebView clubWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clubWebView = clubWebView;
    }

}
