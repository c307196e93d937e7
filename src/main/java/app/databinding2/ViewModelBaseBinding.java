/*
 * Abstract base binding for a layout that includes a CityFormBinding and carries a view model,
 * with inflate methods for a fixed layout resource.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pec.viewmodel.PecInsertCommonDataSectionViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    public static final int rootLayoutId = 0;

    public final CityFormBinding parentBinding;

    /**
     * Starts as null and, unlike the final view fields, can change after construction.
     */
    public PecInsertCommonDataSectionViewModel viewModel;

    public ViewModelBaseBinding(Object bindingComponent, View root, CityFormBinding parentBinding) {
        super(bindingComponent, root, 1);
        this.parentBinding = parentBinding;
    }

    public abstract void setViewModel(PecInsertCommonDataSectionViewModel viewModel);

  public static ViewModelBaseBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ViewModelBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_pec_insert_private_user_data, root, attachToRoot, null);
  }
}
