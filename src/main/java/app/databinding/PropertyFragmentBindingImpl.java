/*
 * Binds a screen with a scroll view holding a label and a property text field, plus an included
 * toolbar_transparent layout at slot 1. mapBindings fills 7 slots from the includes and id tables.
 * The constructor casts the slots into the superclass fields and makes the toolbar binding its
 * child. invalidateAll sets bit 2 and invalidates the toolbar, a change reported by the toolbar
 * sets bit 1, and the toolbar's pending state also counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;

public final class PropertyFragmentBindingImpl extends SearchFieldBinding {
        public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
          public static final SparseIntArray idToIndexMap;
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"toolbar_transparent"};
        // The include belongs to the root in slot 0 and places the toolbar binding in slot 1, so
        // the id slots start at 2.
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.scrollview, 2);
        idToIndexMap.put(R.id.content, 3);
        idToIndexMap.put(R.id.label1, 4);
        idToIndexMap.put(R.id.property_box, 5);
        idToIndexMap.put(R.id.property, 6);
    }

    public PropertyFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots: the root, the included toolbar, and the five ids in slots 2 to 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, idToIndexMap));
    }

    private PropertyFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The superclass takes the label, the property field, the scroll view and the toolbar
        // binding. Slots 3 and 5 are not among its arguments.
        super(bindingComponent, root, (TextView) views[4], (AutoCompleteTextViewCustomColor) views[6], (NestedScrollView) views[2], (ButtonPanelBinding) views[1]);
        LinearLayout content = (LinearLayout) views[3];
        TextView label = (TextView) views[4];
        AutoCompleteTextViewCustomColor property = (AutoCompleteTextViewCustomColor) views[6];
        TextInputLayoutCustomColor propertyBox = (TextInputLayoutCustomColor) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        ViewDataBinding toolbarBinding = includedToolbar;
        if (toolbarBinding != null) {
            // Links the toolbar binding to this one, so its rebind requests are routed through
            // this binding.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
       // This binding has nothing of its own to bind, so clearing the flags is the whole local
       // pass.
       synchronized(this) {dirtyFlags = 0L;}

        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {if (dirtyFlags != 0L) return true;}
                   if (includedToolbar.hasPendingBindings())
            return true;
                 return false;
    }

    @Override
    public final void invalidateAll() {
                   // The value 2 differs from the bit 1 that onChangeIncludedToolbar sets. A full
                   // invalidation therefore stays distinguishable from a toolbar change in
                   // dirtyFlags.
                   synchronized(this) {dirtyFlags = 2L;}

                     includedToolbar.invalidateAll();
                              requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
            return onChangeIncludedToolbar((ButtonPanelBinding) object, fieldId);
        default :
            return false;
        }
    }

    private boolean onChangeIncludedToolbar(ButtonPanelBinding binding, int fieldId) {
        // Only field 0 of the toolbar binding counts. Returning true makes the library request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
                  }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
       // Gives the toolbar binding the same lifecycle owner as this one.
       includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
