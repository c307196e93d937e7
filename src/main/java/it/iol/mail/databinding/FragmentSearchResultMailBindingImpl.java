/*
 * Binds the search-results layout to its one variable, selected, and turns that flag into a tint
 * on the header icon. The public constructor maps the inflated hierarchy into an 18-slot array,
 * and the private constructor casts those slots into the parent's fields. Slots 0 to 2 hold the
 * views whose tags are cleared afterwards, and sViewsWithIds places views found by id into slots 3
 * to 17. Changes are recorded as bits in mDirtyFlags under the instance lock: setSelected sets 0x1
 * and invalidateAll resets the flags to 0x2. executeBindings takes and clears the bits, then
 * applies the icon tint when either bit was set.
 */
package it.iol.mail.databinding;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import it.iol.mail.ImageViewBindingAdapter;
import it.iol.mail.data.source.local.objects.Themes;
import it.iol.mail.data.source.local.objects.Variables;
import it.telberio.virgiliomailapp.R;

import java.util.Map;

import timber.log.Timber;

public class FragmentSearchResultMailBindingImpl extends FragmentSearchResultMailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its fixed slot in the bindings array, and these slot numbers must
        // match the indexes the private constructor reads. For example, btn_filter goes to slot 9,
        // which becomes btnFilter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.fake_shimmer, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.filter_box, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.sender_checkbox, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.recipient_checkbox, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.subject_checkbox, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_filter, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_filter, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.no_messages_box, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_smile, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.no_messages, 12);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.swiperefresh, 13);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.recyclerView, 14);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.other_item_box, 15);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.snackbar_no_connection, 16);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.no_connection_text, 17);
    }

    public FragmentSearchResultMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slots 0 to 2 plus the 15 id-mapped slots 3 to 17. No included
        // layouts are declared, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentSearchResultMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because the only variable is a plain Boolean with
        // nothing observable to track. Slot 3 is wrapped with ShimmerMessagesBinding.bind when a
        // view was found there; otherwise null is passed on.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[3] != null) ? ShimmerMessagesBinding.bind((android.view.View) bindings[3]) : null
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[4]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (it.iol.mail.ui.widget.CheckBoxCustomColor) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (it.iol.mail.ui.widget.CheckBoxCustomColor) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (it.iol.mail.ui.widget.CheckBoxCustomColor) bindings[7]
            , (it.iol.mail.util.ScrollChildSwipeRefreshLayout) bindings[13]
            );
        // Clears the tags of the views in slots 0 to 2 after mapping, and setRootTag then records
        // this binding on the root view.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the icon state even if
        // setSelected is never called. In that case mSelected is null, unboxes to false, and the
        // color filter is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, replacing the all-ones initial value. 0x2
                // alone is enough to pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local dirty bits count, since this binding forwards nothing to nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id this binding answers to, and any other id returns false. For
        // id 15, a value that is not a Boolean throws ClassCastException at the cast.
        if (15 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // The value is stored before the dirty bit is set and the rebind is requested, so the
        // pending executeBindings reads the new value. notifyPropertyChanged(15) then informs
        // property-change listeners on this binding.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding registers no observables.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        boolean isSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false, so an unset selection leads to the
                // clearColorFilter branch.
                isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView view = this.iconView;
            // static read that keeps the adapter class initialized
            Map<Integer, Drawable> drawableCache = ImageViewBindingAdapter.drawableCache;
            // tint the icon only while selected: theme colour when enabled, gray when disabled
            if (isSelected) {
                if (view.isEnabled()) {
                    Themes themes = Themes.INSTANCE;
                    // Looks up the theme that Variables returns for this view's context in
                    // Themes.accentColors, then narrows the stored number to an int colour via
                    // longValue.
                    int color = (int) ((Number) Themes.accentColors.get(Variables.INSTANCE.getTheme(view.getContext()))).longValue();
                    // If applying the theme colour throws, the error is logged through Timber and
                    // the default accent colour resource is applied instead.
                    try {
                        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    } catch (Exception e) {
                        Timber.Forest.e(e);
                        view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.default_color_accent),
                                PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
                }
            } else {
                view.clearColorFilter();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
