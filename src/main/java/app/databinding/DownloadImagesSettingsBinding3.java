/*
 * Concrete binding for a screen with three radio buttons, a radio group, a scroll view and an
 * included toolbar_transparent layout. It has no expressions of its own. It maps the inflated
 * views into an eight-slot array and passes the typed ones up to ThemeSelectorBinding. It then
 * forwards invalidation, pending checks, execution and lifecycle-owner changes to the included
 * toolbar binding. Bit 0x2 records a full invalidation and bit 0x1 a change reported by the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.RadioButtonCustomColor;

public final class DownloadImagesSettingsBinding3 extends ThemeSelectorBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root at 0 includes toolbar_transparent into slot 1, and sViewsWithIds puts
    // the six id-only views into slots 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.radio_group_download_images, 4);
    sViewsWithIds.put(R.id.radio_button_manual, 5);
    sViewsWithIds.put(R.id.radio_button_only_wifi, 6);
    sViewsWithIds.put(R.id.radio_button_always, 7);
  }

  public long mDirtyFlags = -1L;

  public DownloadImagesSettingsBinding3(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DownloadImagesSettingsBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 7, 5 and 6 are the always, manual and only-wifi radio buttons; 2 is the scroll view
    // and 1 the toolbar. Changing the id table or this argument list alone mis-wires views or
    // fails a cast.
    super(bindingComponent, root, (RadioButtonCustomColor) bindings[7], (RadioButtonCustomColor) bindings[5],
        (RadioButtonCustomColor) bindings[6], (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1]);
    final ConstraintLayout content = (ConstraintLayout) bindings[3];
    final RadioGroup radioGroupDownloadImages = (RadioGroup) bindings[4];
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    if (this.includedToolbar != null) {
      setContainedBinding(this.includedToolbar);
    }

    // Registers this object on the root view so the data binding library can find this binding
    // from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    // Runs whatever bits were set, so the toolbar's pending bindings are flushed on every pass.
    executeBindingsOn(includedToolbar);
}

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind inside the toolbar also counts, so a flush of this binding reaches the
    // included layout.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    // The toolbar is invalidated too, so both refresh in the scheduled rebind.
    includedToolbar.invalidateAll();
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
    // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; any other fieldId is
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar's lifecycle-aware observers on the same owner as this binding.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
