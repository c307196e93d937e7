/*
 * Binds a four-slot tree: a FrameLayout root, kept here in mboundView0, and three views found by
 * id, which go to IconPairBinding. There are no includes and onFieldChange always returns false.
 * invalidateAll is the only source of dirty state, and executeBindings just clears it.
 */
package app.databinding2;

import it.telberio.mail.services.R;

public final class LiberoClubItemBinding extends IconPairBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.libero_club_container, 1);
        sViewsWithIds.put(R.id.libero_club_imagePreView, 2);
        sViewsWithIds.put(R.id.frame_image_selected, 3);
    }
    /**
     * Slot 0, the root frame, is held in this class because the superclass only takes slots 1 to
     * 3.
     */
    public final android.widget.FrameLayout mboundView0;

    public LiberoClubItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LiberoClubItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 2 to fit the superclass parameters: the selection
        // frame image, the container and the preview image.
        super(bindingComponent, root, 
            (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a full rebind is the only pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // set while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false, so there is nothing on this binding to set.
    return false;
  }
}
