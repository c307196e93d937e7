/*
 * Binds the club showcase screen from a seventeen-slot mapping of the inflated tree. It feeds the
 * parent four ConstraintLayouts (the root in slot 0 among them), three included shimmer bindings
 * and five plain views found by id. All three includes sit in the layout at slot 1, use the same
 * title/subtitle section layout and fill slots 8, 9 and 10. The dirty bits 1, 2 and 4 record a
 * change on local field 0, 1 or 2, and 8 records a full invalidation. executeBindings clears them
 * and then runs the includes top, middle, bottom.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class ClubShowcaseFormBinding extends SkeletonLayoutBinding  {

    /**
     * Seventeen slots. Slots 0 to 4 appear neither as ids nor as includes, so mapBindings fills
     * them from tags in the layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static  {
        // One entry only, for the view in slot 1; its three includes reuse one layout and go to
        // slots 8, 9 and 10 in that order.
        sIncludes.setIncludes(1, new String[]{"section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle", "section_club_showcase_title_subtitle"}, new int[]{8, 9, 10},
                new int[]{R.layout.section_club_showcase_title_subtitle, R.layout.section_club_showcase_title_subtitle, R.layout.section_club_showcase_title_subtitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_evidence, 5);
        sViewsWithIds.put(R.id.fake_club_brand_items, 6);
        sViewsWithIds.put(R.id.fake_giftcard, 7);
        // Slots 11, 12 and 13 and the button in 15 are cast in the constructor but not kept.
        sViewsWithIds.put(R.id.image_slider, 11);
        sViewsWithIds.put(R.id.image_1_veil, 12);
        sViewsWithIds.put(R.id.image_1, 13);
        sViewsWithIds.put(R.id.first_divider, 14);
        sViewsWithIds.put(R.id.discover_all_the_brands_button, 15);
        sViewsWithIds.put(R.id.second_divider, 16);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 8.
     */
    public long dirtyFlags = -1L;

    public ClubShowcaseFormBinding(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 17, sIncludes, sViewsWithIds));
    }

    private ClubShowcaseFormBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order; for example, slot 3
        // comes first and the root in slot 0 comes second.
        super(bindingComponent, _root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2], (ShimmerBinding) bindings[8], (View) bindings[6], (View) bindings[5],
                (View) bindings[7], (View) bindings[14], (ShimmerBinding) bindings[10],
                (ConstraintLayout) bindings[4], (ShimmerBinding) bindings[9], (View) bindings[16]);
        // Type checks of views bound only by id
        MaterialButton discoverAllTheBrandsButton = (MaterialButton) bindings[15];
        ImageView image1 = (ImageView) bindings[13];
        ShimmerFrameLayout image1Veil = (ShimmerFrameLayout) bindings[12];
        ConstraintLayout imageSlider = (ConstraintLayout) bindings[11];
        // The plain tags of the layouts held by the parent are cleared; the binding itself is
        // stored on the root under a keyed tag further down.
        topLayout.setTag(null);
        middleLayout.setTag(null);
        bottomLayout.setTag(null);
        // Each include exposed by the parent is registered as a child, so that rebinds it requests
        // go through this binding.
        ViewDataBinding bodyTop = this.topItemBinding;
        if (bodyTop != null) {
            setContainedBinding(bodyTop);
        }
        ViewDataBinding bodyBottom = this.bottomItemBinding;
        if (bodyBottom != null) {
            setContainedBinding(bodyBottom);
        }
        footerLayout.setTag(null);
        ViewDataBinding bodyCenter = this.middleItemBinding;
        if (bodyCenter != null) {
            setContainedBinding(bodyCenter);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reached for local field id 1: fieldId 0 sets bit 2 and returns true, and any other fieldId
     * is ignored.
     */
    public final boolean onChangeBodyBottom(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field id 2: fieldId 0 sets bit 4 and returns true.
     */
    public final boolean onChangeBodyCenter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The includes run after the flags are cleared and outside the lock, in top, middle,
        // bottom order.
        executeBindingsOn(topItemBinding);
        executeBindingsOn(middleItemBinding);
        executeBindingsOn(bottomItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen stays pending while any of the three includes has work left, even with no
        // bits of its own set.
        if (topItemBinding.hasPendingBindings()) {
            return true;
        }
        if (middleItemBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation bit, one above the three per-include bits.
            dirtyFlags = 0x8L;
        }
        topItemBinding.invalidateAll();
        middleItemBinding.invalidateAll();
        bottomItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ShimmerBinding center = (ShimmerBinding) object;
                return onChangeBodyCenter(fieldId);
            }
            ShimmerBinding bottom = (ShimmerBinding) object;
            return onChangeBodyBottom(fieldId);
        }
        ShimmerBinding top = (ShimmerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
