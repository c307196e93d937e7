/*
 * Concrete binding for the privacy disclosure dialog. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array from the inflated view, using viewIdMap to
 * put each view id in its slot, and the private constructor casts those slots to the widget types
 * the parent expects. The layout binds no variables, so dirtyFlags only records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.telberio.virgiliomailapp.R;

public class DialogFragmentPrivacyDisclosureBindingImpl extends DialogFragmentPrivacyDisclosureBinding {

	/**
	 * Maps each view id to its index in the array from mapBindings; index 0 holds the root, so ids
	 * start at 1 and the array needs 9 slots.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts with every bit set; the invalidateAll call in the constructor overwrites it with 1.
	 */
	public long dirtyFlags = -1L;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.privacy_disclosure_scroll_view, 1);
		viewIdMap.put(R.id.privacy_disclosure_title, 2);
		viewIdMap.put(R.id.privacy_disclosure_message, 3);
		viewIdMap.put(R.id.privacy_disclosure_checkbox, 4);
		viewIdMap.put(R.id.privacy_disclosure_btn_continue, 5);
		viewIdMap.put(R.id.privacy_disclosure_btn_cancel, 6);
		viewIdMap.put(R.id.privacy_disclosure_error, 7);
		viewIdMap.put(R.id.web_view_privacy_disclosure, 8);
	}


	public DialogFragmentPrivacyDisclosureBindingImpl(
			@Nullable
			DataBindingComponent bindingComponent,
			@NonNull
			View root
	)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
	}

	private DialogFragmentPrivacyDisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views)
	{
		// Slots follow viewIdMap, not the parameter order: for example, btnCancel comes from slot
		// 6 and btnContinue from slot 5.
		super(bindingComponent, root, 0, (MaterialButton) views[6], (MaterialButton) views[5],
				(CheckBoxCustomColor) views[4], (ConstraintLayout) views[0], (TextView) views[7],
				(TextViewCustomColor) views[3], (NestedScrollView) views[1], (TextViewCustomColor) views[2],
				(WebView) views[8]);
		// this.root is the ConstraintLayout field, whose tag is cleared; the next line tags the
		// constructor's View parameter so the binding can later be found from that view.
		this.root.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and schedules its first rebind.
		invalidateAll();
	}


	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any non-zero value, including the initial -1, counts as pending.
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;

	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables or observed fields, so every id is rejected here and in
    // onFieldChange.
    return false;
  }
}
