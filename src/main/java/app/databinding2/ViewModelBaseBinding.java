package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pec.viewmodel.PecCommonDataViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final CityFormBinding parentBinding;

    /**
     * This field stays null until a subclass sets it; no code here assigns it.
     */
    public PecCommonDataViewModel viewModel;

    public ViewModelBaseBinding(Object bindingComponent, View root, CityFormBinding parentBinding) {
        super(root, 1, bindingComponent);
        this.parentBinding = parentBinding;
    }

    public abstract void setViewModel(PecCommonDataViewModel viewModel);
}
