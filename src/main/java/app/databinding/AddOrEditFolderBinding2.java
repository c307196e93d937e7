/*
 * Binds the add-or-edit-folder form to its view model in both directions: the name LiveData fills
 * the text field, edits flow back through nameListener, and the validator's error LiveData drives
 * the input layout's error. Five dirty bits record what changed: 1 the included toolbar, 2 the
 * error LiveData, 4 the name LiveData, 8 a new view model and 16 a full invalidation. Callbacks
 * and setViewModel set bits under the object's lock. executeBindings then reads only the sources
 * whose bits are set, re-registers their observers, updates the views and finally runs the toolbar
 * binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.Validator;
import it.iol.mail.R;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderViewModel;

public final class AddOrEditFolderBinding2 extends AddOrEditFolderBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray views;

    // Pushes the typed folder name back into the view model
    public final InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(folderInput);
            AddOrEditFolderViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.getNameLiveData();
                if (liveData != null) {
                    // Writing the LiveData makes its observer call onFieldChange with local id 2,
                    // which sets bit 4 and schedules setText with the value just typed.
                    liveData.setValue(name);
                }
            }
        }

    };

    public long dirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root, 1 and 2 are the input layout and the field, 3 holds the
        // included toolbar_transparent binding as set up here, and 4 to 9 are the ids below.
        includes = new IncludedLayouts(10);
        includes.setIncludes(
                0,
                new String[]{"toolbar_transparent"},
                new int[]{3},
                new int[]{R.layout.toolbar_transparent});
        views = new SparseIntArray();
        views.put(R.id.scrollview, 4);
        views.put(R.id.label1, 5);
        views.put(R.id.label2, 6);
        views.put(R.id.folder_parent, 7);
        views.put(R.id.separator, 8);
        views.put(R.id.btn_action_folder, 9);
    }

    public AddOrEditFolderBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, views));
    }

    private AddOrEditFolderBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (Button) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (MaterialAutoCompleteTextView) bindings[2],
                (TextInputLayout) bindings[1],
                (View) bindings[8],
                (ButtonPanelBinding) bindings[3]
        );
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 have no entry in views, so they are found through their binding tags,
        // which are cleared once the views are captured.
        folderInput.setTag(null);
        inputLayout.setTag(null);
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding((ButtonPanelBinding) variable, fieldId);
            }
            case 1: {
                MutableLiveData<String> nameErrorLiveData = (MutableLiveData<String>) variable;
                return onChangeViewModelNameValidator(fieldId);
            }
            case 2: {
                MutableLiveData<String> nameLiveData = (MutableLiveData<String>) variable;
                return onChangeViewModelNameLiveData(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the only bit that installs the text watcher and calls setFlag(true) on the
            // toolbar, so the first pass after construction does both.
            dirtyFlags = 16L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nameErrorMsg = null;
        String nameText = null;
        AddOrEditFolderViewModel vm = viewModel;
        MutableLiveData<String> nameLiveData = null;
        // 0x1e covers bits 2, 4, 8 and 16. Bit 1 alone, a toolbar change, skips every view update
        // here and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a covers bits 2, 8 and 16. For example, a new error message sets bit 2, so this
            // block and the setError below run, while the name block (0x1c) is skipped and the
            // text field is left alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                Validator nameValidator = vm != null ? vm.getNameValidator() : null;
                LiveData<String> nameErrorLiveData = null;
                if (nameValidator != null) {
                    nameErrorLiveData = nameValidator.getError();
                }
                // Called even with null, which drops the observer on a previous error LiveData
                // when the view model or its validator is missing.
                updateLiveDataRegistration(1, nameErrorLiveData);
                if (nameErrorLiveData != null) {
                    nameErrorMsg = nameErrorLiveData.getValue();
                }
            }
            // 0x1c covers bits 4, 8 and 16, so a name change, a new view model or a full
            // invalidation reloads the name text.
            if ((dirtyFlags & 0x1cL) != 0) {
                nameLiveData = vm != null ? vm.getNameLiveData() : null;
                updateLiveDataRegistration(2, nameLiveData);
                if (nameLiveData != null) {
                    nameText = nameLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.folderInput, nameText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.folderInput, null, null, null, nameListener);
            toolbarBinding.setFlag(true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.inputLayout.setError(nameErrorMsg);
        }
        executeBindingsOn(toolbarBinding);
    }

    private boolean onChangeToolbarBinding(ButtonPanelBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change a LiveData observer reports; any other id is ignored
     * and returns false.
     */
    public final boolean onChangeViewModelNameValidator(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNameLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AddOrEditFolderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 brings both the error block and the name block into the next executeBindings,
            // which registers observers on the new view model's LiveData.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
