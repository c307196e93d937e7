/*
 * Declares the abstract binding for the freelancer data form. The constructor takes the included
 * common section, one edit text and one input layout and stores them in final fields. Subclasses
 * must implement setViewModel, and the bindable view model field holds the model.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.PecInsertFreelancerDataViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPecInsertFreelancerDataBinding extends ViewDataBinding {

	@Bindable
	public PecInsertFreelancerDataViewModel freelancerViewModel;
	@NonNull
	public final SectionPecInsertCommonDataBinding commonDataBinding;
	@NonNull
	public final TextInputEditText firstInput;
	@NonNull
	public final TextInputLayout secondInput;

	/**
	 * The int is passed straight to the ViewDataBinding constructor with the root view and the
	 * binding component.
	 */
	public FragmentPecInsertFreelancerDataBinding(Object obj, View view, int i, SectionPecInsertCommonDataBinding sectionPecInsertCommonDataBinding, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
		super(obj, view, i);
		this.commonDataBinding = sectionPecInsertCommonDataBinding;
		this.firstInput = textInputEditText;
		this.secondInput = textInputLayout;
	}

	public static final int layoutVariableId = 0;

	public abstract void setViewModel(@Nullable PecInsertFreelancerDataViewModel pecInsertFreelancerDataViewModel);
}
