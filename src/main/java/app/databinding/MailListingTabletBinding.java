/*
 * Binds a tablet mail-listing layout. Its root ConstraintLayout holds a search-tabs include, a
 * snackbar include, three fragment containers, a vertical separator, an app bar with a toolbar and
 * a guideline. The public constructor lets mapBindings fill eleven slots from viewIdMap and
 * includes. The private one passes the exposed views to AbstractFragmentsBinding, links the header
 * and footer child bindings and tags the root. Flags record a full invalidation (0x4) and changes
 * to observed fields (0x1, 0x2); each pass clears them and executes both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public final class MailListingTabletBinding extends AbstractFragmentsBinding {
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		String[] includeLayouts = new String[2];
		includeLayouts[0] = "include_fragment_iol_search_advanced_tabs";
		includeLayouts[1] = "snackbar_layout";
		// Both includes sit in the root view at slot 0: the search-tabs layout goes to slot 1 and
		// snackbar_layout to slot 2.
		includes.setIncludes(0, includeLayouts, new int[] {1, 2}, new int[] {R.layout.include_fragment_iol_search_advanced_tabs, R.layout.snackbar_layout});
		viewIdMap.put(R.id.guideline6, 3);
		viewIdMap.put(R.id.constraintLayout5, 4);
		viewIdMap.put(R.id.separator_vertical, 5);
		viewIdMap.put(R.id.appbar_tablet_land_mail_listing, 6);
		viewIdMap.put(R.id.toolbar_tablet_land_mail_listing, 7);
		viewIdMap.put(R.id.fragmentMailSection, 8);
		viewIdMap.put(R.id.fragmentAttachmentSection, 9);
		viewIdMap.put(R.id.fragmentContactDetailSection, 10);
	}

	public MailListingTabletBinding(View root, DataBindingComponent bindingComponent) {
		// 11 covers slot 0, slots 1 and 2 for the includes, and slots 3 to 10 from viewIdMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
	}

	private MailListingTabletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Positional: slots 9, 10 and 8 are the attachment, contact-detail and mail fragment
		// containers, slot 5 is the separator, then come the snackbar (2) and search-tabs (1)
		// bindings.
		super(bindingComponent, root, (FragmentContainerView) bindings[9], (FragmentContainerView) bindings[10],
				(FragmentContainerView) bindings[8], (View) bindings[5], (SnackbarBinding) bindings[2],
				(SearchAdvancedTabsBinding2) bindings[1]);
		// Type checks for views that the binding does not expose
		AppBarLayoutCustomColor appBar = (AppBarLayoutCustomColor) bindings[6];
		ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
		Guideline guideline = (Guideline) bindings[3];
		Toolbar toolbar = (Toolbar) bindings[7];
		final ConstraintLayout constraintLayout2;
		constraintLayout2 = ((ConstraintLayout)bindings[0]);
		constraintLayout2.setTag(null);
		// Link the included bindings back to this one
		ViewDataBinding headerBinding = this.header;
		// Only non-null children are linked; setContainedBinding routes their rebind requests
		// through this binding.
		if (headerBinding != null) {
			setContainedBinding(headerBinding);
		}
		ViewDataBinding footerBinding = this.footer;
		if (footerBinding != null) {
			setContainedBinding(footerBinding);
		}
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public final boolean onChangeFooter(int fieldId) {
		// Field id 0 means the whole footer binding changed, and this is recorded as bit 0x2.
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
			// 4 marks a full invalidation and replaces any earlier bits.
			dirtyFlags = 4L;
		}
		// Children are invalidated too, so the next pass rebinds them fully.
		footer.invalidateAll();
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A child with pending work keeps this binding pending.
		if (footer.hasPendingBindings()) {
			return true;
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			// Local field 0 with field id 0 becomes bit 0x1; other ids return false without
			// marking anything.
			if (fieldId == 0) {
				synchronized(this) {
						dirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
			case 1 :
			return onChangeFooter(fieldId);
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Cleared without being read, because this binding sets no values of its own; the
			// children are executed on every pass.
			dirtyFlags = 0L;
		}
		executeBindingsOn(footer);
		executeBindingsOn(header);
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
