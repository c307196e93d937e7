/*
 * Binding base for a layout that exposes no views and observes no fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHostBinding2 extends ViewDataBinding {

    public NavHostBinding2(Object bindings, View root) {
        super(bindings, root, 0);
    }
}
