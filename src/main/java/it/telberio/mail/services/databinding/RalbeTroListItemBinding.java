/*
 * Exposes the views of a product card and the product currently bound to it. The subclass stores
 * each view once in its constructor and implements setProduct. setProduct records the product in
 * mProduct and schedules a pass that copies its title, description and button texts into the
 * views. The two Guideline arguments are accepted by the constructor but kept in no field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.domain.model.VetrinaRalbeTro;

public abstract class RalbeTroListItemBinding extends ViewDataBinding {
  public static final int emptyBindingId = 0;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ImageView cardIconImage;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Last value passed to setProduct; it may be null, and in that case the bound texts are all set
   * to null.
   */
  @Bindable
  public VetrinaRalbeTro.Product mProduct;

  public RalbeTroListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton payButton, ConstraintLayout cardLayout, ConstraintLayout shimmerContainer,
      ImageView cardIconImage, Guideline leftGuideline, Guideline rightGuideline,
      TextView infoTextView, TextView descriptionTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.cardLayout = cardLayout;
    this.shimmerContainer = shimmerContainer;
    this.cardIconImage = cardIconImage;
    this.infoTextView = infoTextView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations also receive this call from setVariable, so both routes update the same field
   * and dirty flags.
   */
  public abstract void setProduct(@Nullable VetrinaRalbeTro.Product product);
}
