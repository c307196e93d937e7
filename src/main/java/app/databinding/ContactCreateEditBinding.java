/*
 * Binds a contact create/edit screen: a root LinearLayout holding a toolbar include, an inner
 * LinearLayout holding the contact-details section include, and a store button. The constructor
 * fills five slots through mapBindings, registers the included bindings as children and tags the
 * root view. Dirty bits record why a rebind is needed: 0x1 and 0x2 for changes reported on
 * observed fields 0 and 1, and 0x4 for a full invalidation. executeBindings consumes these bits
 * and then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ContactCreateEditBinding extends SearchButtonBinding {
	/**
	 * Holds include data for the five slots; each setIncludes call names the parent view's slot
	 * and the slot the include is bound into.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		String[] includeLayouts = new String[1];
		includeLayouts[0] = "toolbar_transparent";
		// The view in slot 0 contains toolbar_transparent, bound into slot 2.
		includes.setIncludes(0, includeLayouts, new int[] {2}, new int[] {R.layout.toolbar_transparent});
		// The view in slot 1 contains section_contact_create_edit, bound into slot 3.
		includes.setIncludes(1, new String[] {"section_contact_create_edit"}, new int[] {3}, new int[] {R.layout.section_contact_create_edit});
		viewIdMap.put(R.id.btn_store_contact, 4);
	}

	public ContactCreateEditBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
	}

	private ContactCreateEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order must match the superclass parameters: store button (4), details section (3),
		// toolbar panel (2).
		super(bindingComponent, root, (Button) bindings[4], (EditContactDetailBinding) bindings[3],
				(ButtonPanelBinding) bindings[2]);
		final LinearLayout linearLayout2;
		final LinearLayout linearLayout3;
		linearLayout2 = ((LinearLayout)bindings[0]);
		linearLayout2.setTag(null);
		linearLayout3 = ((LinearLayout)bindings[1]);
		linearLayout3.setTag(null);
		// Link the included bindings back to this one
		ViewDataBinding searchButton = this.searchButtonInclude;
		if (searchButton != null) {
			// setContainedBinding makes the child report its rebind needs through this binding, so
			// the child's pending state rolls up to the parent.
			setContainedBinding(searchButton);
		}
		ViewDataBinding toolbar = this.toolbarInclude;
		if (toolbar != null) {
			setContainedBinding(toolbar);
		}
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public final boolean onChangeToolbarInclude(int fieldId) {
		// Field id 0 signals that the whole included binding changed.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigning 4 discards earlier bits; executeBindings runs both includes on every pass
			// anyway.
			dirtyFlags = 4L;
		}
		toolbarInclude.invalidateAll();
		searchButtonInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either include also counts, so a caller waiting on this binding also
		// waits on its children.
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		if (searchButtonInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 with field id 0 sets bit 0x1; any other field id is ignored and false
			// is returned.
			case 0 :
			if (fieldId == 0) {
				synchronized(this) {
						dirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
			case 1 :
			return onChangeToolbarInclude(fieldId);
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copied and cleared under the lock so that bits arriving during the pass are kept for
			// the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: right after construction the flags are 4, so setFlag(true) runs; after only
		// onFieldChange(1, x, 0) they are 2, so it is skipped and only the includes are executed.
		if ((dirtyFlags & 0x4L) != 0) {
					this.toolbarInclude.setFlag(true);
		}
		// Included bindings are executed on every pass, whatever bits were set.
		executeBindingsOn(toolbarInclude);
		executeBindingsOn(searchButtonInclude);
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Passed to both includes so that their observers follow the same lifecycle as the parent.
		super.setLifecycleOwner(lifecycleOwner);
		toolbarInclude.setLifecycleOwner(lifecycleOwner);
		searchButtonInclude.setLifecycleOwner(lifecycleOwner);
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
