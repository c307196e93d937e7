package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

/**
 * Binding with no variables of its own; updates come only from the app_bar include.
 */
public final class TotalListBinding extends PriceListBaseBinding {

    /**
     * Eight slots. The root ConstraintLayout at 0 holds the app_bar include at 1. The footer
     * container, label and subtitle (slots 3, 4 and 7) get slots but are not passed to the base
     * class.
     */
    public static final ViewDataBinding.d_2 INCLUDES = new ViewDataBinding.d_2(8);
    public static final SparseIntArray      VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        INCLUDES.a(0, new int[]{1}, new int[]{R.layout.app_bar}, new String[]{"app_bar"});
        VIEW_IDS.put(R.id.list, 2);
        VIEW_IDS.put(R.id.footer_total_container, 3);
        VIEW_IDS.put(R.id.footer_total_label, 4);
        VIEW_IDS.put(R.id.footer_total_value, 5);
        VIEW_IDS.put(R.id.btn_next, 6);
        VIEW_IDS.put(R.id.footer_subtitle, 7);
    }

    /**
     * Bit 1 means the toolbar include changed, and bit 2 a full rebind. The value starts at -1
     * until m() runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public TotalListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.p(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private TotalListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppBarBinding) bindings[1], (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (CustomPriceTextView) bindings[5], (RecyclerView) bindings[2]);
        ViewDataBinding binding = toolbarBinding;
        if ((binding == null ? false : true)) {
            binding.k = this;
        }
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    @Override
    public void g() {
        // Nothing is bound from data here, so clearing the flags is the whole local pass before
        // the toolbar is called.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        toolbarBinding.h();
    }

    @Override
    public boolean k() {
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        if (toolbarBinding.k()) {
            return true;
        }
        return false;
    }

    @Override
    public void m() {
        synchronized (this) {
            // Assigned, not OR-ed, so a pending toolbar bit is replaced; k() still reports pending
            // work.
            dirtyFlags = 2L;
        }
        toolbarBinding.m();
        v();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the toolbar include, is observed, and only its fieldId 0 sets bit 1.
        switch (localFieldId) {
            case 0:
                {
                    return onChangeToolbarBinding((AppBarBinding) object, (int) fieldId);
                }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(AppBarBinding ToolbarBinding, int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | (1L);
            }
            return true;
        }
        return false;
    }
}
