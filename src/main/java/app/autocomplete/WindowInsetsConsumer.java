/*
 * Marks system window insets as consumed for the view it is set on, returning the consumed copy.
 */
package app.autocomplete;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsConsumer implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets.consumeSystemWindowInsets();
    }
}
