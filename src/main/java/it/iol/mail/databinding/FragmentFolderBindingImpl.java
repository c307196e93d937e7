/*
 * Wires a layout's views to a FolderViewModel, with the swipe layout's refresh gesture as the only
 * binding. The constructor maps the inflated views into a 13-slot array, hands them by position to
 * the parent class, then creates a refresh callback and marks everything dirty. executeBindings
 * installs that callback on the swipe layout when the full-invalidate flag is set. When a refresh
 * fires, _internalCallbackOnRefresh reads mViewModel at that moment and calls refresh() on it, so
 * replacing the view model takes effect without reinstalling the listener.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.iol.mail.generated.callback.OnRefreshListener;
import it.telberio.virgiliomailapp.R;

public class FragmentFolderBindingImpl extends FragmentFolderBinding implements OnRefreshListener.Listener {

    /**
     * Maps view ids to slots 3 to 12 of the bindings array; slots 0 to 2 (root, swipe layout, main
     * layout) have no id entry here and have their tags cleared once mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_shimmer, 3);
        sViewsWithIds.put(R.id.thread_subject_box, 4);
        sViewsWithIds.put(R.id.subject_thread, 5);
        sViewsWithIds.put(R.id.no_messages_box, 6);
        sViewsWithIds.put(R.id.img_smile, 7);
        sViewsWithIds.put(R.id.no_messages, 8);
        sViewsWithIds.put(R.id.message_list, 9);
        sViewsWithIds.put(R.id.other_item_box, 10);
        sViewsWithIds.put(R.id.snackbar_no_connection, 11);
        sViewsWithIds.put(R.id.no_connection_text, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[3] != null ? ShimmerMessagesBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[5]
            , (it.iol.mail.util.ScrollChildSwipeRefreshLayout) bindings[1]
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[4]
            );
        // These three views were placed without an id entry, so their tags are cleared after they
        // are bound.
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // mCallback1 must already exist here, because the full-invalidate flag set by this call
        // makes executeBindings attach it; if it were still null, no listener would be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable it.iol.mail.ui.folder.FolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only; executeBindings tests just 0x2, so the rebind triggered here
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        f(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running concurrently marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        it.iol.mail.ui.folder.FolderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // refresh() runs only when a view model is set; a refresh gesture before setViewModel, or
        // after setting null, does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
