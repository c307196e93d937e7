/*
 * Concrete binding for the shimmer row layout, which has no variables or expressions. The
 * constructor collects the 15 views into an array, finding each non-root view by id through
 * idToIndexMap, passes them to the base class and schedules one binding pass. executeBindings then
 * has nothing to apply and only clears the pending flag, so hasPendingBindings turns false after
 * that first pass.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.ui.widget.ViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class MessageItemShimmerBindingImpl extends MessageItemShimmerBinding {

    /**
     * Every view apart from the root is found by id, at slots 1 to 14; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.bg_placeholder, 1);
        idToIndexMap.put(R.id.shimmer_view_container, 2);
        idToIndexMap.put(R.id.message_container, 3);
        idToIndexMap.put(R.id.thumbnail, 4);
        idToIndexMap.put(R.id.img_thumbnail, 5);
        idToIndexMap.put(R.id.from_box, 6);
        idToIndexMap.put(R.id.from, 7);
        idToIndexMap.put(R.id.subject_box, 8);
        idToIndexMap.put(R.id.subject, 9);
        idToIndexMap.put(R.id.body_box, 10);
        idToIndexMap.put(R.id.body, 11);
        idToIndexMap.put(R.id.date_box, 12);
        idToIndexMap.put(R.id.date, 13);
        idToIndexMap.put(R.id.star, 14);
    }

    /**
     * Only bit 1 is ever set, by invalidateAll; the -1 from the constructor is replaced before any
     * pass runs.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public MessageItemShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, idToIndexMap));
    }

    private MessageItemShimmerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ViewCustomColor) bindings[1],
                (TextView) bindings[11],
                (CardView) bindings[10],
                (TextView) bindings[13],
                (CardView) bindings[12],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[3],
                (ShimmerFrameLayout) bindings[2],
                (ImageButton) bindings[14],
                (TextView) bindings[9],
                (CardView) bindings[8],
                (ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the root with this binding lets later lookups on that view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass, since no view depends on data.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
