package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.EditTextCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.WriteMailEditText;

/**
 * Binding for the new-mail screen. It evaluates no expressions of its own and mostly forwards work
 * to the included recipients binding in slot 2.
 */
public final class MailNewBinding extends WriteMailBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewIdMap;
	// Bit 0x1: included layout changed; bit 0x4: everything invalidated.
	public long mDirtyFlags = -1L;
	
	static {
		// There are 36 slots. Slots 0 and 1 are tagged views, slot 2 is the included binding, and
		// slots 3 to 35 are views found by id through viewIdMap.
		includes = new IncludedLayouts(36);
		// Slot 1 hosts the include, and the include's binding is stored in slot 2.
		includes.setIncludes(1, new String[] { "content_mail_new" }, new int[] { 2 }, new int[] { R.layout.content_mail_new });
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.toolbar_box, 3);
		viewIdMap.put(R.id.toolbar, 4);
		viewIdMap.put(R.id.title, 5);
		viewIdMap.put(R.id.content_main, 6);
		viewIdMap.put(R.id.mail_new_bottom_navigation, 7);
		viewIdMap.put(R.id.btn_attachment, 8);
		viewIdMap.put(R.id.btn_images, 9);
		viewIdMap.put(R.id.btn_camera, 10);
		viewIdMap.put(R.id.btn_folder, 11);
		viewIdMap.put(R.id.btn_cloud, 12);
		viewIdMap.put(R.id.btn_paint, 13);
		viewIdMap.put(R.id.scroll, 14);
		viewIdMap.put(R.id.subject_box, 15);
		viewIdMap.put(R.id.subject, 16);
		viewIdMap.put(R.id.subject_edit, 17);
		viewIdMap.put(R.id.separator_subject, 18);
		viewIdMap.put(R.id.attachment_box, 19);
		viewIdMap.put(R.id.attachment_list, 20);
		viewIdMap.put(R.id.message_box, 21);
		viewIdMap.put(R.id.custom_background_header, 22);
		viewIdMap.put(R.id.message_edit, 23);
		viewIdMap.put(R.id.custom_background_footer, 24);
		viewIdMap.put(R.id.btn_show_message, 25);
		viewIdMap.put(R.id.message_container_view, 26);
		viewIdMap.put(R.id.btn_change_reply, 27);
		viewIdMap.put(R.id.body_report, 28);
		viewIdMap.put(R.id.log_report_box, 29);
		viewIdMap.put(R.id.top_separator_log_report, 30);
		viewIdMap.put(R.id.message_log_report, 31);
		viewIdMap.put(R.id.message_visualize_log_report, 32);
		viewIdMap.put(R.id.switch_attach_report, 33);
		viewIdMap.put(R.id.bottom_separator_log_report, 34);
		viewIdMap.put(R.id.view_separator, 35);
	}
	
	public MailNewBinding(View root, DataBindingComponent bindingComponent) {
		// The slot count must be at least 36. A smaller array would make the indices up to 35 used
		// in the private constructor go out of range.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewIdMap));
	}
	
	private MailNewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root, (LinearLayout)objects[19], (RecyclerView)objects[20], (EditTextCustomColor)objects[28], (View)objects[34], (ImageButton)objects[8], (ImageButton)objects[10], (ButtonCustomColor)objects[27], (ImageButton)objects[12], (ImageButton)objects[11], (ImageButton)objects[9], (ImageButton)objects[13], (ImageButton)objects[25], (ConstraintLayout)objects[0], (ConstraintLayoutCustomColor)objects[6], (AppCompatImageView)objects[24], (AppCompatImageView)objects[22], (RelativeLayout)objects[29], (LinearLayoutCustomColor)objects[7], (ConstraintLayout)objects[21], (MessageContainerView)objects[26], (WriteMailEditText)objects[23], (TextViewCustomColor)objects[31], (TextViewCustomColor)objects[32], (AbstractRecipientsBinding)objects[2], (ScrollView)objects[14], (LinearLayoutCustomColor)objects[1], (View)objects[18], (TextViewCustomColor)objects[16], (RelativeLayout)objects[15], (TextInputEditTextCustomColor)objects[17], (SwitchCustomColor)objects[33], (TextViewCustomColor)objects[5], (Toolbar)objects[4], (AppBarLayoutCustomColor)objects[3], (View)objects[30], (View)objects[35]);
		// This tag was only needed for mapBindings to find the view, so clearing it frees the
		// view's tag.
		headerLayout.setTag(null);
		ViewDataBinding binding = signatureView;
		if (binding != null) {
			// This links the include back to this binding, which observes it as local field 0.
			setContainedBinding(binding);
		}
		ccLayout.setTag(null);
		// This lets DataBindingUtil.getBinding(root) return this binding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// This replaces the initial -1 with the single full-invalidation bit and schedules the
		// first pass.
		invalidateAll();
	}
	
	public final void bindVariables() {
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Only the included binding is observed. Field id 0 on it marks bit 0x1, and any other id
		// reports no change.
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
		synchronized (this) {
			// There is nothing to evaluate here, so the flags are cleared and the include then
			// runs its own pass.
			mDirtyFlags = 0L;
		}
		signatureView.executePendingBindings();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		// The include is invalidated too, so a full invalidation rebinds both bindings.
		signatureView.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work inside the include also counts as pending here.
		if (signatureView.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The owner is forwarded so that the include follows the same lifecycle as this binding.
		signatureView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void refreshBindings() {
		invalidateAll();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
