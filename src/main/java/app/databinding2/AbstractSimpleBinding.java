/*
 * Passes its root view and component to ViewDataBinding with zero observed fields. Its constructor
 * takes the view first, unlike its sibling bases.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {
    public static final int defaultTag;

    static {
        int i = 0;
        defaultTag = i;
    }

    public AbstractSimpleBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
