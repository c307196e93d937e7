/*
 * Binds a login screen with no variables: the constructor maps seventeen views, passes eleven of
 * them and one nested binding to the superclass, clears tags, registers on the root and requests a
 * bind. The nested binding comes from ProgressBarBinding2.bind on slot 2 rather than from an
 * include table. Because executeBindings only resets the flag, a bind pass writes nothing to the
 * views; the class resolves the views once and holds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.R;

public final class LoginScreenBinding extends CardButtonsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids map to slots 2 to 16; slot 0 is the root ScrollView and slot 1 is a
        // ConstraintLayout with no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.init_box, 4);
        sViewsWithIds.put(R.id.init_box_logo, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.no_account_container, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.btn_show_other, 10);
        sViewsWithIds.put(R.id.splash_box, 11);
        sViewsWithIds.put(R.id.alert_error, 12);
        sViewsWithIds.put(R.id.retry_container, 13);
        sViewsWithIds.put(R.id.message, 14);
        sViewsWithIds.put(R.id.btn_second, 15);
        sViewsWithIds.put(R.id.btn_first, 16);
    }

    public LoginScreenBinding(View root, DataBindingComponent bindingComponent) {
        // Seventeen slots: 0 and 1 outside the id table, plus 2 to 16 from it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LoginScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 holds the view with the loader id; when present it is wrapped by
        // ProgressBarBinding2.bind, otherwise null is passed, so the superclass receives a null
        // nested binding.
        super(bindingComponent, root,
                 (CardView) bindings[12],
                 (MaterialButton) bindings[16],
                 (MaterialButton) bindings[8],
                 (MaterialButton) bindings[9],
                 (MaterialButton) bindings[15],
                 (MaterialButton) bindings[10],
                 (LinearLayout) bindings[3],
                 (ConstraintLayout) bindings[4],
                 bindings[2] != null ? ProgressBarBinding2.bind((View) bindings[2]) : null,
                 (ConstraintLayout) bindings[1],
                 (TextView) bindings[14],
                 (ConstraintLayout) bindings[11]);
            LinearLayout initBoxLogo = (LinearLayout) bindings[5];
            ImageView logo = (ImageView) bindings[6];
            LinearLayout noAccountContainer = (LinearLayout) bindings[7];
            LinearLayout retryContainer = (LinearLayout) bindings[13];
        // footerLayout is a superclass field; its tag is cleared after mapping, as is the root's
        // on the next line.
        this.footerLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Triggers the initial bind, which only clears flag 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    return false;
  }
}
