/*
 * Binds the placeholder showcase card. viewIdMap puts each shimmer in the odd slot just before its
 * matching card view and the guideline at slot 9. mapBindings fills a ten-slot array with the
 * ConstraintLayout root at slot 0, and the private constructor reorders the slots for the base
 * constructor. Binding work is only the mDirtyFlags cycle.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FakeShowcaseItemStringsBindingImpl extends FakeShowcaseItemStringsBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The title pair fills slots 1 and 2 (shimmer, then button). The subtitle, description and
        // button pairs follow at 3 and 4, 5 and 6, and 7 and 8.
        viewIdMap.put(R.id.card_title_shimmer, 1);
        viewIdMap.put(R.id.card_title, 2);
        viewIdMap.put(R.id.card_subtitle_shimmer, 3);
        viewIdMap.put(R.id.card_subtitle, 4);
        viewIdMap.put(R.id.card_description_shimmer, 5);
        viewIdMap.put(R.id.card_description, 6);
        viewIdMap.put(R.id.card_button_shimmer, 7);
        viewIdMap.put(R.id.card_button, 8);
        viewIdMap.put(R.id.center_guideline, 9);
    }

    public long mDirtyFlags = -1;

    public FakeShowcaseItemStringsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FakeShowcaseItemStringsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 8 down to slot 1 and then slot 9, matching the base order of
        // button before shimmer. They start with the card button pair and end with the title pair.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (ShimmerFrameLayout) bindings[7]
            , (MaterialButton) bindings[6]
            , (ShimmerFrameLayout) bindings[5]
            , (MaterialButton) bindings[4]
            , (ShimmerFrameLayout) bindings[3]
            , (MaterialButton) bindings[2]
            , (ShimmerFrameLayout) bindings[1]
            , (Guideline) bindings[9]);
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Stores the binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        
        // Starts dirty and schedules a rebind, so hasPendingBindings is true until executeBindings
        // runs.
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
        // The flag is read under the instance lock, so updates from invalidateAll on another
        // thread are visible.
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
            // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
            // resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
        
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variableId is refused.
    return false;
  }
}
