/*
 * Binds a help settings screen. A root ConstraintLayout holds a toolbar include and a scroll view
 * whose LinearLayout content contains four label rows and nine button rows, each with an icon. The
 * public constructor fills 26 slots with mapBindings. The private one passes the nine button rows,
 * the scroll view and the toolbar binding to SearchSectionsBinding, type-checks the other views,
 * links the toolbar as a child and tags the root. Bit 0x2 records a full invalidation and bit 0x1
 * a change on observed field 0; each pass clears them and always executes the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class SettingsHelpBinding extends SearchSectionsBinding {
	/**
	 * 26 slots: the root at 0, the toolbar include at 1, and the ids from viewIdMap at 2 to 25.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		String[] includeLayouts = new String[1];
		includeLayouts[0] = "toolbar_transparent";
		// The toolbar include occupies slot 1, which the constructor casts to
		// ButtonPanelBinding.
		includes.setIncludes(0, includeLayouts, new int[] {1}, new int[] {R.layout.toolbar_transparent});
		// From slot 5 on, each button row is followed by its icon, for example btn_handle_account
		// at 5 and btn_1 at 6, which the constructor casts to ImageView.
		viewIdMap.put(R.id.scrollview, 2);
		viewIdMap.put(R.id.content, 3);
		viewIdMap.put(R.id.label1, 4);
		viewIdMap.put(R.id.btn_handle_account, 5);
		viewIdMap.put(R.id.btn_1, 6);
		viewIdMap.put(R.id.label2, 7);
		viewIdMap.put(R.id.btn_aspect, 8);
		viewIdMap.put(R.id.btn_2, 9);
		viewIdMap.put(R.id.btn_application, 10);
		viewIdMap.put(R.id.btn_3, 11);
		viewIdMap.put(R.id.btn_security, 12);
		viewIdMap.put(R.id.btn_4, 13);
		viewIdMap.put(R.id.label3, 14);
		viewIdMap.put(R.id.btn_tutorial, 15);
		viewIdMap.put(R.id.btn_5, 16);
		viewIdMap.put(R.id.btn_guide, 17);
		viewIdMap.put(R.id.btn_6, 18);
		viewIdMap.put(R.id.btn_send_reporting, 19);
		viewIdMap.put(R.id.btn_7, 20);
		viewIdMap.put(R.id.label4, 21);
		viewIdMap.put(R.id.btn_info_privacy, 22);
		viewIdMap.put(R.id.btn_8, 23);
		viewIdMap.put(R.id.btn_vote_app, 24);
		viewIdMap.put(R.id.btn_9, 25);
	}

	public SettingsHelpBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewIdMap));
	}

	private SettingsHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Parameter order differs from slot order: btn_info_privacy (22) comes first, then
		// btn_aspect (8), btn_tutorial (15) and so on. A slot swapped here hands the wrong row to
		// a superclass field without any cast failing, since all nine are ConstraintLayout.
		super(bindingComponent, root, (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[8],
				(ConstraintLayout) bindings[15], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[10],
				(ConstraintLayout) bindings[5], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[19],
				(ConstraintLayout) bindings[12], (NestedScrollView) bindings[2], (ButtonPanelBinding) bindings[1]);
		// Type checks for views that the binding does not expose
		ImageView btn1Icon = (ImageView) bindings[6];
		ImageView btn2Icon = (ImageView) bindings[9];
		ImageView btn3Icon = (ImageView) bindings[11];
		ImageView btn4Icon = (ImageView) bindings[13];
		ImageView btn5Icon = (ImageView) bindings[16];
		ImageView btn6Icon = (ImageView) bindings[18];
		ImageView btn7Icon = (ImageView) bindings[20];
		ImageView btn8Icon = (ImageView) bindings[23];
		ImageView btn9Icon = (ImageView) bindings[25];
		LinearLayout content = (LinearLayout) bindings[3];
		ConstraintLayout label1 = (ConstraintLayout) bindings[4];
		ConstraintLayout label2 = (ConstraintLayout) bindings[7];
		ConstraintLayout label3 = (ConstraintLayout) bindings[14];
		ConstraintLayout label4 = (ConstraintLayout) bindings[21];
		final ConstraintLayout constraintLayout13;
		// Slot 0 is the root layout; its tag is cleared after mapBindings has used it.
		constraintLayout13 = ((ConstraintLayout)bindings[0]);
		constraintLayout13.setTag(null);
		// Link the included binding back to this one
		ViewDataBinding toolbar = this.toolbarInclude;
		// Linking makes the toolbar's rebind requests and pending state flow through this binding.
		if (toolbar != null) {
			setContainedBinding(toolbar);
		}
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 2 is the full-invalidation bit; assigning it drops any pending 0x1.
			dirtyFlags = 2L;
		}
		// The toolbar is invalidated as well, so it rebinds fully on the next pass.
		toolbarInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending toolbar binding keeps this binding pending.
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			// Only local field 0 is observed; field id 0 sets bit 0x1, and any other id is
			// ignored.
			if (fieldId == 0) {
				synchronized(this) {
						dirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Read and cleared together under the lock, so a bit set during the pass waits for the
			// next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: right after construction the flags are 2, so setFlag(true) runs; a pass after
		// only onFieldChange(0, x, 0) sees 1 and skips it.
		if ((dirtyFlags & 0x2L) != 0) {
					this.toolbarInclude.setFlag(true);
		}
		// Executed on every pass, regardless of the flags.
		executeBindingsOn(toolbarInclude);
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that observers in the toolbar binding follow the same lifecycle.
		toolbarInclude.setLifecycleOwner(lifecycleOwner);
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
