package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

/**
 * Footer placeholder binding. Slot 0 is the root, and slots 1 to 4 are keyed by the ids below.
 * Each slot must hold the type it is cast to in the constructor.
 */
public final class ShimmerFooterBinding extends RootLayoutBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.footer_link_1_shimmer, 1);
        sparseIntArray.put(R.id.footer_link_1, 2);
        sparseIntArray.put(R.id.imageView3Shimmer, 3);
        sparseIntArray.put(R.id.text_2_shimmer, 4);
    }

    public ShimmerFooterBinding(View view, DataBindingComponent dataBindingComponent) {
        // 5 slots and no includes. A layout whose views differ from the casts below throws
        // ClassCastException here.
        Object[] bindings = ViewDataBinding.p(dataBindingComponent, view, 5, null, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        Button button = (Button) bindings[2];
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[1];
        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) bindings[3];
        ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) bindings[4];
        super(dataBindingComponent, view, constraintLayout);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.m();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Only a full rebind sets a flag. s() never reports a change, so g() has nothing to do
            // but clear the flags.
            this.mDirtyFlags = 1;
        }
        this.v();
    }

    @Override
    public final boolean s(int n, int n2, Object object) {
        return false;
    }
}
