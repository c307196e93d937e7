package it.telberio.mail.services.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import animation.SlideDirection;
import animation.VisibilityState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.virgiliomailapp.R;

public class SectionComputeFiscalCodeBindingImpl extends SectionComputeFiscalCodeBinding {
    @Nullable
    public static final SparseIntArray childIndexes;

    static {
        // Slots 0 to 2 have no entry here. Slot 0 is the root LinearLayout, 1 is the arrow icon
        // and 2 is the form card: the three views whose tags the constructor clears.
        childIndexes = new SparseIntArray();
        childIndexes.put(R.id.fiscal_code_computation_header, 3);
        childIndexes.put(R.id.form_layout, 4);
        childIndexes.put(R.id.name_layout, 5);
        childIndexes.put(R.id.edit_name, 6);
        childIndexes.put(R.id.surname_layout, 7);
        childIndexes.put(R.id.edit_surname, 8);
        childIndexes.put(R.id.city_layout, 9);
        childIndexes.put(R.id.edit_city, 10);
        childIndexes.put(R.id.birth_date_title, 11);
        childIndexes.put(R.id.edit_day, 12);
        childIndexes.put(R.id.slash1, 13);
        childIndexes.put(R.id.edit_month, 14);
        childIndexes.put(R.id.slash2, 15);
        childIndexes.put(R.id.edit_year, 16);
        childIndexes.put(R.id.date_bottom_view, 17);
        childIndexes.put(R.id.gender_radio_title, 18);
        childIndexes.put(R.id.gender_radio_group, 19);
        childIndexes.put(R.id.radio_female, 20);
        childIndexes.put(R.id.radio_male, 21);
        childIndexes.put(R.id.gender_h_divider, 22);
        childIndexes.put(R.id.fiscal_code_compute_button, 23);
    }

    /**
     * Bit 0x1 is raised by setExpanded and 0x2 by p(), and h() acts when either is set. -1L covers
     * both until the first pass.
     */
    public long dirtyFlags = -1L;

    public SectionComputeFiscalCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 24 slots: indices 0 to 23, the highest being the compute button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, childIndexes));
    }

    // Receives the views looked up once by the public constructor.
    private SectionComputeFiscalCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[11],
                (TextInputLayout) bindings[9],
                (View) bindings[17],
                (CityAutoCompleteView) bindings[10],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[16],
                (MaterialCardView) bindings[2],
                (LinearLayout) bindings[3],
                (MaterialButton) bindings[23],
                (ConstraintLayout) bindings[4],
                (View) bindings[22],
                (RadioGroup) bindings[19],
                (TextView) bindings[18],
                (TextInputLayout) bindings[5],
                (MaterialRadioButton) bindings[20],
                (MaterialRadioButton) bindings[21],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextInputLayout) bindings[7]);
        this.arrowIcon.setTag(null);
        this.formCard.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, then read from the local copy. A
        // setExpanded arriving mid-pass therefore raises a fresh bit for the next pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= expanded ? 0x8L : 0x4L;
            }
            // Up arrow when expanded, down arrow when collapsed.
            iconDrawable = AppCompatResources.b(
                    this.arrowIcon.getContext(),
                    expanded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.arrowIcon.setImageDrawable(iconDrawable);

            View hv = formCard;
            // Stops any property animation still running on the card, so a quick toggle does not
            // leave the old slide competing with the new one.
            hv.animate().cancel();
            // Expanded passes DOWN with SHOW; collapsed passes UP with HIDE.
            if (expanded) {
                MediaSessionCompat.F(hv, SlideDirection.DOWN, VisibilityState.SHOW, 0L, 4);
            } else {
                MediaSessionCompat.F(hv, SlideDirection.UP, VisibilityState.HIDE, 0L, 4);
            }
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notify observers that the bound property changed
        f(11);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, dropping a pending 0x1, yet the next h() still reapplies both the icon and
            // the card. Example: 0x1 pending becomes 0x2, and 0x2 & 0x3 = 0x2, which is nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
