/*
 * Click listener that keeps a move action, the listing fragment and an item list, and on click
 * passes them with the clicked view to MailListingFragment.onIOLUndoClick.
 */
package it.iol.mail.ui.maillisting;

import android.view.View;

import it.iol.mail.models.IOLActionMove;

import java.util.List;

public final class MoveActionClickListener implements View.OnClickListener {
    public final IOLActionMove action;
    public final MailListingFragment fragment;
    /**
     * Stored as given, so the handler sees the list as it stands at click time, including any
     * changes made to it after this listener was built.
     */
    public final List items;

    public MoveActionClickListener(MailListingFragment fragment, IOLActionMove iOLActionMove, List list) {
        this.action = iOLActionMove;
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        MailListingFragment.onIOLUndoClick(this.action, this.fragment, this.items, view);
    }
}
