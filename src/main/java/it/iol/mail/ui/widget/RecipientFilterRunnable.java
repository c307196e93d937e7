/*
 * Runnable that, when run, passes a stored list of items and the RecipientSelectView it was built
 * for to RecipientSelectView.applyFilterResults.
 */
package it.iol.mail.ui.widget;

import java.util.ArrayList;
import java.util.List;

public final class RecipientFilterRunnable implements Runnable {
    public final List items;
    public final RecipientSelectView recipientSelectView;

    public RecipientFilterRunnable(RecipientSelectView recipientSelectView, ArrayList items) {
        this.recipientSelectView = recipientSelectView;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecipientSelectView.applyFilterResults(this.recipientSelectView, this.items);
    }
}
