package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import it.iol.mail.ui.mailnew.MailNewViewModel;

/**
 * Binding for the new-mail screen. The layout evaluates no expressions: the views are found by id
 * in WriteMailBinding and the screen drives them itself; the view model is only kept.
 */
public final class MailNewBinding extends WriteMailBinding {
	public long mDirtyFlags = -1L;

	public MailNewBinding(View root, DataBindingComponent bindingComponent) {
		super(bindingComponent, root, 0);
		// The layout's tag was only needed to find this binding class.
		root.setTag(null);
		// This lets DataBindingUtil.getBinding(root) return this binding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void setViewModel(MailNewViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
