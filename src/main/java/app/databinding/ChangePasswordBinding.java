/*
 * Binds the change-password screen, which includes toolbar_transparent as its toolbar. mapBindings
 * fills nine slots: 0 is the root, 1 the included toolbar binding, and 2 to 8 the ids in views.
 * The constructor passes the header, both body texts, the button and the toolbar to
 * TitleButtonBinding and registers the toolbar as a contained binding. There are two dirty bits, 2
 * from invalidateAll and 1 from a toolbar change. Only bit 2 does work, calling setFlag(FALSE) on
 * the toolbar, and every pass then runs the toolbar binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ChangePasswordBinding extends TitleButtonBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray views;

    public long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(
                0,
                new String[]{"toolbar_transparent"},
                new int[]{1},
                new int[]{R.layout.toolbar_transparent});
        views = new SparseIntArray();
        views.put(R.id.change_pwd_brand_logo, 2);
        views.put(R.id.change_pwd_header, 3);
        views.put(R.id.change_pwd_body_1, 4);
        views.put(R.id.change_pwd_body_2, 5);
        views.put(R.id.change_pwd_note_title, 6);
        views.put(R.id.change_pwd_note_body, 7);
        views.put(R.id.change_pwd_button, 8);
    }

    public ChangePasswordBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, views));
    }

    private ChangePasswordBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (Button) bindings[8],
                (TextView) bindings[3],
                (ButtonPanelBinding) bindings[1]
        );
        ImageView brandLogo = (ImageView) bindings[2];
        TextView noteBody = (TextView) bindings[7];
        TextView noteTitle = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering as container lets rebind requests from the included toolbar go through this
        // binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ButtonPanelBinding) variable, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, the flags are 2 right after construction, so the first pass sets the
        // toolbar flag to FALSE. A later toolbar change leaves only bit 1 and skips this call.
        if ((dirtyFlags & 2L) != 0) {
            toolbarBinding.setFlag(Boolean.FALSE);
        }
        executeBindingsOn(toolbarBinding);
    }

    private boolean onChangeToolbar(ButtonPanelBinding toolbarBinding, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; it marks bit 1 and returns true so
        // that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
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
