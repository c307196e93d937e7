/*
 * Callback that receives the WebView's previous and new zoom scale.
 */
package it.iol.mail.ui.maildetail.view;

public interface ZoomStatusListener {
    void onZoomStatusChanged(float lastScale, float newScale);
}
