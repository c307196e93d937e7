/*
 * Binds the radio option layout with only its included toolbar as dynamic content. The constructor
 * maps the inflated views into a 10-slot array, passes them to the superclass, registers the
 * toolbar binding and requests a full rebind. A rebind only clears this binding's flags and
 * flushes the toolbar. Invalidation, lifecycle owners and pending-binding checks are all forwarded
 * to the toolbar so the two stay in step.
 */
package it.iol.mail.databinding;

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

import it.iol.mail.ui.widget.RadioButtonCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentBlockAutomaticallyBindingImpl extends FragmentBlockAutomaticallyBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// The 10 slots cover the root at 0, the toolbar include at 1 and the ids mapped to 2 to 9.
		// The include at root index 0 puts the toolbar binding in slot 1.
		includedLayouts = new ViewDataBinding.IncludedLayouts(10);
		includedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.scrollview, 2);
		viewIds.put(com.melrerel.sdk.R.id.content, 3);
		viewIds.put(R.id.radio_group_download_images, 4);
		viewIds.put(R.id.radio_button_immediately, 5);
		viewIds.put(R.id.radio_button_after_1_min, 6);
		viewIds.put(R.id.radio_button_after_5_min, 7);
		viewIds.put(R.id.radio_button_after_15_min, 8);
		viewIds.put(R.id.radio_button_after_30_min, 9);
	}

	@NonNull
	public final ConstraintLayout mboundView0;
	// Bits: 0x1 toolbar, 0x2 full rebind
	public long mDirtyFlags;

	public FragmentBlockAutomaticallyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
	}

	private FragmentBlockAutomaticallyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves id 0 for the toolbar, matching the single case in
		// onFieldChange. The radio button casts follow the superclass order, not the slot order:
		// for example, slot 8 (after 15 minutes) comes first.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[3]
			, (RadioButtonCustomColor) bindings[8]
			, (RadioButtonCustomColor) bindings[6]
			, (RadioButtonCustomColor) bindings[9]
			, (RadioButtonCustomColor) bindings[7]
			, (RadioButtonCustomColor) bindings[5]
			, (RadioGroup) bindings[4]
			, (NestedScrollView) bindings[2]
			, (ToolbarTransparentBinding) bindings[1]);
		// All bits are set during setup, then invalidateAll narrows them to the full-rebind bit
		// 0x2.
		this.mDirtyFlags = -1L;
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setContainedBinding(this.toolbarBinding);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		// The toolbar is invalidated along with this binding so the included layout rebinds as
		// well.
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The screen counts as pending while the nested toolbar still has bindings to run, even
		// when this binding's own flags are clear.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local id 0, the toolbar, is handled, and any other id returns false without marking
		// anything dirty.
		switch (localFieldId) {
			case 0:
				return onChangeToolbar(fieldId);
		}
		return false;
	}

	public final boolean onChangeToolbar(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// With no bound values of its own, a rebind only clears the flags and executes the toolbar
		// binding.
		ViewDataBinding.executeBindingsOn(toolbarBinding);
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
