/*
 * Binds a form that computes a fiscal code from name, surname, city, birth date and gender. Its
 * one piece of live state is the expanded flag. setExpanded stores the flag, marks bit 1 and
 * schedules a rebind. invalidateAll marks bit 2. executeBindings reads both bits, swaps the arrow
 * icon and slides the form card down into view or up out of view. Every other view is only located
 * by mapBindings and passed to the superclass as a reference.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;
import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import ui.CardAnimationUtils;
import ui.CardVisibility;
import ui.SlideDirection;

public final class FiscalCodeFormBinding2 extends RadioFormBinding2 {

    /**
     * Starts at slot 3 because slots 1 and 2 are the icon image and the card. mapBindings finds
     * those by their layout tags, not by id. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fiscal_code_computation_header, 3);
        viewIds.put(R.id.form_layout, 4);
        viewIds.put(R.id.name_layout, 5);
        viewIds.put(R.id.edit_name, 6);
        viewIds.put(R.id.surname_layout, 7);
        viewIds.put(R.id.edit_surname, 8);
        viewIds.put(R.id.city_layout, 9);
        viewIds.put(R.id.edit_city, 10);
        viewIds.put(R.id.birth_date_title, 11);
        viewIds.put(R.id.edit_day, 12);
        viewIds.put(R.id.slash1, 13);
        viewIds.put(R.id.edit_month, 14);
        viewIds.put(R.id.slash2, 15);
        viewIds.put(R.id.edit_year, 16);
        viewIds.put(R.id.date_bottom_view, 17);
        viewIds.put(R.id.gender_radio_title, 18);
        viewIds.put(R.id.gender_radio_group, 19);
        viewIds.put(R.id.radio_female, 20);
        viewIds.put(R.id.radio_male, 21);
        viewIds.put(R.id.gender_h_divider, 22);
        viewIds.put(R.id.fiscal_code_compute_button, 23);
    }

    public FiscalCodeFormBinding2(View root, DataBindingComponent bindingComponent) {
        // 24 slots cover the root, the two tagged views and ids up to 23.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private FiscalCodeFormBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextInputLayout) bindings[9], (View) bindings[17],
                (CityAutoCompleteView) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[16],
                (MaterialCardView) bindings[2], (LinearLayout) bindings[3], (MaterialButton) bindings[23], (View) bindings[22],
                (RadioGroup) bindings[19], (TextInputLayout) bindings[5], (MaterialRadioButton) bindings[20],
                (MaterialRadioButton) bindings[21], (TextInputLayout) bindings[7]);
        this.dirtyFlags = -1;
        // Both tagged views are cleared after mapping, like the root.
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // The new value is stored before the dirty bit is set, so the rebind that follows reads
        // it.
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells observers that property id 14 changed. requestRebind then schedules
        // executeBindings to apply the icon and the animation.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setExpanded that arrives during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        Drawable iconDrawable = null;
        // Mask 3 covers bit 1 (setExpanded) and bit 2 (invalidateAll). Example: right after
        // construction the flags are 2, and 2 & 3 = 2, so the icon and the card are updated. With
        // flags 0 this block and the next are skipped.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (expanded) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Up arrow when expanded, down arrow when collapsed. The drawable is loaded from the
            // icon view's context.
            iconDrawable = ContextCompat.getDrawable(this.iconImage.getContext(), expanded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconImage.setImageDrawable(iconDrawable);
            MaterialCardView cardView = this.cardView;
            // Stops any slide still running on the card so that it does not compete with the new
            // one when the state flips quickly.
            cardView.animate().cancel();
            if (expanded) {
                // Expanded slides the card down and shows it. Collapsed slides it up and hides it.
                // The first binding therefore also animates the card into the current state.
                CardAnimationUtils.INSTANCE.animateCardSlide(cardView, SlideDirection.DOWN, CardVisibility.SHOW);
            } else {
                CardAnimationUtils.INSTANCE.animateCardSlide(cardView, SlideDirection.UP, CardVisibility.HIDE);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask of 3 that executeBindings tests, so a full invalidation
            // repeats the icon swap and the slide.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
