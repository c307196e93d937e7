/*
 * Runnable whose opcode selects one of six deferred actions over two untyped arguments. Opcode 0
 * relays a camera opened event; 1 hands a map to a banner controller; 2 performs an MRAID close on
 * a banner and reports the outcome through a callback; 3 runs a Runnable and fails a completable
 * if it throws; 4 walks a dispatch event list; other values pass content to a message web view.
 */
package app.camera.async;

import android.app.Dialog;
import android.hardware.camera2.CameraDevice;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.criteo.publisher.CriteoBannerView;
import com.criteo.publisher.logging.LogMessage;
import com.criteo.publisher.model.BannerAdUnit;

import app.ads.mraid.MraidActionResult;
import app.concurrent.CompletableCallable;
import app.concurrent.CompletableCallableOwner;
import app.events.DispatchEvent;
import app.events.EventDispatcher;
import app.functions.ResultCallback;
import it.iol.mail.ui.maildetail.view.MessageWebView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OpenTask implements Runnable {
    public final /* synthetic */ int opcode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ OpenTask(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Declared before the switch so the close branch's error log can show null when the banner
        // has no parent container.
        BannerAdUnit adUnit = null;
        switch (this.opcode) {
            case 0:
                CameraDeviceWrapper.CallbackExecutor callbackExecutor = (CameraDeviceWrapper.CallbackExecutor) this.first;
                // Posted by CameraDeviceWrapper.CallbackExecutor.onOpened with opcode 0.
                callbackExecutor.callback.onOpened((CameraDevice) this.second);
                return;
            case 1:
                DTBAdMRAIDBannerController.e((DTBAdMRAIDBannerController) this.first, (Map) this.second);
                return;
            case 2:
                com.criteo.publisher.s_2 controller = (com.criteo.publisher.s_2) this.first;
                ResultCallback callback = (ResultCallback) this.second;
                // Branches on the ordinal of the controller's state. Ordinal 0 refuses with the
                // loading message and 3 refuses with the hidden message. Ordinal 1 reports success
                // and blanks the web view, and 2 moves the view back into its container. Any
                // higher ordinal returns without calling the callback.
                int ordinal = controller.f.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        com.criteo.publisher.j_2 webView = controller.i;
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                callback.invoke(new MraidActionResult.Failure("Can't close in hidden state", "close"));
                                return;
                            }
                            return;
                        }
                        // Ordinal 2 acts only if the view is attached to a window. The view leaves
                        // its current parent and is added to the container at the size of the view
                        // returned by m. That view is then removed, a layout listener is added and
                        // any dialog is dismissed, and only then is success reported.
                        try {
                            if (webView.isAttachedToWindow()) {
                                ((ViewGroup) webView.getParent()).removeView(webView);
                                ViewGroup parentContainer = webView.getParentContainer();
                                parentContainer.addView(webView, new ViewGroup.LayoutParams(((View) controller.m.getValue()).getWidth(), ((View) controller.m.getValue()).getHeight()));
                                parentContainer.removeView((View) controller.m.getValue());
                                webView.addOnLayoutChangeListener(new com.criteo.publisher.t_2(controller));
                                Dialog dialog = controller.l;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                callback.invoke(MraidActionResult.Success.INSTANCE);
                                return;
                            }
                            callback.invoke(new MraidActionResult.Failure("View is detached from window", "close"));
                            return;
                        } catch (Throwable error) {
                            CriteoBannerView parentContainer2 = webView.getParentContainer();
                            if (parentContainer2 != null) {
                                adUnit = parentContainer2.bannerAdUnit;
                            }
                            controller.h.c(new LogMessage(6, "BannerView(" + adUnit + ") failed to close", error, null, 8, null));
                            callback.invoke((new MraidActionResult.Failure("Banner failed to close", "close")));
                            return;
                        }
                    }
                    // Ordinal 1 reports success first and then points the web view at about:blank.
                    com.criteo.publisher.j_2 webView2 = controller.i;
                    callback.invoke(MraidActionResult.Success.INSTANCE);
                    webView2.loadUrl("about:blank");
                    return;
                }
                callback.invoke((new MraidActionResult.Failure("Can't close in loading state", "close")));
                return;
            case 3:
                Runnable runnable = (Runnable) this.first;
                CompletableCallableOwner.Completer completer = (CompletableCallableOwner.Completer) this.second;
                // An exception from the runnable fails the completable and is rethrown, so the
                // executor sees it too. A normal return leaves the completable untouched here.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((CompletableCallable) completer).this$0.completeExceptionally(e);
                    throw e;
                }
            case 4:
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                List list = (List) this.second;
                int mode = EventDispatcher.MODE;
                dispatcher.getClass();
                // An empty list returns without doing anything; only the first element is read.
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    ((DispatchEvent) iterator.next()).getClass();
                    dispatcher.handler.getClass();
                    throw null;
                }
                return;
            default:

                MessageWebView.onContentReady((MessageWebView) this.first, (String) this.second);
        }
    }
}
