/*
 * Maps a dialog layout to its base class fields: a message text and two buttons inside a root
 * frame. It also keeps the single dirty bit that the data binding framework polls. Nothing is
 * observed, so executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.mail.services.R;

public final class ClubErrorDialogBinding extends TwoButtonBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids take slots 1 to 3 of the four-entry array, and slot 0 is the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.club_error_dialog_message_textView, 1);
    sViewsWithIds.put(R.id.club_error_dialog_a_button, 2);
    sViewsWithIds.put(R.id.club_error_dialog_b_button, 3);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ClubErrorDialogBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ClubErrorDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameters come in the order first button, second button, message, so slots 2, 3
    // and 1 are passed in that order.
    super(bindingComponent, root
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag is cleared once mapBindings has read it, which leaves the frame's tag free for app
    // code.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists here, so invalidateAll marks one pending pass and schedules it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
