/*
 * Click listener that keeps a virtual move action, two insertion-ordered maps and the listing
 * fragment, and on click passes them with the clicked view to
 * MailListingFragment.onVirtualUndoClick in constructor order.
 */
package it.iol.mail.ui.maillisting;

import android.view.View;

import it.iol.mail.models.IOLVirtualActionMove;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VirtualMoveClickListener implements View.OnClickListener {
    public final MailListingFragment fragment;
    public final Map map;
    public final Map virtualActions;
    public final IOLVirtualActionMove virtualAction;

    /**
     * Both maps must be LinkedHashMap, so the handler receives maps that iterate in insertion
     * order even though the fields are typed as plain Map.
     */
    public VirtualMoveClickListener(IOLVirtualActionMove iOLVirtualActionMove, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, MailListingFragment mailListingFragment) {
        this.virtualAction = iOLVirtualActionMove;
        this.map = linkedHashMap;
        this.virtualActions = linkedHashMap2;
        this.fragment = mailListingFragment;
    }

    @Override
    public final void onClick(View view) {
        MailListingFragment.onVirtualUndoClick(this.virtualAction, this.map, this.virtualActions, this.fragment, view);
    }
}
