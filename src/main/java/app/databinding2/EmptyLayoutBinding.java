package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public EmptyLayoutBinding(Object obj, View view) {
        // No views and no included bindings, so the count is 0.
        super(obj, view, 0);
    }
}
