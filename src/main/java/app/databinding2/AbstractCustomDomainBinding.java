/*
 * Exposes the app bar, proceed button, domain edit text and its input layout for the custom-domain
 * screen, plus the view model a subclass binds them to. The inflate methods build the screen from
 * its layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel;

public abstract class AbstractCustomDomainBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final AppBarBinding appBarBinding;
    public final MaterialButton proceedButton;
    public final TextInputEditText domainEditText;
    public final TextInputLayout domainLayout;
    /**
     * Read by the subclass's executeBindings and by its text listener. When it is null, the next
     * full rebind writes null text and a null error into the input.
     */
    public SolbeRioInsertCustomDomainViewModel viewModel;

    static {
        int i = 0;
        defaultTag = i;
    }

    /**
     * Implementations store the model in viewModel and schedule a rebind, because executeBindings
     * reads the value from that field rather than from an argument.
     */
    public abstract void setViewModel(SolbeRioInsertCustomDomainViewModel solbeRioInsertCustomDomainViewModel);

    public AbstractCustomDomainBinding(Object obj, View view, AppBarBinding appBarBinding, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        // Three observed local fields, one for each id the subclass handles in onFieldChange: the
        // app bar, the validator's error LiveData and the domain LiveData.
        super(obj, view, 3);
        this.appBarBinding = appBarBinding;
        this.proceedButton = materialButton;
        this.domainEditText = textInputEditText;
        this.domainLayout = textInputLayout;
    }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view where it is
   * needed.
   */
  public static AbstractCustomDomainBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbstractCustomDomainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mail_business_insert_custom_domain, root, attachToRoot, null);
  }
}
