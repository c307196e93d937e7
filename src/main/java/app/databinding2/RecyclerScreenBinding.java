/*
 * Binds a screen with a toolbar, a profile avatar, a recycler list and several state panels:
 * coming soon, maintenance error and offline. mapBindings fills 17 slots, root at 0 and the ids
 * below at 1 to 16. Eight of these views are passed to the superclass as references. Nothing here
 * observes data, so the binding's only state is the pending flag. invalidateAll sets it to 1 and
 * schedules executeBindings, which resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import it.telberio.mail.services.R;

public final class RecyclerScreenBinding extends ProfileHeaderBinding {

    /**
     * The slot numbers must stay below 17, the count passed to mapBindings. Example: the recycler
     * view is the last id, at 16.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.recyclerCoordinator, 1);
        viewIds.put(R.id.recyclerAppBar, 2);
        viewIds.put(R.id.recyclerToolbar, 3);
        viewIds.put(R.id.recyclerTab, 4);
        viewIds.put(R.id.text_profile, 5);
        viewIds.put(R.id.store_header, 6);
        viewIds.put(R.id.maintenance_error, 7);
        viewIds.put(R.id.comingSoonContainer, 8);
        viewIds.put(R.id.coming_soon_image, 9);
        viewIds.put(R.id.coming_soon_text_1, 10);
        viewIds.put(R.id.coming_soon_text_2, 11);
        viewIds.put(R.id.btn_profile_avatar, 12);
        viewIds.put(R.id.offline_container, 13);
        viewIds.put(R.id.offline_icon, 14);
        viewIds.put(R.id.offline_text, 15);
        viewIds.put(R.id.recyclerView, 16);
    }

    public RecyclerScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private RecyclerScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the superclass parameters. Example: the avatar in slot 12 is
        // first, and the root ConstraintLayout in slot 0 is fifth.
        super(bindingComponent, root, (CircleImageView) bindings[12], (ConstraintLayout) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (RecyclerView) bindings[16], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        // The footerLayout field's tag is cleared after mapping, like the roots in the other
        // bindings.
        this.footerLayout.setTag(null);
        // Keyed storage lets the library's binding lookups on this root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a change made
        // on another thread is seen.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
