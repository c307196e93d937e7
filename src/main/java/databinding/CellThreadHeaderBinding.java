/*
 * Holds the thread header's ConstraintLayout root and its subject TextView, both passed in by the
 * caller. getRoot returns the root that attaches the header row.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of cell_thread_header: the subject line above an open thread's messages.
 */
public final class CellThreadHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The caller sets the thread's subject text on this view.
     */
    @NonNull
    public final TextView threadSubject;

    public CellThreadHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView threadSubject) {
        this.rootView = rootView;
        this.threadSubject = threadSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
