/*
 * Binds a layout that has no expressions of its own: the views are only mapped, and the work is
 * passed to the included toolbar_transparent binding in slot 1. A full invalidation sets that
 * binding's flag to false, and every pass runs the included binding's own executeBindings. Changes
 * reported by the included binding raise bit 0x1 so that a rebind follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ToolbarRecoverBinding extends ConfirmDialogBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewIdMap;
	// Bit 0x1: included layout changed; bit 0x2: everything invalidated.
	public long mDirtyFlags = -1L;
	
	static {
		// Six slots match the view count; the include sits under root slot 0 and is stored in slot
		// 1.
		includes = new IncludedLayouts(6);
		includes.setIncludes(0, new String[] { "toolbar_transparent" }, new int[] { 1 }, new int[] { R.layout.toolbar_transparent });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.brand_logo, 2);
		viewIdMap.put(R.id.recover_password_disclaimer_title, 3);
		viewIdMap.put(R.id.recover_password_disclaimer_body, 4);
		viewIdMap.put(R.id.recover_password_disclaimer_button, 5);
	}
	
	public ToolbarRecoverBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
	}
	
	private ToolbarRecoverBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root, (ImageView)objects[2], (TextView)objects[4], (Button)objects[5], (ButtonPanelBinding)objects[1]);
		((ConstraintLayout)objects[0]).setTag(null);
		ViewDataBinding binding = includedBinding;
		if (binding != null) {
			// Linking the included binding makes its rebinds go through this binding.
			setContainedBinding(binding);
		}
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Only local field 0, the included binding, is tracked; field id 0 stands for a change to
		// all its properties.
		if (localFieldId != 0) {
			return false;
		}
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}
	
	@Override
	public final void executeBindings() {
		long _dirtyFlags = 0;
		synchronized (this) {
			_dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The flag is set only on full invalidation (0x2), not when bit 0x1 alone is set.
		if ((_dirtyFlags & 0x2L) != 0) {
			includedBinding.setFlag(Boolean.FALSE);
		}
		executeBindingsOn(includedBinding);
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		// The included binding is invalidated as well, so both rebind on the next pass.
		includedBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
