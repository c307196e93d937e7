/*
 * Abstract binding for the privacy disclosure dialog layout. It holds two buttons, a check box, a
 * content container, message and title texts, a scroll view and a web view as final fields, plus a
 * dialog fragment reference stored by setFragment. Extra getters return these same views under
 * other names, and the static inflate methods build the layout through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class WebPageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final CheckBoxCustomColor checkBox;
    public final ConstraintLayout content;
    public final TextView message;
    public final TextViewCustomColor reThisEmailMessageBox;
    public final NestedScrollView scrollView;
    public final TextViewCustomColor title;
    public final WebView webView;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public WebPageBinding(Object bindingComponent, View root,
            MaterialButton cancelButton, MaterialButton saveButton, CheckBoxCustomColor checkBox, ConstraintLayout content,
            TextView message, TextViewCustomColor reThisEmailMessageBox, NestedScrollView scrollView,
            TextViewCustomColor title, WebView webView) {
        // Zero observable local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.content = content;
        this.message = message;
        this.reThisEmailMessageBox = reThisEmailMessageBox;
        this.scrollView = scrollView;
        this.title = title;
        this.webView = webView;
    }

    /** The screen this binding shows; its layout binds no expression to it. */
    public it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment mFragment;

    /**
     * Only stores the reference; no rebind is requested, so no view changes when it is set.
     */
    public void setFragment(it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Returns null until setFragment has been called.
     */
    public it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment getFragment() {
        return mFragment;
    }

    // The screen's names for its views (privacy_disclosure_message, _title, _error, _btn_cancel,
    // _btn_continue and the root).
    public TextViewCustomColor getTitleText() { return reThisEmailMessageBox; }
    public TextViewCustomColor getSubtitleText() { return title; }
    public TextView getMessageText() { return message; }
    public MaterialButton getPositiveButton() { return cancelButton; }
    public MaterialButton getNegativeButton() { return saveButton; }
    public ConstraintLayout getContainer() { return content; }

  /**
   * Inflates with no parent and without attaching; the caller adds the view itself.
   */
  public static WebPageBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.dialog_fragment_privacy_disclosure, root, attachToRoot, null);
  }
}
