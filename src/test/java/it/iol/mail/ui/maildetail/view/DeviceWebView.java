package it.iol.mail.ui.maildetail.view;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * WebView as on a device, as far as its place on screen goes: its frame is the one its parent lays
 * it out in (a device's web engine sets it; Robolectric's stand-in engine drops it and leaves the
 * view 0x0, so the views embedded in it, such as the opened message's header, never draw). The web
 * page itself still draws nothing under Robolectric.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    @RealObject private WebView webView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, webView).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
