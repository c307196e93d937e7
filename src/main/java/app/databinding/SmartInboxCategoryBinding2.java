/*
 * Two-way binding for the add or edit category screen: the view model's category name LiveData
 * fills the dropdown text, its validator's error LiveData fills the input layout's error, and
 * typing writes back through categoryNameWatcher. setViewModel, invalidateAll, LiveData changes
 * and toolbar changes set bits in dirtyFlags. executeBindings snapshots those bits to decide which
 * values to re-read. A lifecycle owner must be set for the LiveData registrations to deliver
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.Validator;
import it.iol.mail.R;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryViewModel;

public final class SmartInboxCategoryBinding2 extends SmartInboxCategoryBinding {
  public SmartInboxCategoryBinding2(View view, androidx.databinding.DataBindingComponent component) {
    // Six slots: 0 root layout, 1 input layout, 2 dropdown, 3 included toolbar, 4 label, 5 save
    // button.
    this(component, view, mapBindings(component, view, 6, includes, viewsWithIds));
  }

  private SmartInboxCategoryBinding2(androidx.databinding.DataBindingComponent component, View view,
      Object[] dataModel7) {
    super(component, view, (Button) dataModel7[5], (TextInputLayout) dataModel7[1],
        (MaterialAutoCompleteTextView) dataModel7[2],
        (ButtonPanelBinding) dataModel7[3]);
    this.inputLayout.setTag(null);
    this.categoryDropdown.setTag(null);
    ConstraintLayout topView = (ConstraintLayout) dataModel7[0];
    topView.setTag(null);
    // Links the included toolbar as a child binding; this is skipped when the include is missing.
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * Sets bit 0x8, which lies inside both masks 0x1a and 0x1c, so the next pass re-reads the error
   * and the text and re-registers both LiveData sources; the watcher is not reinstalled.
   */
  @Override
  public final void setViewModel(SmartInboxAddOrEditCategoryViewModel variable) {
    this.viewModel = variable;
  
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
  
  
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bits: 0x1 toolbar, 0x2 error LiveData, 0x4 name LiveData, 0x8 view model, 0x10 full
    // invalidate; mask 0x1e is every bit except the toolbar's.
    SmartInboxAddOrEditCategoryViewModel viewModel = this.viewModel;
    java.lang.String viewModelCategoryNameLiveDataValue = null;
    java.lang.String viewModelCategoryNameValidatorErrorValue = null;

    if ((dirtyFlags & 0x1eL) != 0) {
      // 0x1a is 0x2|0x8|0x10. Example: a lone 0x4 raised after typing skips this block and leaves
      // the error as it is.
      if ((dirtyFlags & 0x1aL) != 0) {
        Validator viewModelCategoryNameValidator = null;
        if (viewModel != null) {
          // read viewModel.categoryNameValidator
          viewModelCategoryNameValidator = viewModel.getCategoryNameValidator();
        }
        LiveData viewModelCategoryNameValidatorError = null;
        if (viewModelCategoryNameValidator != null) {
          viewModelCategoryNameValidatorError = viewModelCategoryNameValidator.getError();
        }
        // Registering under local id 1 routes later error changes to onFieldChange case 1 and bit
        // 0x2; passing null drops the previous registration.
        updateLiveDataRegistration(1, viewModelCategoryNameValidatorError);
        if (viewModelCategoryNameValidatorError != null) {
          // A null view model, validator or LiveData leaves the value null, which clears the shown
          // error.
          viewModelCategoryNameValidatorErrorValue = (String) viewModelCategoryNameValidatorError.getValue();
        }
      }
      // 0x1c is 0x4|0x8|0x10: the text follows the name LiveData, a new view model or a full
      // invalidate.
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData viewModelCategoryNameLiveData = null;
        if (viewModel != null) {
          // read viewModel.categoryNameLiveData
          viewModelCategoryNameLiveData = viewModel.getCategoryNameLiveData();
        }
        updateLiveDataRegistration(2, viewModelCategoryNameLiveData);
        if (viewModelCategoryNameLiveData != null) {
          // read viewModel.categoryNameLiveData.value
          viewModelCategoryNameLiveDataValue = (String) viewModelCategoryNameLiveData.getValue();
        }
      }
    }
      if ((dirtyFlags & 0x1aL) != 0) {
        this.inputLayout.setError(viewModelCategoryNameValidatorErrorValue);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // setText returns early when the text is unchanged, so the value written back by the
        // watcher does not loop or reset the cursor.
        TextViewBindingAdapter.setText(this.categoryDropdown, viewModelCategoryNameLiveDataValue);
      }
      // The watcher is installed only on 0x10, which the constructor's invalidateAll guarantees
      // for the first pass.
      if ((dirtyFlags & 0x10L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.categoryDropdown, null, null, null, categoryNameWatcher);
      }
    executeBindingsOn(toolbar);
  }
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray viewsWithIds;
  static {
    // The toolbar_transparent include sits directly in root slot 0, and its binding fills slot 3.
    includes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.label, 4);
    viewsWithIds.put(R.id.btn_save_category, 5);
  }
  
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids: 0 toolbar binding, 1 validator error LiveData, 2 category name LiveData; only
    // fieldId decides the result.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ButtonPanelBinding) object, fieldId);
      case 1 :
        androidx.lifecycle.MutableLiveData viewModelCategoryNameValidatorError = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelCategoryNameValidator(fieldId);
      case 2 :
        androidx.lifecycle.MutableLiveData viewModelCategoryName = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelCategoryName(fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ButtonPanelBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Only field id 0 counts: it sets bit 0x4 and returns true so that a rebind is requested.
   */
  public final boolean onChangeViewModelCategoryName(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelCategoryNameValidator(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    // Overwrites the flags with 0x10, which every mask includes, and invalidates the toolbar as
    // well.
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // The toolbar gets the same owner for its own LiveData observers.
      super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
   public final androidx.databinding.InverseBindingListener categoryNameWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
        String categoryDropdownText =
            TextViewBindingAdapter.getTextString(SmartInboxCategoryBinding2.this.categoryDropdown);

        SmartInboxAddOrEditCategoryViewModel viewModel =
            SmartInboxCategoryBinding2.this.viewModel;

        // writes the typed text back to the category name
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<String> viewModelGetCategoryNameLiveData = viewModel.getCategoryNameLiveData();
            if (viewModelGetCategoryNameLiveData != null) {
                // setValue re-enters through local id 2 and bit 0x4, after which setText finds the
                // text unchanged.
                viewModelGetCategoryNameLiveData.setValue(categoryDropdownText);
            }
        }
      }
    };
   public long dirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
