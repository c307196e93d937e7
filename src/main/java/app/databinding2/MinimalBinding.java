/*
 * Binding base with no views and no observable fields; root is passed before bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MinimalBinding extends ViewDataBinding {

    public MinimalBinding(View root, Object bindings) {
        super(bindings, root, 0);
    }
}
