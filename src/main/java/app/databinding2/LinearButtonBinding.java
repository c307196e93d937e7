package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LinearButtonBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final MaterialButton actionButton;

    public final ShimmerTicketsBinding includedSection;

    public final ConstraintLayout rootLayout;

    /**
     * The component object comes last here, and the ConstraintLayout comes before the button even
     * though it is stored last as rootLayout. Callers must follow this parameter order, not the
     * field order.
     */
    public LinearButtonBinding(View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, MaterialButton materialButton, ShimmerTicketsBinding shimmerTicketsBinding, Object obj) {
        super(obj, view, 1);
        this.containerLayout = linearLayout;
        this.actionButton = materialButton;
        this.includedSection = shimmerTicketsBinding;
        this.rootLayout = constraintLayout;
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }
}
