/*
 * Resolves the compose-header views from an inflated layout into the fields of
 * ContentMailNewBinding and keeps the dirty-flag state that the binding runtime checks. The public
 * constructor asks mapBindings to fill a 30-slot array using sViewsWithIds. The private
 * constructor then casts each slot to its view type and passes the views up in the base
 * constructor's parameter order. It then tags the root with this binding and calls invalidateAll,
 * which sets mDirtyFlags to 1 and requests a rebind. executeBindings only resets the flags and
 * sets nothing on the views.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class ContentMailNewBindingImpl extends ContentMailNewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
    // the root LinearLayout. Example: R.id.btn_add_cc maps to 21, so bindings[21] becomes
    // btnAddCc.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sender_box, 1);
    sViewsWithIds.put(R.id.from, 2);
    sViewsWithIds.put(R.id.sender_text_input, 3);
    sViewsWithIds.put(R.id.sender, 4);
    sViewsWithIds.put(R.id.sender_from_report, 5);
    sViewsWithIds.put(R.id.separator_sender2, 6);
    sViewsWithIds.put(R.id.recipient_box, 7);
    sViewsWithIds.put(R.id.to, 8);
    sViewsWithIds.put(R.id.recipient_edit, 9);
    sViewsWithIds.put(R.id.recipient_summary, 10);
    sViewsWithIds.put(R.id.recipient_error, 11);
    sViewsWithIds.put(R.id.btn_add_recipient, 12);
    sViewsWithIds.put(R.id.separator_recipient, 13);
    sViewsWithIds.put(R.id.cc_ccn_box, 14);
    sViewsWithIds.put(R.id.cc_ccn, 15);
    sViewsWithIds.put(R.id.cc_box, 16);
    sViewsWithIds.put(R.id.cc, 17);
    sViewsWithIds.put(R.id.cc_edit, 18);
    sViewsWithIds.put(R.id.cc_summary, 19);
    sViewsWithIds.put(R.id.cc_error, 20);
    sViewsWithIds.put(R.id.btn_add_cc, 21);
    sViewsWithIds.put(R.id.separator_cc, 22);
    sViewsWithIds.put(R.id.ccn_box, 23);
    sViewsWithIds.put(R.id.ccn, 24);
    sViewsWithIds.put(R.id.ccn_edit, 25);
    sViewsWithIds.put(R.id.ccn_summary, 26);
    sViewsWithIds.put(R.id.ccn_error, 27);
    sViewsWithIds.put(R.id.btn_add_ccn, 28);
    sViewsWithIds.put(R.id.separator_ccn, 29);
  }

  /**
   * -1 has every bit set, so the binding counts as pending from the start. invalidateAll narrows
   * the value to 0x1 and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public ContentMailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the slot count, covering indexes 0 to 29, and 29 is the highest value in
    // sViewsWithIds. Any slot whose view is not found stays null, and a cast of null passes
    // without error.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  private ContentMailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to follow the base constructor's parameters. For example, the
    // first argument, btnAddCc, comes from slot 21 (R.id.btn_add_cc), and the last, toLabel, comes
    // from slot 8 (R.id.to).
    super(bindingComponent, root, 0
        , (ImageButtonCustomColor) bindings[21]
        , (ImageButtonCustomColor) bindings[28]
        , (ImageButtonCustomColor) bindings[12]
        , (TextViewCustomColor) bindings[17]
        , (RelativeLayout) bindings[16]
        , (TextViewCustomColor) bindings[15]
        , (RelativeLayout) bindings[14]
        , (RecipientSelectView) bindings[18]
        , (ImageButton) bindings[20]
        , (TextViewCustomColor) bindings[19]
        , (TextViewCustomColor) bindings[24]
        , (RelativeLayout) bindings[23]
        , (RecipientSelectView) bindings[25]
        , (ImageButton) bindings[27]
        , (TextViewCustomColor) bindings[26]
        , (TextViewCustomColor) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RecipientSelectView) bindings[9]
        , (ImageButton) bindings[11]
        , (TextViewCustomColor) bindings[10]
        , (AutoCompleteTextViewCustomColor) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextViewCustomColor) bindings[5]
        , (TextInputLayoutCustomColor) bindings[3]
        , (ViewCustomColor) bindings[22]
        , (ViewCustomColor) bindings[29]
        , (ViewCustomColor) bindings[13]
        , (ViewCustomColor) bindings[6]
        , (TextViewCustomColor) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's plain tag. The binding itself is stored under the R.id.dataBinding
    // key on the next line, which is where it is looked up from the root view.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so that the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The monitor on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
    // read or write under the same lock. requestRebind is called only after the lock is released.
    synchronized(this) {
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
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change; with a local field count of 0, no fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
