/*
 * Base binding for a root view alone, reserving no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    public ViewOnlyBinding(Object obj, View root) {
        super(obj, root, 0);
    }
}
