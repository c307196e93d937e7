/*
 * Abstract binding base that holds an icon, a message, a confirm button and an included
 * button-panel binding, set once in the constructor. The static inflate builds the concrete
 * binding from the fragment_recover_password_disclaimer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public ConfirmDialogBinding(Object bindingComponent,
                                View root,
                                ImageView iconView,
                                TextView messageView,
                                Button confirmButton,
                                ButtonPanelBinding includedBinding) {
        // Reserves one local field slot for observation.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
        this.includedBinding = includedBinding;
    }

    public final ImageView iconView;

    public final TextView messageView;

    public final Button confirmButton;

    public final ButtonPanelBinding includedBinding;

  public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes no binding component (null); attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_recover_password_disclaimer, root, attachToRoot, null);
  }
}
