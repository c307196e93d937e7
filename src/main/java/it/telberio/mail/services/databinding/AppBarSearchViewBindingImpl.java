/*
 * Binds the search header layout. viewIdMap assigns the five id-tagged views to slots 1 to 5, and
 * mapBindings fills a six-slot array with the root FrameLayout at slot 0. The private constructor
 * casts each slot to the type the base constructor expects. Without variables, the binding work
 * reduces to the mDirtyFlags cycle.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

public class AppBarSearchViewBindingImpl extends AppBarSearchViewBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, slot 5 is
        // cast to LinearLayout and passed as categoriesContainer.
        viewIdMap.put(R.id.club_search_dismiss_button, 1);
        viewIdMap.put(R.id.club_search_header_guideline, 2);
        viewIdMap.put(R.id.club_search_textInputLayout, 3);
        viewIdMap.put(R.id.club_search_textInputEditText, 4);
        viewIdMap.put(R.id.club_search_categories_container, 5);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public long mDirtyFlags = -1;

    public AppBarSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AppBarSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order rather than slot order: 5, 1,
        // 2, 4, 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageButton) bindings[1],
                (Guideline) bindings[2], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        
        // Slot 0 is the layout root; it is kept here because the base class has no field for it.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        
        // Stores the binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        
        // Starts the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  /**
   * The layout has no variables, so every variableId is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
