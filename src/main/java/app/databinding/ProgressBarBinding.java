/*
 * Checks that a view tree contains the progress bar by id, then returns a binding object that
 * keeps no references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public final class ProgressBarBinding {
    public static ProgressBarBinding bind(View rootView) {
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            // A missing view fails at once, and the message carries the resource name of
            // R.id.progress_bar.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
        }
        // The cast also requires the root to be a ConstraintLayoutCustomColor; any other root
        // throws ClassCastException.
        ConstraintLayoutCustomColor root = (ConstraintLayoutCustomColor) rootView;
        return new ProgressBarBinding();
    }
}
