/*
 * Wraps a progress layout found through view binding. bind checks that the progress indicator
 * child exists and then returns the root ConstraintLayout in both fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import it.iol.mail.R;

public final class ProgressIndicatorBinding {
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout progressContainer;
    
    public ProgressIndicatorBinding(ConstraintLayout progressLayout, ConstraintLayout progressContainer) {
        this.progressLayout = progressLayout;
        this.progressContainer = progressContainer;
    }
    
    public static ProgressIndicatorBinding bind(View root) {
        // A missing R.id.progressBar child fails at once with a NullPointerException that names
        // the resource, rather than returning a partial binding.
        if (((CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.progressBar)) == null) {
            String resourceName = root.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            return new ProgressIndicatorBinding(constraintLayout, constraintLayout);
        }
    }
}
