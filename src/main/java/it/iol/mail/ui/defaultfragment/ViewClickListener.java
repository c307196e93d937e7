/*
 * Dispatches a view click to one of three handlers picked by an integer type. The stored target
 * and item are held as Object and are cast only when the click arrives. Types 0 and 1 call static
 * click methods on the folder and attachment view holders, and every other value calls the address
 * list adapter's listener with the stored GetAddresses item.
 */
package it.iol.mail.ui.defaultfragment;

import android.view.View;

import app.libero.adapters.AddressListAdapter;

import it.iol.mail.data.source.local.database.entities.Folder;
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter;
import it.iol.mail.ui.mailnew.model.Attachment;
import it.telberio.mail.services.domain.model.GetAddresses;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public final Object item;

    public ViewClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    // The type selects which handler receives the click.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object target = this.target;
        switch (type) {
            case 0:
                FolderListAdapter.FolderViewHolder.onClearFolderClick((FolderListAdapter.FolderViewHolder) target, (Folder) item, view);
                return;
            case 1:
                AttachmentListNewAdapter.AttachmentViewHolder.onAttachmentClick((AttachmentListNewAdapter.AttachmentViewHolder) target, (Attachment) item, view);
                return;
            default:
                // Here the target is cast to AddressListAdapter. A type other than 0 or 1 paired
                // with a different target, such as a folder view holder, throws ClassCastException
                // on click rather than at construction.
                AddressListAdapter addressListAdapter = (AddressListAdapter) target;
                GetAddresses getAddresses = (GetAddresses) item;
                addressListAdapter.listener.onAddressClick(getAddresses);
                return;
        }
    }
}
