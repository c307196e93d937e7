/*
 * Relays a long press on a message row to MessageListViewHolder.handleItemLongClick, passing the
 * holder, the LocalMessage and the MessageUiModel captured when the listener was made.
 */
package it.iol.mail.ui.folder;

import android.view.View;

import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.MessageUiModel;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageListAdapter.MessageListViewHolder viewHolder;
    public final LocalMessage message;
    public final MessageUiModel uiModel;

    /**
     * The constructor takes uiModel before localMessage, but the call below passes message before
     * uiModel, so callers must follow this parameter order.
     */
    public MessageLongClickListener(MessageListAdapter.MessageListViewHolder viewHolder, MessageUiModel uiModel, LocalMessage localMessage) {
        this.viewHolder = viewHolder;
        this.message = localMessage;
        this.uiModel = uiModel;
    }

    /**
     * Returns handleItemLongClick's result unchanged; under View.OnLongClickListener, true marks
     * the long press as consumed.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        return MessageListAdapter.MessageListViewHolder.handleItemLongClick(this.viewHolder, this.message, this.uiModel, it);
    }
}
