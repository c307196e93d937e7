/*
 * Abstract binding that holds final references to an included app bar binding, a frame container,
 * a button and a web view, all assigned once when a subclass calls the constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMirilioIframeBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final FrameLayout iframeContainer;
    @NonNull
    public final MaterialButton saveCard;
    @NonNull
    public final WebView mirilioIframeWebView;

    static {
        ZERO = 0;
    }

    /**
     * Takes views a subclass has already located; the int goes to ViewDataBinding as the number of
     * observed local fields, which the subclass sets to 1 for the app bar.
     */
    public FragmentMirilioIframeBinding(Object obj, View view, int i, AppBarBinding appBarBinding, FrameLayout frameLayout, MaterialButton materialButton, TextView textView, WebView webView) {
        super(obj, view, i);
        this.appBar = appBarBinding;
        this.iframeContainer = frameLayout;
        this.saveCard = materialButton;
        this.mirilioIframeWebView = webView;
    }
}
