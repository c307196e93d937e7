/*
 * Binds a layout that includes a toolbar_transparent panel and keeps the nested ButtonPanelBinding
 * footerSection in step with itself. Invalidation, rebinding, pending checks and the lifecycle
 * owner are all forwarded to it. The class binds no variables of its own, and its dirty bits only
 * record invalidation and changes reported by the panel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class ColorUsersBinding extends RecyclerContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewIds;

  static {
    // Eight slots in all. The include inside slot 0 is created from R.layout.toolbar_transparent
    // and stored in slot 1, where the constructor reads it as a ButtonPanelBinding.
    final ViewDataBinding.IncludedLayouts _string_array_binding = new ViewDataBinding.IncludedLayouts(8);
    final String[] _string_array_indexes = {"toolbar_transparent"};
    _string_array_binding.setIncludes(0, _string_array_indexes, new int[]{1}, new int[]{R.layout.toolbar_transparent});
    sIncludes = _string_array_binding;
    final SparseIntArray _string_array_0binding = new SparseIntArray();
    _string_array_0binding.put(R.id.scrollview, 2);
    _string_array_0binding.put(R.id.content, 3);
    _string_array_0binding.put(R.id.active_for_layout, 4);
    _string_array_0binding.put(R.id.label_1, 5);
    _string_array_0binding.put(R.id.first_separator, 6);
    _string_array_0binding.put(R.id.rv_color_users, 7);
    sViewIds = _string_array_0binding;
  }

  public long dirtyFlags = -1L;

  public ColorUsersBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    // Passing sIncludes makes mapBindings create the nested binding as well as locate the plain
    // views.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private ColorUsersBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root, (View) bindings[6], (TextViewCustomColor) bindings[5],
        (RecyclerView) bindings[7], (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1]);
    ConstraintLayout activeForLayout = (ConstraintLayout) bindings[4];
    RelativeLayout content = (RelativeLayout) bindings[3];
    ConstraintLayout colorUsersRootLayout = (ConstraintLayout) bindings[0];
    colorUsersRootLayout.setTag(null);
    // Makes this binding the container of the panel binding, and the step is skipped when
    // footerSection is null.
    if(footerSection != null) {
        setContainedBinding(footerSection);
    }
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Clears this binding's flags first and then runs any pending bindings of the panel, so both
    // are current when this pass returns.
    executeBindingsOn(footerSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The panel's pending work counts as this binding's own, so a caller checking this binding
    // also waits for the footer.
    if (footerSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 2 discards a pending 0x1. The panel is invalidated as well, so both rebind
        // together.
        dirtyFlags = 2;
    }
    footerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object variable, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFooterSection((ButtonPanelBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterSection(ButtonPanelBinding FooterSection, int fieldId) {
    // Only fieldId 0 marks this binding dirty. Any other id from the panel is ignored and reported
    // as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the panel observes with the same lifecycle owner as its host.
    footerSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
