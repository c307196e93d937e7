/*
 * Binds the attachment progress dialog layout. mapBindings fills a 10-slot array using
 * sViewsWithIds, whose ids come from both the app's R class and an SDK's R class. Slot 0 holds the
 * root ConstraintLayoutCustomColor, and slots 1 to 9 are cast into the base class. The object then
 * tags the root with itself and starts dirty through invalidateAll. executeBindings only clears
 * mDirtyFlags.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class DialogFragmentAttachmentProgressBindingImpl extends DialogFragmentAttachmentProgressBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The content, title and message ids come from the SDK's R class; the rest come from the
    // app's. If two ids were equal, the later put would replace the earlier slot. Example:
    // R.id.btn_cancel maps to 9, so bindings[9] becomes cancelButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 1);
    sViewsWithIds.put(com.melrerel.sdk.R.id.content, 2);
    sViewsWithIds.put(com.melrerel.sdk.R.id.title, 3);
    sViewsWithIds.put(com.melrerel.sdk.R.id.message, 4);
    sViewsWithIds.put(R.id.attachment_name, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.percentage, 7);
    sViewsWithIds.put(R.id.total_size, 8);
    sViewsWithIds.put(R.id.btn_cancel, 9);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayoutCustomColor rootLayout;

  public DialogFragmentAttachmentProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots hold the root at 0 and the nine mapped views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private DialogFragmentAttachmentProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the base constructor. For example, slot 3 (the SDK title id) becomes
    // titleText, and slot 6 (R.id.progress) becomes progressIndicator.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextViewCustomColor) bindings[9]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextViewCustomColor) bindings[7]
        , (LinearProgressIndicator) bindings[6]
        , (NestedScrollView) bindings[1]
        , (TextViewCustomColor) bindings[3]
        , (TextViewCustomColor) bindings[8]
        );
    this.rootLayout = (ConstraintLayoutCustomColor) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding under R.id.dataBinding so it can be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flags to 1 leaves a rebind pending until executeBindings clears them.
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
    // Resetting the flags is all a rebind does here; no view values are set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
