/*
 * Binds a list footer layout whose root is the footer TextView itself. With no variables, the
 * binding work is only the mDirtyFlags cycle driven by invalidateAll and executeBindings.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class ClubFooterListItemBindingImpl extends ClubFooterListItemBinding {


    /**
     * A nonzero value means a rebind is pending; -1 sets all bits until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;

    public ClubFooterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: slot 0 is the root, cast to TextView and passed as footerText.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        
        TextView textView = (TextView) ((TextView) this.footerText);
        textView.setTag(null);
        
        // Stores the binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no rebind is ever requested from here.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
