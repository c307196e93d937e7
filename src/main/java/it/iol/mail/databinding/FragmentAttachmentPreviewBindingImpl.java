/*
 * Binds the attachment preview layout without any variables or observed data. It only locates the
 * views, so its rebind cycle does nothing but clear a flag. The constructor maps the inflated tree
 * into a 16-slot array through viewIds and passes the views to the superclass by index. It then
 * tags the root with the binding and requests one rebind, which clears the dirty flag because
 * there is nothing to bind.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentAttachmentPreviewBindingImpl extends FragmentAttachmentPreviewBinding {

	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Slot 0 is the root CoordinatorLayout, which is why ids start at 1. Slots 1 to 15 cover
		// every other view the constructor reads.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.toolbar_box, 1);
		viewIds.put(R.id.toolbar, 2);
		viewIds.put(com.melrerel.sdk.R.id.title, 3);
		viewIds.put(R.id.title_extension, 4);
		viewIds.put(R.id.container, 5);
		viewIds.put(R.id.container_image, 6);
		viewIds.put(com.melrerel.sdk.R.id.image, 7);
		viewIds.put(R.id.container_other, 8);
		viewIds.put(R.id.preview_box, 9);
		viewIds.put(R.id.preview, 10);
		viewIds.put(R.id.extension, 11);
		viewIds.put(R.id.filename, 12);
		viewIds.put(R.id.size, 13);
		viewIds.put(R.id.unknown_format, 14);
		viewIds.put(R.id.btn_open, 15);
	}

	public long mDirtyFlags;

	public FragmentAttachmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 16 slots must match the highest index in viewIds plus the root. No included layouts
		// are passed because this layout has none.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
	}

	private FragmentAttachmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means nothing is observed, which is consistent with
		// onFieldChange always returning false.
		super(bindingComponent, root, 0
			, (ButtonCustomColor) bindings[15]
			, (RelativeLayoutCustomColor) bindings[5]
			, (FrameLayout) bindings[6]
			, (ConstraintLayout) bindings[8]
			, (CoordinatorLayout) bindings[0]
			, (TextView) bindings[11]
			, (TextViewCustomColor) bindings[12]
			, (ImageView) bindings[7]
			, (ImageView) bindings[10]
			, (CardView) bindings[9]
			, (TextView) bindings[13]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (Toolbar) bindings[2]
			, (AppBarLayoutCustomColor) bindings[1]
			, (TextView) bindings[14]);
		// All bits are set during setup, and invalidateAll then narrows them to the single rebind
		// bit.
		this.mDirtyFlags = -1L;
		this.coordinatorLayout.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings
			// report true until executeBindings runs.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No live data or observables are registered, so no field change can trigger a rebind.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// With nothing bound, a rebind consists only of clearing the flag so that no pending work
		// is reported.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
