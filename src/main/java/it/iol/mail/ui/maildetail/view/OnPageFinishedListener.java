/*
 * Callback for when a page in the message WebView has finished loading.
 */
package it.iol.mail.ui.maildetail.view;

public interface OnPageFinishedListener {
    void onPageFinished();
}
