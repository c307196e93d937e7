/*
 * Wraps a list of mailboxes as a read-only indexed view.
 */
package app.address;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of Mailbox objects.
 */
public final class MailboxList extends AbstractList implements Serializable {

    public final List<Mailbox> mailboxes;

    public MailboxList(final List<Mailbox> mailboxes, final boolean dontCopy) {
        if (mailboxes != null) {
            // With dontCopy true, the caller's list is kept as is, so later changes to it show
            // through; otherwise it is copied.
            this.mailboxes = dontCopy ? mailboxes : new ArrayList<Mailbox>(mailboxes);
        } else {
            // A null argument gives an empty list that cannot be modified.
            this.mailboxes = Collections.emptyList();
        }
    }

    @Override
    public Object get(final int index) {
        return mailboxes.get(index);
    }

    @Override
    public int size() {
        return mailboxes.size();
    }

}
