/*
 * Binds a login screen with an included progress loader, an error alert with two action buttons, a
 * splash box, and login, register and show-other buttons. It hands eleven views and the loader's
 * nested binding to the superclass. Nothing is bound to data, so executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.R;

public final class LoginBinding2 extends CardButtonsBinding {
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    // Slots 2 to 16 come from this table. Slot 0, the root ScrollView, and slot 1, a
    // ConstraintLayout, are found by mapBindings without it.
    _string_array_binding.put(R.id.loader, 2);
    _string_array_binding.put(R.id.content, 3);
    _string_array_binding.put(R.id.init_box, 4);
    _string_array_binding.put(R.id.init_box_logo, 5);
    _string_array_binding.put(R.id.logo, 6);
    _string_array_binding.put(R.id.no_account_container, 7);
    _string_array_binding.put(R.id.btn_login, 8);
    _string_array_binding.put(R.id.btn_register, 9);
    _string_array_binding.put(R.id.btn_show_other, 10);
    _string_array_binding.put(R.id.splash_box, 11);
    _string_array_binding.put(R.id.alert_error, 12);
    _string_array_binding.put(R.id.retry_container, 13);
    _string_array_binding.put(R.id.message, 14);
    _string_array_binding.put(R.id.btn_second, 15);
    _string_array_binding.put(R.id.btn_first, 16);
    sViewIds = _string_array_binding;
  }

  public long dirtyFlags = -1L;

  public LoginBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    // Seventeen slots, one more than the highest index, 16.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private LoginBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    // The loader at slot 2 is wrapped with ProgressBarBinding2.bind. If that view is missing, the
    // superclass receives null instead, so the loader field may be null.
    super(_bindingComponent, _root,
        (CardView) bindings[12],
        (MaterialButton) bindings[16],
        (MaterialButton) bindings[8],
        (MaterialButton) bindings[9],
        (MaterialButton) bindings[15],
        (MaterialButton) bindings[10],
        (LinearLayout) bindings[3],
        (ConstraintLayout) bindings[4],
        bindings[2] != null ? ProgressBarBinding2.bind((View) bindings[2]) : null,
        (ConstraintLayout) bindings[1],
        (TextView) bindings[14],
        (ConstraintLayout) bindings[11]);
    LinearLayout initBoxLogo = (LinearLayout) bindings[5];
    ImageView logo = (ImageView) bindings[6];
    LinearLayout noAccountContainer = (LinearLayout) bindings[7];
    LinearLayout retryContainer = (LinearLayout) bindings[13];
    // Clears the layout tags on the footer and on the root ScrollView before this binding is
    // registered on the root.
    this.footerLayout.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass, which only clears the flag set here.
    invalidateAll();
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
        // A flag of 1 keeps hasPendingBindings returning true until executeBindings resets it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object variable, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so this binding takes no variables.
    return false;
  }
}
