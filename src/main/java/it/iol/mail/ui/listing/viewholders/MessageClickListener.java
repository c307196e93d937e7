/*
 * Click handler for a message row. When created, it captures the holder, the message entity, its
 * UI model, the listing item and the pagination callback. On each click it forwards all five, plus
 * the clicked view, to the static MessageViewHolder.onMessageClick.
 */
package it.iol.mail.ui.listing.viewholders;

import android.view.View;

import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.models.MessageUiModel;
import it.iol.mail.ui.listing.ListingMessages;
import it.iol.mail.ui.listing.PaginatedInteraction;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageUiModel messageUiModel;
    public final ListingMessages.MessageUI messageUI;
    public final PaginatedInteraction paginatedInteraction;
    public final IOLMessage selectedMessage;
    public final MessageViewHolder viewHolder;

    /**
     * All fields are final, so this listener always reports the message it was built with; a row
     * rebound to another message needs a new listener.
     */
    public MessageClickListener(MessageViewHolder messageViewHolder, IOLMessage iOLMessage, MessageUiModel messageUiModel, ListingMessages.MessageUI messageUI, PaginatedInteraction paginatedInteraction) {
        this.viewHolder = messageViewHolder;
        this.selectedMessage = iOLMessage;
        this.messageUiModel = messageUiModel;
        this.messageUI = messageUI;
        this.paginatedInteraction = paginatedInteraction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageViewHolder.onMessageClick(this.viewHolder, this.selectedMessage, this.messageUiModel, this.messageUI, this.paginatedInteraction, view);
    }
}
