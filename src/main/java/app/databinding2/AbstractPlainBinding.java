/*
 * Hands the component and root view to ViewDataBinding with no observed local fields and no
 * exposed views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {
    public AbstractPlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
