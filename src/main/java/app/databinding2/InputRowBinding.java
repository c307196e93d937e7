/*
 * Holds references to an email input row and its two clear controls, one a LinearLayout and one an
 * ImageButton. It has no observable fields and no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputRowBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    public final LinearLayout clearSearch;
    public final ImageButton clearSearch2;
    public final TextInputEditText editTextMail;
    public final TextInputLayout editTextMailLayout;

    /**
     * clearSearch and clearSearch2 have different view types, so passing them in the wrong order
     * fails to compile rather than miswiring them.
     */
    public InputRowBinding(Object bindings, View root, LinearLayout clearSearch, ImageButton clearSearch2, TextInputEditText editTextMail, TextInputLayout editTextMailLayout) {
        super(bindings, root, 0);
        this.clearSearch = clearSearch;
        this.clearSearch2 = clearSearch2;
        this.editTextMail = editTextMail;
        this.editTextMailLayout = editTextMailLayout;
    }
}
