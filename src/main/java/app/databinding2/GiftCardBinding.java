/*
 * Binds a gift card layout whose root is a CardView holding an image, a brand text and a product
 * view. mapBindings fills four slots using only an id table, and the constructor hands three of
 * them to the superclass before registering itself on the root. With no includes, variables or
 * observed fields, the binding pass only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class GiftCardBinding
     extends CardImageBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public GiftCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Slot 3, the product view, is located but not passed to the superclass, so it has no field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GiftCardBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0,
        // brand
        (TextView) bindings[2]
        // card_image
        , (ImageView) bindings[1]
        // cardView
        , (CardView) bindings[0]
    );
    this.cardView.setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift_card_image, 1);
    sViewsWithIds.put(R.id.gift_card_brand, 2);
    sViewsWithIds.put(R.id.gift_card_product, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change notification returns false and triggers no
    // rebind.
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
