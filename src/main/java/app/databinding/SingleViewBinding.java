/*
 * Abstract data binding that exposes one content view alongside the root and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(Object obj, View view, View contentView) {
        super(obj, view, 0);
        this.contentView = contentView;
    }
}
