/*
 * Abstract binding base that keeps a single view and, as the 0 passed to the superclass shows,
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    public final View rootView;

    public SingleViewBinding2(
        Object component,
        View root,
        
        View rootView
        
    ) {
        super(component, root, 0);
        
        this.rootView = rootView;
        
    }
}
