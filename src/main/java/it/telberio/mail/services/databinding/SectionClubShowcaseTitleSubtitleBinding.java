package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the title and subtitle texts together with their shimmer layouts.
 */
public abstract class SectionClubShowcaseTitleSubtitleBinding extends ViewDataBinding {
  /**
   * Root of the section; the implementation clears its plain tag at construction.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout subtitleShimmer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ShimmerFrameLayout titleShimmer;

  @NonNull
  public final TextView titleView;

  /**
   * The argument order is fixed. The implementation passes views by casting array slots in this
   * same order, so any reordering here must be matched there.
   */
  public SectionClubShowcaseTitleSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView subtitleView,
      ImageView subtitlePlaceholder, ShimmerFrameLayout subtitleShimmer, TextView titleView,
      ImageView titlePlaceholder, ShimmerFrameLayout titleShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.subtitleShimmer = subtitleShimmer;
    this.titleView = titleView;
    this.titleShimmer = titleShimmer;
  }
}
