/*
 * Binds the compose header layout: the sender, to, cc and ccn rows with their edit fields,
 * summaries, error icons, add buttons and separators. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a 30-slot array using viewIdMap. The
 * private constructor then hands those slots to AbstractRecipientsBinding by position. The binding
 * observes no fields and accepts no variables, so its dirty-flag cycle only tracks whether a
 * rebind was requested and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class ComposeHeaderBinding2 extends AbstractRecipientsBinding {
	/**
	 * Maps each view id to its slot in the bindings array; slot 0, the root LinearLayout, has no
	 * entry here but is still filled by mapBindings.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, the only
	 * bit this binding uses.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.sender_box, 1);
		viewIdMap.put(R.id.from, 2);
		viewIdMap.put(R.id.sender_text_input, 3);
		viewIdMap.put(R.id.sender, 4);
		viewIdMap.put(R.id.sender_from_report, 5);
		viewIdMap.put(R.id.separator_sender2, 6);
		viewIdMap.put(R.id.recipient_box, 7);
		viewIdMap.put(R.id.to, 8);
		viewIdMap.put(R.id.recipient_edit, 9);
		viewIdMap.put(R.id.recipient_summary, 10);
		viewIdMap.put(R.id.recipient_error, 11);
		viewIdMap.put(R.id.btn_add_recipient, 12);
		viewIdMap.put(R.id.separator_recipient, 13);
		viewIdMap.put(R.id.cc_ccn_box, 14);
		viewIdMap.put(R.id.cc_ccn, 15);
		viewIdMap.put(R.id.cc_box, 16);
		viewIdMap.put(R.id.cc, 17);
		viewIdMap.put(R.id.cc_edit, 18);
		viewIdMap.put(R.id.cc_summary, 19);
		viewIdMap.put(R.id.cc_error, 20);
		viewIdMap.put(R.id.btn_add_cc, 21);
		viewIdMap.put(R.id.separator_cc, 22);
		viewIdMap.put(R.id.ccn_box, 23);
		viewIdMap.put(R.id.ccn, 24);
		viewIdMap.put(R.id.ccn_edit, 25);
		viewIdMap.put(R.id.ccn_summary, 26);
		viewIdMap.put(R.id.ccn_error, 27);
		viewIdMap.put(R.id.btn_add_ccn, 28);
		viewIdMap.put(R.id.separator_ccn, 29);
	}

	public ComposeHeaderBinding2(View root, DataBindingComponent bindingComponent) {
		// 30 is one more than the highest slot in viewIdMap (29), so every mapped id has a place;
		// there are no included layouts, hence the null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
	}

	private ComposeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments go to the superclass by position, so each slot number must match viewIdMap:
		// for example slot 21 is btn_add_cc and slot 28 is btn_add_ccn, the first two arguments.
		super(bindingComponent, root, (ImageButtonCustomColor) bindings[21], (ImageButtonCustomColor) bindings[28],
				(ImageButtonCustomColor) bindings[12], (TextViewCustomColor) bindings[17], (RelativeLayout) bindings[16],
				(TextViewCustomColor) bindings[15], (RelativeLayout) bindings[14], (RecipientSelectView) bindings[18],
				(TextViewCustomColor) bindings[24], (RelativeLayout) bindings[23], (RecipientSelectView) bindings[25],
				(TextViewCustomColor) bindings[2], (RelativeLayout) bindings[7], (RecipientSelectView) bindings[9],
				(AutoCompleteTextViewCustomColor) bindings[4], (RelativeLayout) bindings[1],
				(TextViewCustomColor) bindings[5], (TextInputLayoutCustomColor) bindings[3], (View) bindings[22],
				(View) bindings[29], (View) bindings[13], (View) bindings[6], (TextViewCustomColor) bindings[8]);
		// Type checks for views that the binding does not expose
		ImageButton ccError = (ImageButton) bindings[20];
		TextViewCustomColor ccSummary = (TextViewCustomColor) bindings[19];
		ImageButton ccnError = (ImageButton) bindings[27];
		TextViewCustomColor ccnSummary = (TextViewCustomColor) bindings[26];
		ImageButton recipientError = (ImageButton) bindings[11];
		TextViewCustomColor recipientSummary = (TextViewCustomColor) bindings[10];
		final LinearLayout linearLayout2;
		linearLayout2 = ((LinearLayout)bindings[0]);
		// The root's tag is cleared once mapBindings has used it to place the view in slot 0.
		linearLayout2.setTag(null);
		// Stores this binding on the root view under the library's dataBinding id, which is how
		// the binding is found again from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Marks the binding dirty and schedules the first binding pass.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, since 1 is the only flag bit.
			dirtyFlags = 1L;
		}
		// requestRebind schedules executeBindings instead of running it here.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value, including the initial -1, counts as pending.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a change to react to.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Nothing is bound from expressions, so a pass only clears the pending state.
			dirtyFlags = 0L;
		}
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells callers that the variable id is not one this layout declares.
    return false;
  }
}
