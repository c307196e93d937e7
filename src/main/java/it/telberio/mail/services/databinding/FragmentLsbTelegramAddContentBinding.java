/*
 * Abstract binding base that holds seven views as final fields: an app bar binding, a footer
 * binding, two MaterialButtons, a text input with its TextInputLayout, and a root
 * ConstraintLayout. The constructor sets every field once, and the class does no binding work of
 * its own.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLsbTelegramAddContentBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final AppBarBinding appBar;
  @NonNull
  public final LayoutLsbTelegramFooterBinding footerBinding;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final TextInputEditText titleInput;
  @NonNull
  public final TextInputLayout titleLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * Sends the first three arguments to ViewDataBinding and keeps seven of the rest. The second
   * ConstraintLayout, both TextViews and the NestedScrollView are accepted but not stored, so code
   * that needs them must find them in the view tree.
   */
  public FragmentLsbTelegramAddContentBinding(Object paramObject, View paramView, int paramInt, AppBarBinding paramAppBarBinding, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, 
    TextView paramTextView1, TextView paramTextView2, LayoutLsbTelegramFooterBinding paramLayoutLsbTelegramFooterBinding, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, TextInputEditText paramTextInputEditText, 
    TextInputLayout paramTextInputLayout, NestedScrollView paramNestedScrollView)
  {
    super(paramObject, paramView, paramInt);
    this.appBar = paramAppBarBinding;
    // rootLayout takes the first ConstraintLayout argument, not the second. If a caller swaps the
    // two, this field holds the wrong container.
    this.rootLayout = paramConstraintLayout1;
    this.footerBinding = paramLayoutLsbTelegramFooterBinding;
    this.saveButton = paramMaterialButton1;
    this.cancelButton = paramMaterialButton2;
    this.titleInput = paramTextInputEditText;
    this.titleLayout = paramTextInputLayout;
  }
}
