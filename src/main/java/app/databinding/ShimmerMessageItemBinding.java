/*
 * Binds a shimmer placeholder version of a message row, built around a ShimmerFrameLayout. It has
 * no variables and observes nothing. After the views are mapped, each binding pass only clears the
 * dirty flag, and the parent class keeps only the shimmer container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ViewCustomColor;

public final class ShimmerMessageItemBinding extends MessageItemShimmerBinding {
    /**
     * Maps ids to slots 1 to 14. Slot 0 is the root layout, so mapBindings needs 15 slots in all.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bg_placeholder, 1);
        VIEW_ID_MAP.put(R.id.shimmer_view_container, 2);
        VIEW_ID_MAP.put(R.id.message_container, 3);
        VIEW_ID_MAP.put(R.id.thumbnail, 4);
        VIEW_ID_MAP.put(R.id.img_thumbnail, 5);
        VIEW_ID_MAP.put(R.id.from_box, 6);
        VIEW_ID_MAP.put(R.id.from, 7);
        VIEW_ID_MAP.put(R.id.subject_box, 8);
        VIEW_ID_MAP.put(R.id.subject, 9);
        VIEW_ID_MAP.put(R.id.body_box, 10);
        VIEW_ID_MAP.put(R.id.body, 11);
        VIEW_ID_MAP.put(R.id.date_box, 12);
        VIEW_ID_MAP.put(R.id.date, 13);
        VIEW_ID_MAP.put(R.id.star, 14);
    }

    public ShimmerMessageItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEW_ID_MAP));
    }

    private ShimmerMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2, the ShimmerFrameLayout, is handed to the parent.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[2]);
        // The other views are cast into locals, so a layout whose view types differ fails here
        // with ClassCastException.
        ViewCustomColor placeholderBackground = (ViewCustomColor) bindings[1];
        TextView body = (TextView) bindings[11];
        CardView bodyBox = (CardView) bindings[10];
        TextView date = (TextView) bindings[13];
        CardView dateBox = (CardView) bindings[12];
        TextView from = (TextView) bindings[7];
        ConstraintLayout fromBox = (ConstraintLayout) bindings[6];
        ImageView imgThumbnail = (ImageView) bindings[5];
        ConstraintLayout messageContainer = (ConstraintLayout) bindings[3];
        ImageButton star = (ImageButton) bindings[14];
        TextView subject = (TextView) bindings[9];
        CardView subjectBox = (CardView) bindings[8];
        ConstraintLayout thumbnail = (ConstraintLayout) bindings[4];
        // The -1 is replaced by invalidateAll below, which sets the single bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings report false
            // after the first pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected.
    return false;
  }
}
