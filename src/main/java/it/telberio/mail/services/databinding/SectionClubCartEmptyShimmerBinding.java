/*
 * Abstract holder for the loading placeholder of the empty-cart section. It receives the root
 * constraint layout, a button and three shimmer frames, and keeps only the root layout as a final
 * field.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SectionClubCartEmptyShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public SectionClubCartEmptyShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Button footerLink1, ShimmerFrameLayout footerLink1Shimmer, ShimmerFrameLayout imageView3Shimmer, ShimmerFrameLayout text2Shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
