package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SectionClubThankYouPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomMessageDetailView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order must match the casts in the implementation's constructor. The image comes from
   * slot 1 under the id imageView2, and the title and subtitle come from slots 2 and 3.
   */
  public SectionClubThankYouPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomMessageView, TextView bottomMessageDetailView,
      Guideline centerGuideline, ConstraintLayout rootLayout, TextView descriptionView,
      ImageView imageView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMessageDetailView = bottomMessageDetailView;
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
