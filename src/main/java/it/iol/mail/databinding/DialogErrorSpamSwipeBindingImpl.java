/*
 * Binds the spam-swipe error dialog layout. mapBindings fills a 5-slot array from sViewsWithIds,
 * where slot 0 holds the root ConstraintLayout and slots 1 to 4 are cast into the base class
 * fields. The constructor then registers the binding on the root and marks it dirty.
 * executeBindings only clears mDirtyFlags.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class DialogErrorSpamSwipeBindingImpl extends DialogErrorSpamSwipeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Example: R.id.checkbox_dialog_spam maps to 3, so bindings[3] becomes checkboxSpam.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_dialog_spam, 1);
    sViewsWithIds.put(R.id.tv_message_dialog_spam, 2);
    sViewsWithIds.put(R.id.checkbox_dialog_spam, 3);
    sViewsWithIds.put(R.id.tv_confirm_dialog_spam, 4);
  }

  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogErrorSpamSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots hold the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogErrorSpamSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: checkbox (3), confirm label
    // (4), message (2), then title (1).
    super(bindingComponent, root, 0
        , (CheckBoxCustomColor) bindings[3]
        , (TextViewCustomColor) bindings[4]
        , (TextView) bindings[2]
        , (TextViewCustomColor) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from that
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks a pending rebind, so hasPendingBindings reports true until
        // executeBindings resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts, including the initial -1.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
