/*
 * Wraps a ConstraintLayoutCustomColor root and its progress bar for view binding. bind looks the
 * bar up by R.id.progress_bar and either returns a new binding or throws a NullPointerException
 * that names the missing id. getRoot returns the same root that was passed in.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.telberio.virgiliomailapp.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutCustomColor rootView;

  @NonNull
  public final ProgressBar progressBar;

  public ContentMainBinding(@NonNull ConstraintLayoutCustomColor rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayoutCustomColor getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // already set to the missing view's id.
    missingId: {
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is any other type.
      return new ContentMainBinding((ConstraintLayoutCustomColor) rootView, progressBar);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
