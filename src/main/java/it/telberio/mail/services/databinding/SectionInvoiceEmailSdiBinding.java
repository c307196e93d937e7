package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the invoicing email and SDI code inputs.
 */
public abstract class SectionInvoiceEmailSdiBinding extends ViewDataBinding {
  /**
   * Null is allowed for both values; the setters below are annotated to accept it.
   */
  @Bindable
  public String mEmail;

  @Bindable
  public String mSdiCode;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Only the edit field, the root and the layout are kept. The text view argument must still be
   * passed in its position to keep the order the implementation casts to.
   */
  public SectionInvoiceEmailSdiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEdit, ConstraintLayout rootLayout,
      TextInputLayout emailLayout, TextView emailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.rootLayout = rootLayout;
    this.emailLayout = emailLayout;
  }

  public abstract void setEmail(@Nullable String email);

  public abstract void setSdiCode(@Nullable String sdiCode);
}
