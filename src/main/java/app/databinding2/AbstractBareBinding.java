/*
 * Passes the component and root view to ViewDataBinding with zero observed local fields, and
 * exposes no views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBareBinding extends ViewDataBinding {
    public AbstractBareBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
