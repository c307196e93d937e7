/*
 * Binds one Boolean, isLoading, onto a row layout, and three of its views go to the superclass:
 * separator_end, slot 1 and a shimmer container. setIsLoading stores the value, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then derives the
 * divider's visibility from the value, and that divider is the only view it changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;

public final class EmailItemBinding extends ShimmerLoadingBinding2 {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    // Slots 2 to 11 come from this table. Slot 0, the root LinearLayout, and slot 1 are located by
    // mapBindings without it.
    _string_array_binding.put(R.id.shimmer_view_container, 2);
    _string_array_binding.put(R.id.btn_container, 3);
    _string_array_binding.put(R.id.email_card, 4);
    _string_array_binding.put(R.id.email, 5);
    _string_array_binding.put(R.id.description_move_card, 6);
    _string_array_binding.put(R.id.description_move, 7);
    _string_array_binding.put(R.id.description_set_seen_card, 8);
    _string_array_binding.put(R.id.description_set_seen, 9);
    _string_array_binding.put(R.id.arrow, 10);
    _string_array_binding.put(R.id.separator_end, 11);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public EmailItemBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private EmailItemBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (View) bindings[11], (View) bindings[1], (ShimmerFrameLayout) bindings[2]);
    ImageViewCustomColor arrow = (ImageViewCustomColor) bindings[10];
    ConstraintLayoutCustomColor btnContainer = (ConstraintLayoutCustomColor) bindings[3];
    TextView descriptionMove = (TextView) bindings[7];
    CardView descriptionMoveCard = (CardView) bindings[6];
    TextView descriptionSetSeen = (TextView) bindings[9];
    CardView descriptionSetSeenCard = (CardView) bindings[8];
    TextView email = (TextView) bindings[5];
    CardView emailCard = (CardView) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    this.dividerView.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setIsLoading call made during this pass
    // leaves new bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one value even if the field changes
    // meanwhile.
    java.lang.Boolean isLoading = mIsLoading;
    int dividerViewVisibility = 0;
    boolean isLoadingBoolean = false;
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset isLoading behaves like not loading.
      isLoadingBoolean = ViewDataBinding.safeUnbox(isLoading);
      if ((dirtyFlags & 0x3L) != 0) {
        // The 0x8 and 0x4 bits only record the branch taken in the local copy, and nothing after
        // this reads them.
        if(isLoadingBoolean) {
               dirtyFlags |= 0x8L;
        }
        else {
               dirtyFlags |= 0x4L;
        }
      }
          // For example, isLoading true gives GONE, which hides the divider and its space, while
          // false or null gives VISIBLE.
          dividerViewVisibility = isLoadingBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.dividerView.setVisibility(dividerViewVisibility);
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
        // Assigning 2 replaces any pending 0x1, since a full rebind already reads mIsLoading.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object variable, final int fieldId) {
    return false;
  }

  @Override
  public final void setIsLoading(java.lang.Boolean Loading) {
    // The value is stored before the flag is set, so the requested rebind reads it.
    this.mIsLoading = Loading;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so isLoading can be set only through setIsLoading.
    return false;
  }
}
