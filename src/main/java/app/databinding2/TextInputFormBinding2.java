/*
 * Abstract binding for a text input form: it holds an edit text, its input layout and a container,
 * and exposes two String values whose abstract setters subclasses must implement.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {
    public final TextInputEditText editText;
    public final ConstraintLayout container;
    public final TextInputLayout inputLayout;

    public String secondValue;

    public String firstValue;

    public abstract void setFirstValue(String firstValue);

    public abstract void setSecondValue(String secondValue);

    /**
     * Passes 0 observed local fields up to ViewDataBinding; the two String values are plain
     * fields, not observed ones.
     */
    public TextInputFormBinding2(Object _bindingComponent, View _root, TextInputEditText editText,
                            ConstraintLayout container, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.container = container;
        this.inputLayout = inputLayout;
    }

}
