/*
 * Holds references to a footer button area, including a nested shimmer binding, and reserves one
 * observable field slot in the base class.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    public final MaterialButton btnSecond;
    public final ShimmerTicketsBinding buttonBarLayout;
    public final ConstraintLayout footerBtnBlock;
    public final LinearLayout llSecond;

    /**
     * Unlike most bindings here, root comes first and bindings last, so callers must not pass them
     * in the usual order.
     */
    public ButtonBarBinding(View root, LinearLayout llSecond, ConstraintLayout footerBtnBlock, MaterialButton btnSecond, ShimmerTicketsBinding buttonBarLayout, Object bindings) {
        super(bindings, root, 1);
        this.btnSecond = btnSecond;
        this.buttonBarLayout = buttonBarLayout;
        this.footerBtnBlock = footerBtnBlock;
        this.llSecond = llSecond;
    }
}
