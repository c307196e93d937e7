/*
 * Binds the login screen layout, which includes a toolbar_transparent layout at slot 1. The
 * included layout's binding becomes the superclass field includedToolbar. mapBindings walks the
 * root using both the includes table and the id table, and the constructor casts the 14 slots and
 * attaches the toolbar binding as a child. invalidateAll sets bit 4 and also invalidates the
 * toolbar, while a change reported by the toolbar sets bit 1. executeBindings forwards a pass to
 * the toolbar, first setting the toolbar's flag when bit 4 was raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class LoginFragmentBindingImpl extends FormBinding {
    /**
     * Sized 14, like the view array. The single include entry belongs to the root view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray idToIndexMap;
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = new String[]{"toolbar_transparent"};
           // For the view in slot 0, the layout named toolbar_transparent is bound from
           // R.layout.toolbar_transparent and stored in slot 1. This is why the id table starts at
           // 2.
           includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.scrollview, 2);
        idToIndexMap.put(R.id.logo_container, 3);
            idToIndexMap.put(R.id.img_logo_container, 4);
            idToIndexMap.put(R.id.img_logo, 5);
                idToIndexMap.put(R.id.linearLayout, 6);
         idToIndexMap.put(R.id.label1, 7);
            idToIndexMap.put(R.id.username, 8);
         idToIndexMap.put(R.id.label2, 9);
            idToIndexMap.put(R.id.password_box, 10);
                   idToIndexMap.put(R.id.password, 11);
            idToIndexMap.put(R.id.btn_forgot_pwd, 12);
            idToIndexMap.put(R.id.btn_signin, 13);
      }

    public LoginFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot count 14 covers slot 0 for the root, slot 1 for the included toolbar, and the ids
        // in slots 2 to 13.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, idToIndexMap));
    }

    private LoginFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (ButtonCustomColor) views[13], (ButtonCustomColor) views[12], (ImageView) views[5], (TextView) views[7], (TextView) views[9],
                (TextInputEditTextCustomColor) views[11], (TextInputLayoutCustomColor) views[10],
                (NestedScrollView) views[2], (ButtonPanelBinding) views[1], (TextViewCustomColor) views[8]);
        ButtonCustomColor forgotPasswordButton = (ButtonCustomColor) views[12];
        ButtonCustomColor signInButton = (ButtonCustomColor) views[13];
        ImageView logo = (ImageView) views[5];
        RelativeLayout logoImageContainer = (RelativeLayout) views[4];
        TextView label1 = (TextView) views[7];
        TextView label2 = (TextView) views[9];
        LinearLayout linearLayout = (LinearLayout) views[6];
        RelativeLayout logoContainer = (RelativeLayout) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        ViewDataBinding toolbarBinding = includedToolbar;
        if (toolbarBinding != null) {
            // Makes this binding the container of the toolbar binding, so the toolbar's rebind
            // requests go through this one.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll, so the toolbar's flag is pushed only after a full
        // invalidation. A toolbar change alone sets flags to 1, and 1 & 4 is 0, so this step is
        // skipped.
        if ((flags & 4) != 0)
            includedToolbar.setFlag(Boolean.TRUE);

        // Runs the included toolbar's pending bindings after this binding's own work.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {if (dirtyFlags != 0) {return true;}}

        // Pending work inside the toolbar also counts as pending here, so this returns true even
        // when this binding's own flags are 0.
        if (includedToolbar.hasPendingBindings())
            return true;
                return false;
    }

    @Override
        public final void invalidateAll() {
        synchronized(this) {dirtyFlags = 4L;}

        includedToolbar.invalidateAll();
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is declined.
        switch(localFieldId) {
        case 0 :
            return onChangeIncludedToolbar((ButtonPanelBinding) object, fieldId);
        default :
            return false;
                        }
    }

    private boolean onChangeIncludedToolbar(ButtonPanelBinding binding, int fieldId) {
        if (fieldId == 0) {
            // Bit 1 records that the included toolbar changed. Returning true makes the library
            // request a rebind.
            synchronized(this) {dirtyFlags |= 1L; return true;}
                } else
            return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so both observe with it.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
