/*
 * Plain holder for one ShimmerFrameLayout reference, supplied at construction and never
 * reassigned.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding {
  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerLayoutBinding(@NonNull ShimmerFrameLayout shimmer) {
    this.shimmer = shimmer;
  }
}
