/*
 * Holds two title text views and their ConstraintLayout container, observing no fields. The
 * constructor takes the two text views before the container.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding2 extends ViewDataBinding {

    public final ConstraintLayout cookiesCL;
    public final TextView cookiesTitleTV;
    public final TextView cookiesTitleTV2;

    public TwoLabelBinding2(Object bindings, View root, TextView cookiesTitleTV, TextView cookiesTitleTV2, ConstraintLayout cookiesCL) {
        super(bindings, root, 0);
        this.cookiesCL = cookiesCL;
        this.cookiesTitleTV = cookiesTitleTV;
        this.cookiesTitleTV2 = cookiesTitleTV2;
    }
}
