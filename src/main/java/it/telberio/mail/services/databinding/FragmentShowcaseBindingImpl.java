/*
 * Concrete binding for a layout with a coordinator, app bar, toolbar, tabs, text views, an avatar
 * image and a recycler view. It maps ten view slots into the parent's fields once at construction.
 * It binds no variables and observes no fields, so its dirty flags only record that a rebind was
 * requested; executeBindings just clears them.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import it.telberio.virgiliomailapp.R;

public class FragmentShowcaseBindingImpl extends FragmentShowcaseBinding  {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.recyclerCoordinator, 1);
        viewIds.put(R.id.recyclerAppBar, 2);
        viewIds.put(R.id.recyclerToolbar, 3);
        viewIds.put(R.id.recyclerTab, 4);
        viewIds.put(R.id.text_profile, 5);
        viewIds.put(R.id.store_header, 6);
        viewIds.put(R.id.maintenance_error, 7);
        viewIds.put(R.id.btn_profile_avatar, 8);
        viewIds.put(R.id.recyclerView, 9);
    }
    /**
     * Starts nonzero; the constructor's invalidateAll sets it to 1, and executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags = -1L;
    public FragmentShowcaseBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }
    // Receives the views mapped from the layout, indexed by binding position.
    private FragmentShowcaseBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false. Arguments follow the
        // parent constructor's order, not slot order, which is why slot 8 comes first.
        super(component, view, 0, (CircleImageView) bindings[8],
                (TextView) bindings[7],
                (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (CoordinatorLayout) bindings[1],
                (TabLayout) bindings[4],
                (Toolbar) bindings[3],
                (RecyclerView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        this.contentLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only value in use; hasPendingBindings stays true from here until the
            // scheduled executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int i, Object obj, int i3) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
