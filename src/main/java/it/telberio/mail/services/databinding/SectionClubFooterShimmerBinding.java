/*
 * Abstract binding for a footer layout of five buttons, each paired with a shimmer placeholder.
 * The constructor receives all ten views plus the root ConstraintLayout and passes the binding
 * component, view and observed-field count to ViewDataBinding, keeping only the root as a field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SectionClubFooterShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    public SectionClubFooterShimmerBinding(Object bindingComponent, View view, int localFieldCount, Button button, ShimmerFrameLayout shimmerFrameLayout, Button button2, ShimmerFrameLayout shimmerFrameLayout2, Button button3, ShimmerFrameLayout shimmerFrameLayout3, Button button4, ShimmerFrameLayout shimmerFrameLayout4, Button button5, ShimmerFrameLayout shimmerFrameLayout5, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, localFieldCount);
        this.root = constraintLayout;
    }
}
