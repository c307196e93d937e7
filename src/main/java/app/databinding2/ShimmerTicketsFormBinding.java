/*
 * Binds the two-ticket shimmer layout. The constructor maps the root LinearLayout and eight views
 * found by id into a nine-slot array, hands the two white frames in slots 1 and 5 to the parent,
 * and only casts the shimmer images, cards and ticket images. It has no variables and observes
 * nothing, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

public final class ShimmerTicketsFormBinding extends ShimmerTicketsBinding  {

    /**
     * Each ticket's ids follow the same order (frame, shimmer image, card, image), so ticket 1
     * fills slots 1 to 4 and ticket 2 fills slots 5 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.sh_1_white_frame, 1);
        sViewsWithIds.put(R.id.sh_1_sh_image, 2);
        sViewsWithIds.put(R.id.showcase_ticket1_card, 3);
        sViewsWithIds.put(R.id.ticket1_image, 4);
        sViewsWithIds.put(R.id.sh_2_white_frame, 5);
        sViewsWithIds.put(R.id.sh_2_sh_image, 6);
        sViewsWithIds.put(R.id.showcase_ticket2_card, 7);
        sViewsWithIds.put(R.id.ticket2_image, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long dirtyFlags = -1L;

    public ShimmerTicketsFormBinding(View _root, DataBindingComponent bindingComponent) {
        // Nine slots, the root at 0 plus the eight ids; there are no includes.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private ShimmerTicketsFormBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (FrameLayout) bindings[1], (FrameLayout) bindings[5]);
        // Type checks of views bound only by id
        ShimmerFrameLayout sh1ShImage = (ShimmerFrameLayout) bindings[2];
        ShimmerFrameLayout sh2ShImage = (ShimmerFrameLayout) bindings[6];
        CardView showcaseTicket1Card = (CardView) bindings[3];
        CardView showcaseTicket2Card = (CardView) bindings[7];
        ImageView ticket1Image = (ImageView) bindings[4];
        ImageView ticket2Image = (ImageView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Keyed tag on the root so that the library can find this binding from the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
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
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
