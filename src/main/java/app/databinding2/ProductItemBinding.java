/*
 * Binds one product row: an image, name, price and description texts, an action button and two
 * card containers, kept in public final fields. The static inflate methods build the concrete
 * binding from a list-item layout, and setProduct is the abstract entry point for the
 * VetrinaRalbeTro.Product shown in the row.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.domain.model.VetrinaRalbeTro;

public abstract class ProductItemBinding extends ViewDataBinding {
   public static final int UNSET;
   public final MaterialButton actionButton;
   public final ConstraintLayout productCard;
   public final ConstraintLayout priceCard;
   public final ImageView productImage;
   public final TextView nameText;
   public final TextView priceText;
   public final TextView descriptionText;
   /**
    * Mutable and null until assigned; this class itself never writes it.
    */
   public VetrinaRalbeTro.Product product;

   static {
      UNSET = 0;
   }

   public ProductItemBinding(Object _bindingComponent, View _root, MaterialButton actionButton, ConstraintLayout productCard, ConstraintLayout priceCard, ImageView productImage, TextView nameText, TextView priceText, TextView descriptionText) {
      // Zero slots even though a product variable exists, so the product is handed over through
      // setProduct rather than observed through a local field.
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.productCard = productCard;
      this.priceCard = priceCard;
      this.productImage = productImage;
      this.nameText = nameText;
      this.priceText = priceText;
      this.descriptionText = descriptionText;
   }

   public abstract void setProduct(VetrinaRalbeTro.Product product);

  /**
   * Returns a detached row; the caller adds it to a parent.
   */
  public static ProductItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.libero_pay_list_item, root, attachToRoot, null);
  }
}
