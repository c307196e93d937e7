/*
 * Maps an attachment actions layout into a binding. mapBindings fills an 8-slot array from
 * sViewsWithIds, with the root LinearLayoutCustomColor in slot 0. Slots 1 to 7 are cast to their
 * view types and passed to the constructor of app.databinding.ButtonBarBinding. The object then
 * tags the root with itself and calls invalidateAll, and executeBindings only clears mDirtyFlags.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.telberio.virgiliomailapp.R;

public class DialogFragmentAttachmentsOtherBindingImpl extends app.databinding.ButtonBarBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Example: R.id.btn_save_in_folder maps to 6, so bindings[6] is passed as the third button
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.scrollview, 3);
    sViewsWithIds.put(com.melrerel.sdk.R.id.content, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
    sViewsWithIds.put(R.id.btn_save_in_folder, 6);
    sViewsWithIds.put(R.id.btn_share, 7);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayoutCustomColor rootLayout;

  public DialogFragmentAttachmentsOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots hold the root at 0 and the seven mapped ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogFragmentAttachmentsOtherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments in order: back button (slot 2), save (5), save in folder (6), share (7), header
    // (1), scroll view (3).
    super(bindingComponent, root
        , (ImageButtonCustomColor) bindings[2]
        , (ButtonCustomColor) bindings[5]
        , (ButtonCustomColor) bindings[6]
        , (ButtonCustomColor) bindings[7]
        , (ConstraintLayoutCustomColor) bindings[1]
        , (NestedScrollView) bindings[3]
        );
    this.rootLayout = (LinearLayoutCustomColor) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding under R.id.dataBinding on the root view, where it is looked up from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 1; either value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
