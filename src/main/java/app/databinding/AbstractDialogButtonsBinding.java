/*
 * Binding for the IOL dialog layout, holding its title and two Material buttons. DEFAULT_BIT_FLAG,
 * which is 0, is passed as the local field count, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractDialogButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_BIT_FLAG = 0;

    public final TextView title;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public AbstractDialogButtonsBinding(Object binding, View root, TextView title, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(binding, root, DEFAULT_BIT_FLAG);
        this.title = title;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * The buttons under the names the IOL popup gives them: the primary option is the positive
     * button, the first option the negative one.
     */
    public MaterialButton getPrimaryButton() {
        return positiveButton;
    }

    /**
     * Returns the same view object as negativeButton, under its popup name.
     */
    public MaterialButton getFirstButton() {
        return negativeButton;
    }

    public static AbstractDialogButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // Always inflates without a parent and without attaching, so the caller must place the
        // returned root in a dialog or container itself.
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.layout_dialog_iol, null, false, null);
    }

}
