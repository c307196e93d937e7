package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    public final TextView labelOne;
    public final TextView labelTwo;


    public static final int sLayoutId = 0;

    /**
     * labelOne and labelTwo share a type, so reversed arguments compile and exchange the labels.
     */
    public TwoLabelBinding(Object bindingComponent, View root, TextView labelOne, TextView labelTwo) {
        super(root, 0, bindingComponent);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
