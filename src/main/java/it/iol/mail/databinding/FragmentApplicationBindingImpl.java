/*
 * Binds the settings layout to ApplicationViewModel and keeps two switches two-way linked to the
 * model's notificationChecked and secondChecked live data. The constructor maps the inflated views
 * into an indexed array, then passes them to the superclass and forces a full rebind. Observers,
 * setViewModel and invalidateAll record what changed as bits in mDirtyFlags. executeBindings takes
 * and clears those bits under a lock, re-registers and reads the affected live data, and then
 * pushes values into the switches. The inverse listeners carry user toggles back into the same
 * live data, and all binding work is passed on to the nested toolbar binding too.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.iol.mail.ui.application.ApplicationViewModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.SwitchCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class FragmentApplicationBindingImpl extends FragmentApplicationBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// The 36 slots match the view count used by mapBindings, with indices 0 to 35 covering the
		// root, the switches, the included toolbar and every id below.
		includedLayouts = new ViewDataBinding.IncludedLayouts(36);
		// The toolbar_transparent layout is included at the root (index 0), and its binding is
		// stored in slot 3, which the constructor later casts to ToolbarTransparentBinding.
		includedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
		// This maps each layout view id to its slot in the bindings array. Slots 1 and 2, the two
		// bound switches, are missing because they are found by their binding tags instead of by
		// id.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.scrollview, 4);
		viewIds.put(com.melrerel.sdk.R.id.content, 5);
		viewIds.put(R.id.notification_layout, 6);
		viewIds.put(R.id.label_1, 7);
		viewIds.put(R.id.tv_notification, 8);
		viewIds.put(R.id.notification_btn, 9);
		viewIds.put(R.id.folder_layout, 10);
		viewIds.put(R.id.label_2, 11);
		viewIds.put(R.id.tv_folder, 12);
		viewIds.put(R.id.folder_btn, 13);
		viewIds.put(R.id.action_layout, 14);
		viewIds.put(R.id.label_3, 15);
		viewIds.put(R.id.tv_action, 16);
		viewIds.put(R.id.action_button, 17);
		viewIds.put(R.id.filter_layout, 18);
		viewIds.put(R.id.label_4, 19);
		viewIds.put(R.id.tv_filter, 20);
		viewIds.put(R.id.filter_btn, 21);
		viewIds.put(R.id.ccn_layout, 22);
		viewIds.put(R.id.label_5, 23);
		viewIds.put(R.id.tv_ccn, 24);
		viewIds.put(R.id.rotation_layout, 25);
		viewIds.put(R.id.label_6, 26);
		viewIds.put(R.id.tv_rotation, 27);
		viewIds.put(R.id.audio_layout, 28);
		viewIds.put(R.id.label_7, 29);
		viewIds.put(R.id.tv_audio, 30);
		viewIds.put(R.id.audio_btn, 31);
		viewIds.put(R.id.icon_layout, 32);
		viewIds.put(R.id.icon_btn, 33);
		viewIds.put(R.id.label_8, 34);
		viewIds.put(R.id.tv_icon, 35);
	}

	/**
	 * This is the root ConstraintLayout from slot 0. It is kept so that its binding tag can be
	 * cleared.
	 */
	@NonNull
	public final ConstraintLayout mboundView0;
	// Bits: 0x1 toolbar, 0x2 second switch state, 0x4 notification switch state, 0x8 view model, 0x10 full rebind
	public long mDirtyFlags;

	/**
	 * mapBindings walks the inflated tree once and fills a 36-entry array, using includedLayouts
	 * and viewIds to place each view at its index.
	 */
	public FragmentApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIds));
	}

	private FragmentApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 3 covers ids 0 to 2: the toolbar, secondChecked and
		// notificationChecked, which onFieldChange dispatches on. The casts must follow the
		// superclass parameter order exactly.
		super(bindingComponent, root, 3
			, (ImageViewCustomColor) bindings[17]
			, (ConstraintLayoutCustomColor) bindings[14]
			, (ImageViewCustomColor) bindings[31]
			, (ConstraintLayout) bindings[28]
			, (SwitchCustomColor) bindings[1]
			, (ConstraintLayout) bindings[22]
			, (LinearLayout) bindings[5]
			, (ImageViewCustomColor) bindings[21]
			, (ConstraintLayoutCustomColor) bindings[18]
			, (ImageViewCustomColor) bindings[13]
			, (ConstraintLayoutCustomColor) bindings[10]
			, (SwitchCustomColor) bindings[33]
			, (ConstraintLayout) bindings[32]
			, (TextViewCustomColor) bindings[7]
			, (TextViewCustomColor) bindings[11]
			, (TextViewCustomColor) bindings[15]
			, (TextViewCustomColor) bindings[19]
			, (TextViewCustomColor) bindings[23]
			, (TextViewCustomColor) bindings[26]
			, (TextViewCustomColor) bindings[29]
			, (TextViewCustomColor) bindings[34]
			, (ImageViewCustomColor) bindings[9]
			, (ConstraintLayoutCustomColor) bindings[6]
			, (SwitchCustomColor) bindings[2]
			, (ConstraintLayout) bindings[25]
			, (NestedScrollView) bindings[4]
			, (ToolbarTransparentBinding) bindings[3]
			, (TextView) bindings[16]
			, (TextView) bindings[30]
			, (TextView) bindings[24]
			, (TextView) bindings[20]
			, (TextView) bindings[12]
			, (TextView) bindings[35]
			, (TextView) bindings[8]
			, (TextView) bindings[27]);
		// All bits are set so the binding counts as dirty during setup. invalidateAll then
		// replaces this with just the full-rebind bit.
		this.mDirtyFlags = -1L;
		// This clears the binding tags that mapBindings used to find the tagged views, so they are
		// not seen as binding markers again.
		this.notificationSwitch.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.secondSwitch.setTag(null);
		// Registering the toolbar as a contained binding ties its updates to this binding.
		setContainedBinding(this.toolbarBinding);

		// Storing this binding on the root under the dataBinding id allows it to be found again
		// from the view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The value 0x10 is a superset trigger: it satisfies every mask tested in
			// executeBindings, so both live data values are re-read and both listeners are
			// installed.
			mDirtyFlags = 0x10L;
		}
		// The included toolbar is invalidated as well, so a full rebind refreshes it too.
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
		// Bindings count as pending if this binding has dirty bits or the nested toolbar binding
		// still has work queued.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The ids match the updateLiveDataRegistration calls: 1 is secondChecked and 2 is
		// notificationChecked. Any other id is ignored and returns false, so no rebind is
		// requested.
		switch (localFieldId) {
			case 0:
				return onChangeToolbar(fieldId);
			case 1:
				return onChangeViewModelSecondary(fieldId);
			case 2:
				return onChangeViewModelNotification(fieldId);
		}
		return false;
	}

	/**
	 * Only field id 0 marks the binding dirty. Returning true tells the framework to schedule a
	 * rebind, while returning false leaves the binding as it is.
	 */
	public final boolean onChangeToolbar(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * A change to the secondChecked live data sets bit 0x2. That bit selects only the second
	 * switch branch in executeBindings.
	 */
	public final boolean onChangeViewModelSecondary(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * A change to the notificationChecked live data sets bit 0x4. That bit selects only the
	 * notification switch branch in executeBindings.
	 */
	public final boolean onChangeViewModelNotification(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * The owner is passed to the toolbar as well, so the included layout observes live data with
	 * the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(@Nullable ApplicationViewModel ViewModel) {
		// The field is written before the dirty bit is set, so a rebind started by this call reads
		// the new model.
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		// This notifies listeners of the bindable property change and then queues executeBindings.
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// The flags are copied and reset together under the lock. Changes that arrive while
		// bindings run set new bits and cause another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelNotificationGet = false;
		ApplicationViewModel viewModel = this.viewModel;
		boolean viewModelSecondaryGet = false;

		// The mask 0x1e is the union of the two branch masks below. For example, flags 0x8 from
		// setViewModel match both 0x1a and 0x1c, so both live data are re-read, while flags 0x4
		// alone match only 0x1c.
		if ((dirtyFlags & 0x1eL) != 0) {
			if ((dirtyFlags & 0x1aL) != 0) {
				LiveData<Boolean> viewModelSecondary = null;
				if (viewModel != null) {
					viewModelSecondary = viewModel.secondChecked;
				}
				// Registration is refreshed on every pass because a new view model brings a
				// different LiveData. Passing null removes the old observer.
				updateLiveDataRegistration(1, viewModelSecondary);

				// safeUnbox turns a null model, missing live data or unset value into false.
				viewModelSecondaryGet = safeUnbox(viewModelSecondary != null ? viewModelSecondary.getValue() : null);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				LiveData<Boolean> viewModelNotification = null;
				if (viewModel != null) {
					viewModelNotification = viewModel.notificationChecked;
				}
				updateLiveDataRegistration(2, viewModelNotification);

				viewModelNotificationGet = safeUnbox(viewModelNotification != null ? viewModelNotification.getValue() : null);
			}
		}
		// This reuses the 0x1c test, so the notification switch is updated only when its value was
		// actually re-read.
		if ((dirtyFlags & 0x1cL) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, viewModelNotificationGet);
		}
		// The inverse listeners are installed only on a full rebind, so later passes do not attach
		// them again.
		if ((dirtyFlags & 0x10L) != 0) {
			CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, null, notificationSwitchListener);
			CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListener);
		}
		// For example, flags 0x2 from a secondChecked change set only this switch and leave the
		// notification switch untouched.
		if ((dirtyFlags & 0x1aL) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelSecondaryGet);
		}
		// Any dirty state in the included toolbar binding is flushed in the same pass.
		ViewDataBinding.executeBindingsOn(toolbarBinding);
	}

	/**
	 * Both inverse listeners read the model at call time rather than capturing it, so they follow
	 * whatever model was last set. If the model or its live data is null, the toggle is dropped.
	 */
	public InverseBindingListener notificationSwitchListener = new InverseBindingListener() {

		@Override
		public void onChange() {
			// Writes the switch state back to the view model
			boolean notificationValue = notificationSwitch.isChecked();
			ApplicationViewModel viewModel = FragmentApplicationBindingImpl.this.viewModel;
			boolean hasNotificationData = false;
			MutableLiveData<Boolean> viewModelNotification = null;
			if ((viewModel != null)) {
				viewModelNotification = viewModel.notificationChecked;

				hasNotificationData = (viewModelNotification) != (null);
			}
			// The current checked state is passed on only when both the model and its live data
			// exist.
			if (hasNotificationData) {
				viewModelNotification.n(notificationValue);
			}
		}
	};
	public InverseBindingListener secondSwitchListener = new InverseBindingListener() {

		@Override
		public void onChange() {
			// Writes the switch state back to the view model
			boolean secondaryValue = secondSwitch.isChecked();
			ApplicationViewModel viewModel = FragmentApplicationBindingImpl.this.viewModel;
			boolean hasSecondaryData = false;
			MutableLiveData<Boolean> viewModelSecondary = null;
			if ((viewModel != null)) {
				viewModelSecondary = viewModel.secondChecked;

				hasSecondaryData = (viewModelSecondary) != (null);
			}
			if (hasSecondaryData) {
				viewModelSecondary.n(secondaryValue);
			}
		}
	};

  /**
   * Every variable id is reported as unhandled by returning false, so the view model must be set
   * through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
