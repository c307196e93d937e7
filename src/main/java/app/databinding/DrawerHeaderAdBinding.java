/*
 * Binds a drawer header layout that has no variables: the constructor maps ten views, clears the
 * root's tag, registers itself on the root and requests one bind. executeBindings only clears the
 * dirty flags, so a bind pass writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;

public final class DrawerHeaderAdBinding extends PlaceholderBinding  {

    /**
     * Assigns the header's view ids to slots 1 to 9; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_header_wrapper, 1);
        sViewsWithIds.put(R.id.outbrain_recommendedby, 2);
        sViewsWithIds.put(R.id.outbrain_logo, 3);
        sViewsWithIds.put(R.id.adchoices_logo, 4);
        sViewsWithIds.put(R.id.outbrain_content, 5);
        sViewsWithIds.put(R.id.ad_icon, 6);
        sViewsWithIds.put(R.id.ad_headline, 7);
        sViewsWithIds.put(R.id.ad_body, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
    }

    public DrawerHeaderAdBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: index 0 for the root and 1 to 9 from the id table; there are no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private DrawerHeaderAdBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives only the component and the root, and this class declares no view
        // fields.
        super(bindingComponent, root);
        TextView adBody = (TextView) bindings[8];
        Button adCallToAction = (Button) bindings[9];
            TextView adHeadline = (TextView) bindings[7];
            ShapeableImageView adIcon = (ShapeableImageView) bindings[6];
            ImageView adchoicesLogo = (ImageView) bindings[4];
            ConstraintLayout drawerHeaderWrapper = (ConstraintLayout) bindings[1];
            ConstraintLayout outbrainContent = (ConstraintLayout) bindings[5];
            ImageView outbrainLogo = (ImageView) bindings[3];
            TextView outbrainRecommendedby = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the single initial bind pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the root entry in the mapping below; setting it makes
                // hasPendingBindings true until the next executeBindings.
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
    public final void executeBindings() {
        synchronized(this) {
            // Clears under the lock, so a concurrent invalidateAll lands either wholly before or
            // wholly after this reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id by returning false.
    return false;
  }
}
