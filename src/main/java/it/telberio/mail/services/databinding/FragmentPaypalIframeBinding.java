/*
 * Keeps references to a screen with a web view inside a frame container below the included app
 * bar. The constructor only stores the three views a subclass passes in and hands the root and
 * observed-field count to ViewDataBinding. Nothing here loads content into the web view.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

public abstract class FragmentPaypalIframeBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    @androidx.annotation.NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout paypalContainer;

    @androidx.annotation.NonNull
    public final android.webkit.WebView paypalWebView;

    public FragmentPaypalIframeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , it.telberio.mail.services.databinding.AppBarBinding appBar
        , android.widget.FrameLayout paypalContainer
        , android.webkit.WebView paypalWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.paypalContainer = paypalContainer;
        this.paypalWebView = paypalWebView;
    }

}
