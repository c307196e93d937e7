/*
 * Hands a view's window insets to a static root-insets handler on the activity picked by target,
 * and returns that handler's insets to the view. Unlike WindowInsetsDispatchListener, it carries
 * no extra int.
 */
package it.iol.mail.ui.directcompose;

import android.view.View;
import android.view.WindowInsets;

import it.iol.mail.ui.base.BaseActivity;
import it.iol.mail.ui.webview.WebviewActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final BaseActivity activity;
    public final int target;

    public WindowInsetsListener(BaseActivity baseActivity, int i) {
        this.target = i;
        this.activity = baseActivity;
    }

    @Override 
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // 0 forwards to the compose screen, anything else to the web view screen
        switch (target) {
            case 0:
                // This cast throws ClassCastException at callback time if the activity does not
                // match the target code.
                return ComposeActivity.applyRootInsets((ComposeActivity) activity, view, windowInsets);
            default:
                return WebviewActivity.onRootWindowInsetsApplied((WebviewActivity) activity, view, windowInsets);
        }
    }
}
