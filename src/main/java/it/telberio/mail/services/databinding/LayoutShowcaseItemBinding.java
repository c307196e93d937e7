/*
 * Declares typed references to the views of a showcase card layout, so callers can reach each view
 * without looking it up by id. A subclass fills every field once in its constructor from an array
 * of views found in the inflated tree. The fields are final, so each keeps pointing at the same
 * view for the life of the binding. The card's content views, a shimmer container and a nested
 * binding for an included strings layout all sit under the two root layouts exposed here.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutShowcaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmarkLine01;

  @NonNull
  public final TextView bookmarkLine02;

  @NonNull
  public final TextView bottomLeftLabel;

  @NonNull
  public final MaterialButton cardButton;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardEmail;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUsername;

  @NonNull
  public final ShimmerFrameLayout cardVeilLayout;

  /**
   * Nested binding for an included layout; the subclass passes its lifecycle owner, invalidation
   * and binding passes on to this object.
   */
  @NonNull
  public final FakeShowcaseItemStringsBinding fakeShowcaseStrings;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch; the
   * subclass passes 1, which matches its single watched slot for the included binding.
   */
  public LayoutShowcaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmarkLine01, TextView bookmarkLine02, TextView bottomLeftLabel,
      MaterialButton cardButton, TextView cardDescription, Barrier cardDescriptionBarrier,
      TextView cardEmail, ImageView cardImage, TextView cardSubtitle, TextView cardTitle,
      TextView cardUsername, ShimmerFrameLayout cardVeilLayout, CardView cardView,
      FakeShowcaseItemStringsBinding fakeShowcaseStrings, TextView imageLabel,
      ConstraintLayout rootConstraintLayout, RelativeLayout rootRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkLine01 = bookmarkLine01;
    this.bookmarkLine02 = bookmarkLine02;
    this.bottomLeftLabel = bottomLeftLabel;
    this.cardButton = cardButton;
    this.cardDescription = cardDescription;
    this.cardEmail = cardEmail;
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.cardUsername = cardUsername;
    this.cardVeilLayout = cardVeilLayout;
    this.fakeShowcaseStrings = fakeShowcaseStrings;
    this.imageLabel = imageLabel;
    this.rootConstraintLayout = rootConstraintLayout;
    this.rootRelativeLayout = rootRelativeLayout;
  }
}
