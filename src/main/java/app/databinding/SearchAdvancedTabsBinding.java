/*
 * Builds the binding for a screen made of two includes, a search tabs layout and a snackbar, under
 * a ConstraintLayout root, with no id-mapped views and no variables. invalidateAll gives the dirty
 * mask a full-refresh bit and onFieldChange adds per-field bits. executeBindings clears the mask
 * and then runs both includes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class SearchAdvancedTabsBinding extends AbstractFragmentsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root in slot 0 holds both includes: the tabs layout goes to slot 1 and the snackbar
    // layout to slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"include_fragment_iol_search_advanced_tabs", "snackbar_layout"},
        new int[] {1, 2},
        new int[] {R.layout.include_fragment_iol_search_advanced_tabs,
        R.layout.snackbar_layout});
  }

  public SearchAdvancedTabsBinding(View root, DataBindingComponent bindingComponent) {
    // Passing null for the id table works because every slot is either the root or an include.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private SearchAdvancedTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four leading nulls fill superclass parameters that have no view in this layout; only the
    // two include bindings are passed.
    super(bindingComponent, root, null, null, null, null, (SnackbarBinding) bindings[2],
        (SearchAdvancedTabsBinding2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(footer);
    setContainedBinding(header);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Value 4 is the full-refresh bit; bits 1 and 2 come from onFieldChange for field 0 and
        // for slot 1.
        mDirtyFlags = 4L;
    }
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: from 4, a fieldId 0 report on slot 1 goes through onChangeHeader and makes the mask
    // 4 | 2 = 6.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeHeader(fieldId);
    }
    return false;
  }

  public final boolean onChangeHeader(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Both includes run their own pending bindings after this mask has been cleared.
    executeBindingsOn(header);
    executeBindingsOn(footer);
  }
}
