/*
 * Builds the binding for an advanced-search screen: a toolbar area with a back button and a search
 * card, a snackbar include, and three section includes (mail, contacts, files) inside a
 * LinearLayout. The private constructor casts the 12 mapped slots for the superclass and registers
 * the four child bindings. Field-change callbacks OR per-child bits into mDirtyFlags.
 * invalidateAll resets the mask to the full-refresh value and cascades to every child, and
 * executeBindings clears the mask and runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.IncludeFragmentIolSearchAdvancedBinding;
import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public final class SearchAdvancedBinding extends IncludeFragmentIolSearchAdvancedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Twelve slots: the root, the LinearLayout, four include bindings and six id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"snackbar_layout"},
        new int[] {2},
        new int[] {R.layout.snackbar_layout});
    // The LinearLayout in slot 1 holds the three section includes, bound into slots 3, 4 and 5 in
    // that order.
    sIncludes.setIncludes(1, 
        new String[] {"section_iol_mail_search_advanced", "section_iol_contacts_search_advanced", "section_iol_files_search_advanced"},
        new int[] {3, 4, 5},
        new int[] {R.layout.section_iol_mail_search_advanced,
        R.layout.section_iol_contacts_search_advanced,
        R.layout.section_iol_files_search_advanced});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_box, 6);
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.btn_back, 8);
    sViewsWithIds.put(R.id.fake_search, 9);
    sViewsWithIds.put(R.id.img_search, 10);
    sViewsWithIds.put(R.id.fake_search_hint, 11);
  }

  public SearchAdvancedBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SearchAdvancedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 is btn_back, slot 9 the fake_search CardView and slot 6 the toolbar_box app bar;
    // include slots 2 to 5 arrive as their binding objects.
    super(bindingComponent, root,
        (ImageButton) bindings[8],
        (ContactsBindingBase) bindings[4],
        (ConstraintLayout) bindings[0],
        (CardView) bindings[9],
        (TextView) bindings[11],
        (ContentListBinding2) bindings[5],
        (ConstraintLayout) bindings[7],
        (ListBaseBinding) bindings[3],
        (SnackbarBinding) bindings[2],
        (AppBarLayoutCustomColor) bindings[6]);
    // Each include is registered as a child of this binding, so its rebinds are handled through
    // this one.
    setContainedBinding(this.headerBar);
    this.recyclerView.setTag(null);
    setContainedBinding(this.cardView);
    setContainedBinding(this.footerBar);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    setContainedBinding(this.snackbar);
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
    // Any child still pending makes the whole binding pending, and the checks stop at the first
    // true.
    if (snackbar.hasPendingBindings()) {
      return true;
    }
    if (footerBar.hasPendingBindings()) {
      return true;
    }
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    if (cardView.hasPendingBindings()) {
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
        // Bit 16 marks a full refresh. Lower bits come from onFieldChange: 1 for local field 0, 2
        // for cardView, 4 for snackbar and 8 for headerBar.
        mDirtyFlags = 16L;
    }
    snackbar.invalidateAll();
    footerBar.invalidateAll();
    headerBar.invalidateAll();
    cardView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: after invalidateAll the mask is 16; a fieldId 0 report on slot 3 goes to
    // onChangeHeaderBar and yields 16 | 8 = 24. Unknown slots or non-zero field ids return false.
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
        return onChangeCardView(fieldId);
      case 2 :
        return onChangeSnackbar(fieldId);
      case 3 :
        return onChangeHeaderBar(fieldId);
    }
    return false;
  }

  /**
   * Reached for slot 2; only fieldId 0 marks it dirty, and the method returns true from inside the
   * lock.
   */
  public final boolean onChangeSnackbar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeCardView(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeHeaderBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 8L;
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
    // The mask is cleared first; each child then runs its own pending bindings in the same order
    // that hasPendingBindings checks them.
    executeBindingsOn(snackbar);
    executeBindingsOn(footerBar);
    executeBindingsOn(headerBar);
    executeBindingsOn(cardView);
  }
}
