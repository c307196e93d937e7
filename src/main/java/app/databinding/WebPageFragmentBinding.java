/*
 * Concrete binding for a page with a WebView and an included toolbar_transparent layout. It maps
 * three slots and hands the WebView and toolbar binding to AbstractWebPageBinding. On a full
 * rebind it sets the toolbar's flag to false, then runs the toolbar's own pending bindings. A
 * change reported by the toolbar sets bit 0x1; invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class WebPageFragmentBinding extends AbstractWebPageBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0 includes toolbar_transparent into slot 1, and wv_page sits at
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wv_page, 2);
  }

  public long mDirtyFlags = -1L;

  public WebPageFragmentBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebPageFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (WebView) bindings[2], (ButtonPanelBinding) bindings[1], bindingComponent);
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    // Registers the toolbar as a contained binding so its rebind requests are routed through this
    // one.
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }

    root.setTag(androidx.databinding.library.R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 comes from invalidateAll(); a toolbar-only change sets just 0x1 and skips the setFlag call.
    if ((dirtyFlags & 0x2L) != 0) {

      this.toolbar.setFlag(Boolean.FALSE);
    }
    // Runs on every pass, whatever bits were set, so a toolbar-only change still refreshes the
    // toolbar.
    executeBindingsOn(toolbar);
}

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the toolbar also counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    // The toolbar is invalidated too, so it rebinds fully along with this binding.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return s_0((ButtonPanelBinding) obj, fieldId);
    }
    return false;
  }

  private boolean s_0(ButtonPanelBinding oldObj, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
