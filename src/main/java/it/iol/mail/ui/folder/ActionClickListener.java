/*
 * Serves as one click listener for two unrelated actions, picked by actionType: 0 forwards to
 * MessageListViewHolder.handleSelectClick, and any other value forwards to
 * MailDetailPagerFragment.abortLegacyActionMove. The three arguments are kept as Object and cast
 * only when the click happens, so a wrong argument type surfaces as a ClassCastException at click
 * time.
 */
package it.iol.mail.ui.folder;

import android.view.View;

import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.models.LegacyActionMove;
import it.iol.mail.models.MessageUiModel;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ActionClickListener(int actionType, Object firstArg, Object secondArg, Object thirdArg) {
        this.actionType = actionType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View it) {
        // For actionType 0, firstArg must be a MessageListViewHolder, secondArg a LocalMessage and
        // thirdArg (held in localMessage) a MessageUiModel; for any other value they must be a
        // LegacyActionMove, a MailDetailPagerFragment and a List.
        int i = actionType;
        Object localMessage = thirdArg;
        Object obj = secondArg;
        Object obj2 = firstArg;
        switch (i) {
            case 0:
                MessageListAdapter.MessageListViewHolder.handleSelectClick((MessageListAdapter.MessageListViewHolder) obj2, (LocalMessage) obj, (MessageUiModel) localMessage, it);
                return;
            default:
                MailDetailPagerFragment.abortLegacyActionMove((LegacyActionMove) obj2, (MailDetailPagerFragment) obj, (List) localMessage, it);
                return;
        }
    }
}
