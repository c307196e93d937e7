/*
 * Routes a view's window-inset callbacks to a static handler on one of two screens. It picks the
 * screen by the target code set at construction and passes value through unchanged.
 */
package it.iol.mail.ui.directcompose;

import android.view.View;
import android.view.WindowInsets;

import it.iol.mail.ui.base.BaseActivity;
import it.iol.mail.ui.webview.WebviewActivity;

public final class WindowInsetsDispatchListener implements View.OnApplyWindowInsetsListener {
    public final BaseActivity activity;
    public final int value;
    public final int target;

    public WindowInsetsDispatchListener(BaseActivity baseActivity, int i, int i2) {
        this.target = i2;
        this.activity = baseActivity;
        this.value = i;
    }

    @Override 
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // 0 forwards to the compose screen, anything else to the web view screen
        switch (target) {
            case 0:
                // The activity must be a ComposeActivity when target is 0 and a WebviewActivity
                // otherwise. Otherwise the cast throws ClassCastException when insets arrive, not
                // at construction.
                return ComposeActivity.applyInsetsForType((ComposeActivity) activity, value, view, windowInsets);
            default:
                return WebviewActivity.applyInsetsForType((WebviewActivity) activity, value, view, windowInsets);
        }
    }
}
