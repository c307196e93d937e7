/*
 * Binds the views of a showcase layout into the fields of ShowcaseBindingBase without binding any
 * data. The public constructor maps the root's views into 22 slots using VIEW_IDS alone, with no
 * included layouts. The private constructor casts selected slots into the base constructor, clears
 * the root's mapping tag, registers itself on the root and marks itself dirty. Binding passes only
 * reset dirtyFlags. The static inflate helpers create an instance from the layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.telberio.mail.services.R;

public final class ShowcaseBinding extends ShowcaseBindingBase {

    /**
     * Ids fill slots 1 to 21; slot 0 is left for the root, which the constructor casts to
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar_layout, 1);
        VIEW_IDS.put(R.id.btn_back, 2);
        VIEW_IDS.put(R.id.abstract_showcase_scrollView, 3);
        VIEW_IDS.put(R.id.no_product_layout, 4);
        VIEW_IDS.put(R.id.abstract_showcase_title_advice, 5);
        VIEW_IDS.put(R.id.abstract_showcase_header_alert_usage_advice, 6);
        VIEW_IDS.put(R.id.progress_quota_advice, 7);
        VIEW_IDS.put(R.id.abstract_showcase_box_help_button, 8);
        VIEW_IDS.put(R.id.abstract_showcase_footer_no_product, 9);
        VIEW_IDS.put(R.id.quota_section, 10);
        VIEW_IDS.put(R.id.abstract_showcase_header_alert, 11);
        VIEW_IDS.put(R.id.abstract_showcase_header_alert_usage, 12);
        VIEW_IDS.put(R.id.progress_quota, 13);
        VIEW_IDS.put(R.id.abstract_showcase_title, 14);
        VIEW_IDS.put(R.id.abstract_showcase_proposal_container, 15);
        VIEW_IDS.put(R.id.abstract_showcase_box_layout, 16);
        VIEW_IDS.put(R.id.abstract_showcase_box_prefix, 17);
        VIEW_IDS.put(R.id.abstract_showcase_box_title, 18);
        VIEW_IDS.put(R.id.abstract_showcase_box_subtitle, 19);
        VIEW_IDS.put(R.id.abstract_showcase_box_fake_button, 20);
        VIEW_IDS.put(R.id.abstract_showcase_footer_title, 21);
    }

    /**
     * Only bit 1 is ever set, by invalidateAll; the starting -1 is replaced during construction.
     */
    public long dirtyFlags = -1L;

    public ShowcaseBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private ShowcaseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 20 (abstract_showcase_box_fake_button) comes first and slot 2 (btn_back) becomes
        // btnBack. A cast throws ClassCastException if the view in a slot has another type.
        super(
                bindingComponent, root,
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[8],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (LinearLayout) bindings[4],
                (LinearProgressIndicator) bindings[13],
                (LinearProgressIndicator) bindings[7],
                (LinearLayout) bindings[10]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work depends only on this binding's own flag.
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  public static ShowcaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to place the root view.
    return inflate(inflater, null, false);
  }

  public static ShowcaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout through DataBindingUtil with no binding component and returns the
    // binding created for it, typed as ShowcaseBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_quota_mail_plus_showcase, root, attachToRoot, null);
  }
}
