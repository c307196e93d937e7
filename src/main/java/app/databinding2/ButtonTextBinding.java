package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final AppBarBinding appBarSection;

    public final MaterialButton actionButton;

    public final TextView labelText;

    public ButtonTextBinding(Object obj, View view, AppBarBinding appBarBinding, MaterialButton materialButton, TextView textView) {
        // The 1 tells the library to allocate one observable local field, so change ids passed to
        // a subclass's onFieldChange can only be 0.
        super(obj, view, 1);
        this.appBarSection = appBarBinding;
        this.actionButton = materialButton;
        this.labelText = textView;
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }
}
