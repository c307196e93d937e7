/*
 * Binds a layout with an image, title, description, footer, footer button and an included app bar,
 * keeping the app bar as a child binding. The constructor maps eight slots and passes the app bar
 * binding and the button to the base class. It then registers the app bar as contained, so the
 * child's rebind requests go through this binding. Dirty bit 0x1 records a change reported by the
 * app bar and bit 0x2 a full invalidation. executeBindings clears both and then runs the child,
 * and hasPendingBindings also asks the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class AppBarFooterBinding2 extends AppBarFooterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        // Describes the single include: inside the root (slot 0), the view tagged app_bar becomes
        // slot 1, inflated from R.layout.app_bar. The 8 is the total slot count.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0,
                new String[] { "app_bar" },
                new int[] { 1 },
                new int[]{R.layout.app_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.description, 4);
        viewIds.put(R.id.center_guideline, 5);
        viewIds.put(R.id.footer, 6);
        viewIds.put(R.id.footer_button, 7);
    }

    public AppBarFooterBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    private AppBarFooterBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppBarBinding) bindings[1], (MaterialButton) bindings[7]);
        Guideline guideline = (Guideline) bindings[5];
        TextView textView = (TextView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        ImageView imageView = (ImageView) bindings[2];
        TextView textView2 = (TextView) bindings[3];

        ViewDataBinding appBarBinding = this.includedAppBar;
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }

        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        constraintLayout2.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the included app bar's own pending work is applied
        // in the same pass and a change arriving meanwhile sets a fresh bit instead of being lost.
        executeBindingsOn(this.includedAppBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ViewDataBinding) this.includedAppBar).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, leaving bit 0 for changes reported by the included app bar.
            mDirtyFlags = 2L;
        }
        ((ViewDataBinding) this.includedAppBar).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedAppBar(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
