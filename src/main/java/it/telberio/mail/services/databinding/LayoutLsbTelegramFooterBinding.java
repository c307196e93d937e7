/*
 * Base binding for a footer layout. It keeps only the button in a final field, after the parent
 * receives the component, root and local field count.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutLsbTelegramFooterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    public LayoutLsbTelegramFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
