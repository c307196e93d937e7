/*
 * Binds a showcase card: a container, a root layout with an included strings section, a shimmer
 * frame and the card's image, labels, texts and button. Seventeen slots are filled from one
 * include and fourteen id entries. The constructor passes thirteen of them to the superclass as
 * typed views, adopts the included section as a child and schedules the first rebind. The layout
 * declares no variables, so a binding pass only clears flags and runs the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class FakeShowcaseCardBinding
     extends ShimmerDetailBinding {

  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public FakeShowcaseCardBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Seventeen slots cover indices 0 to 16: the container at 0, the root layout at 1, the include
    // at 2 and the id-mapped views at 3 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FakeShowcaseCardBinding(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root0,
        @NonNull Object[] bindings) {
    // Slots 3, 11, 13 and 14 are located by id but not passed here, so those views get no field.
    super(bindingComponent, root0,
        // bookmark_line01
        (TextView) bindings[7]
        // bookmark_line02
           , (TextView) bindings[8]
        // bottom_left_label
           , (TextView) bindings[16]
        // card_button
           , (MaterialButton) bindings[15]
        // card_description
           , (TextView) bindings[12]
        // card_image
           , (ImageView) bindings[5]
        // card_subtitle
           , (TextView) bindings[10]
        // card_title
           , (TextView) bindings[9]
        // cardVeilLayout
           , (ShimmerFrameLayout) bindings[4]
        // detailSection
           , (AbstractBareBinding) bindings[2]
        // image_label
           , (TextView) bindings[6]
        // rootLayout
           , (ConstraintLayout) bindings[1]
        // containerLayout
           , (RelativeLayout) bindings[0]
    );
    if (this.detailSection != null) {
      setContainedBinding(this.detailSection);
    }
    // Both tagged layout views have their tags cleared: the inner root through rootLayout and the
    // outer container through containerLayout.
    this.rootLayout.setTag(null);
    this.containerLayout.setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    String[] app_include_1_0 = {
      "fake_showcase_item_strings",
    };
    // Include index 1 puts the strings layout inside rootLayout, and its binding fills slot 2,
    // which becomes detailSection.
    sIncludes.setIncludes(1, app_include_1_0, new int[] { 2 }, new int[] { it.telberio.mail.services.R.layout.fake_showcase_item_strings });

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.cardVeilLayout, 4);
    sViewsWithIds.put(R.id.card_image, 5);
    sViewsWithIds.put(R.id.image_label, 6);
    sViewsWithIds.put(R.id.bookmark_line01, 7);
    sViewsWithIds.put(R.id.bookmark_line02, 8);
    sViewsWithIds.put(R.id.card_title, 9);
    sViewsWithIds.put(R.id.card_subtitle, 10);
    sViewsWithIds.put(R.id.card_username, 11);
    sViewsWithIds.put(R.id.card_description, 12);
    sViewsWithIds.put(R.id.card_email, 13);
    sViewsWithIds.put(R.id.card_description_barrier, 14);
    sViewsWithIds.put(R.id.card_button, 15);
    sViewsWithIds.put(R.id.bottom_left_label, 16);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // execute the included binding
    executeBindingsOn(detailSection);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work keeps this binding pending even when its own flags are zero, so a
    // caller that waits on hasPendingBindings also waits for the child.
    if (detailSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above the bit 0x1 set by onFieldChange; invalidating the child here gives its
      // next executeBindingsOn call real work.
      dirtyFlags = 0x2L;
    }
    detailSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
