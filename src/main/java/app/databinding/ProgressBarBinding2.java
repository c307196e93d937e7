/*
 * Wraps a root view that is itself a ProgressBar. bind throws NullPointerException for null and
 * ClassCastException for any other view type.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarBinding2 {
  public final ProgressBar progressBar;

  public ProgressBarBinding2(
      ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  public static ProgressBarBinding2 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ProgressBar progressBar = (ProgressBar)rootView;
    return new ProgressBarBinding2(progressBar);
  }
}
