/*
 * Builds the binding for a shimmer placeholder: a ScrollView root holding a LinearLayout that
 * includes the same item layout three times. Each include gets its own ShimmerPriceBinding,
 * registered as a child. The parent forwards invalidation, pending checks and binding passes to
 * all three in first, second, third order. There are no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ShimmerContactsBinding extends AbstractScrollBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  /**
   * Each include is a separate copy of the same layout, so each needs its own binding object.
   */
  public final ShimmerPriceBinding firstItem;

  public final ShimmerPriceBinding secondItem;

  public final ShimmerPriceBinding thirdItem;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1, the LinearLayout, holds the three includes, which are mapped to slots 2, 3 and 4.
    sIncludes.setIncludes(1, 
        new String[] {"section_shimmer_contact_search_advanced_item", "section_shimmer_contact_search_advanced_item", "section_shimmer_contact_search_advanced_item"},
        new int[] {2, 3, 4},
        new int[] {R.layout.section_shimmer_contact_search_advanced_item,
        R.layout.section_shimmer_contact_search_advanced_item,
        R.layout.section_shimmer_contact_search_advanced_item});
  }

  public ShimmerContactsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ShimmerContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ScrollView in slot 0 is handed to the superclass.
    super(bindingComponent, root, (ScrollView) bindings[0]);
    ((LinearLayout) bindings[1]).setTag(null);
    // Each final field is assigned here and registered as a child right away, so rebinds of that
    // item go through this binding.
    this.firstItem = (ShimmerPriceBinding) bindings[2];
    setContainedBinding(this.firstItem);
    this.secondItem = (ShimmerPriceBinding) bindings[3];
    setContainedBinding(this.secondItem);
    this.thirdItem = (ShimmerPriceBinding) bindings[4];
    setContainedBinding(this.thirdItem);
    this.backButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any item still pending makes the parent pending; the first true ends the checks.
    if (firstItem.hasPendingBindings()) {
      return true;
    }
    if (secondItem.hasPendingBindings()) {
      return true;
    }
    if (thirdItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is used here, because onFieldChange never sets any bit.
        mDirtyFlags = 1L;
    }
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The mask is cleared first; each item then runs its own pending bindings.
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
  }
}
