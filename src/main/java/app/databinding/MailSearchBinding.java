/*
 * Binds the mail search list layout. The tree walk fills eight slots, including a nested binding
 * for an included section_shimmer_mail_search_advanced layout, and hands five of them to
 * ListBaseBinding. Invalidation, pending checks and each rebind pass are forwarded to the binding
 * held in toolbarLayout. onFieldChange records a change reported on local field 0 as bit 0x1. No
 * variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class MailSearchBinding
    extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Eight slots: the root at 0, the include at 1 and ids 2 to 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayouts = new String[] {"section_shimmer_mail_search_advanced"};
        // The include sits directly under the root (slot 0), and its binding is stored in slot 1.
        includes.setIncludes(0,
           includeLayouts,
           new int[] {1},
           new int[] {R.layout.section_shimmer_mail_search_advanced});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mail_name, 2);
        viewIds.put(R.id.mail_arrow, 3);
        viewIds.put(R.id.no_mails_box, 4);
        viewIds.put(R.id.img_sad, 5);
        viewIds.put(R.id.no_contacts, 6);
        viewIds.put(R.id.mailRecyclerView, 7);
    }

    /**
     * Bit 0x1 marks a change from the contained binding and bit 0x2 a full invalidation; -1 starts
     * with every bit set.
     */
    public long dirtyFlags = -1L;

    public MailSearchBinding(View rootView, DataBindingComponent bindingComponent) {
        // Passing includes lets mapBindings build the nested binding in slot 1 during the same
        // walk.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, includes, viewIds));
    }

    private MailSearchBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the ListBaseBinding constructor order; the mail name view (slot 2) is
        // passed as a plain View.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (LinearContainerBinding) bindings[1], (LinearLayout) bindings[4], (View) bindings[2]);
        ImageView sadImage = (ImageView) bindings[5];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        ImageView mailArrow = (ImageView) bindings[3];
        TextViewCustomColor mailName = (TextViewCustomColor) bindings[2];
        RecyclerView mailRecyclerView = (RecyclerView) bindings[7];
        LinearContainerBinding includedSection = (LinearContainerBinding) bindings[1];
        TextView noContacts = (TextView) bindings[6];
        this.rootLayout.setTag(null);
        ViewDataBinding included = this.toolbarLayout;
        // Registers the binding in toolbarLayout as contained, so its rebinds are driven by this
        // parent.
        if (included != null) {
            setContainedBinding(included);
        }
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites any pending 0x1 with 0x2, and the contained
                // binding is invalidated alongside.
                dirtyFlags = 0x2L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The contained binding's pending work counts here, because executeBindings below is what
        // runs it.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked. For example (0, 0) sets bit 0x1 and returns true, while
        // (1, 0) returns false without touching the mask.
        if (localFieldId != 0) {
            return false;
        }
        LinearContainerBinding section = (LinearContainerBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Executes the contained binding's pending work in the same pass, after this mask is
        // cleared.
        executeBindingsOn(this.toolbarLayout);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables; false means the id was not accepted.
    return false;
  }
}
