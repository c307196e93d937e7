/*
 * Wraps a loader row whose root view is itself the progress bar, so both fields hold the same
 * view.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoaderItemBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final ProgressBar rootView;

    public LoaderItemBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LoaderItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A view that is not a
        // ProgressBar fails the cast below with ClassCastException.
        if (view != null) {
            ProgressBar progressBar = (ProgressBar) view;
            // The same view is passed as both the root and the progress bar.
            return new LoaderItemBinding(progressBar, progressBar);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }
}
