/*
 * Binds one filter row from a FilterUiModel. titleText shows the move description, subtitleText
 * the set-seen description, actionText the filter title, and the divider shows on every row except
 * position 0. setFilter stores the model, marks it dirty and requests a rebind. executeBindings
 * later copies the flags under the lock and, when bit 0x1 or 0x2 is set, reads every model field
 * and writes text and visibility to the views. The setter and the binding pass share the flags
 * through synchronized blocks on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import it.iol.mail.R;
import it.iol.mail.models.FilterUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class FilterItemBinding2 extends FilterItemBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the filter changed and 0x2 means a full invalidation. Higher bits are set only
     * on the local copy inside executeBindings. Starting with all bits set makes the row pending
     * before its first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the container and the arrow are found by id. Slots 0 to 4 are the root and the
        // bound views located by their binding tags.
        sViewsWithIds.put(R.id.btn_container, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }

    public FilterItemBinding2(View view, DataBindingComponent bindingComponent) {
        // Seven slots and no includes, so null is passed for the include table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private FilterItemBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // bindings[6], the arrow, is located but not handed to the parent.
        super(bindingComponent, root,
                (ConstraintLayoutCustomColor) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4],
                (TextViewCustomColor) bindings[2],
                (View) bindings[1]
                );
        // Clears the binding tags on the bound views once they are located.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFilter(FilterUiModel Filter) {
        // The model is stored before the flag is set, so any rebind triggered afterwards reads the
        // new value.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Requests a rebind instead of binding at once, so several setter calls collapse into one
        // pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under one lock means a setFilter that arrives during the
        // pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterUiModel filter = mFilter;
        int filterShowDescriptionMoveVisibility = 0;
        String filterDescriptionMove = null;
        String filterTitle;
        int filterShowDescriptionSetSeenVisibility;
        String filterDescriptionSetSeen;
        int filterPositionVisibility;

        // 0x3 covers both the filter bit and the full-invalidation bit. If neither is set, nothing
        // below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean filterShowDescriptionMove;
            int filterPosition;
            boolean filterShowDescriptionSetSeen;
            // A null filter gives null texts, hidden descriptions and position 0, which also hides
            // the divider.
            if (filter != null) {
                filterDescriptionMove = filter.getDescriptionMove();
                filterShowDescriptionMove = filter.getShowDescriptionMove();
                filterPosition = filter.getPosition();
                filterTitle = filter.getTitle();
                filterShowDescriptionSetSeen = filter.getShowDescriptionSetSeen();
                filterDescriptionSetSeen = filter.getDescriptionSetSeen();
            } else {
                filterDescriptionSetSeen = null;
                filterDescriptionMove = null;
                filterTitle = null;
                filterShowDescriptionMove = false;
                filterPosition = 0;
                filterShowDescriptionSetSeen = false;
            }
            // Each pair of bits records which branch a visibility choice takes: 0x80/0x40 for the
            // move description, 0x8/0x4 for set-seen, and 0x20/0x10 for the first position.
            if((dirtyFlags & 0x3L) != 0) {
                if(filterShowDescriptionMove) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(filterShowDescriptionSetSeen) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Only position 0 counts as first, so a negative position shows the divider like any
            // other.
            boolean filterPositionFirst = filterPosition == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(filterPositionFirst) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A description is shown only when its flag is true; otherwise it is GONE and takes no
            // space.
            filterShowDescriptionMoveVisibility = (filterShowDescriptionMove) ? (View.VISIBLE) : (View.GONE);
            filterShowDescriptionSetSeenVisibility = (filterShowDescriptionSetSeen) ? (View.VISIBLE) : (View.GONE);
            // the divider is hidden at position 0
            filterPositionVisibility = (filterPositionFirst) ? (View.GONE) : (View.VISIBLE);
        } else {
            // These defaults only satisfy definite assignment. The views are written only under
            // the same 0x3 test below.
            filterDescriptionSetSeen = null;
            filterTitle = null;
            filterPositionVisibility = 0;
            filterShowDescriptionSetSeenVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written together, so a hidden description still holds its
            // latest text.
            TextViewBindingAdapter.setText(this.titleText, filterDescriptionMove);
            this.titleText.setVisibility(filterShowDescriptionMoveVisibility);
            this.subtitleText.setVisibility(filterShowDescriptionSetSeenVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, filterDescriptionSetSeen);
            TextViewBindingAdapter.setText(this.actionText, filterTitle);
            this.divider.setVisibility(filterPositionVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 is enough for the 0x3 test to rebind every view from the current
            // model.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object _localBinding, int _another) {
        // Nothing observable is registered, so field changes never dirty this row.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
