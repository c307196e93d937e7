package app.address;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of Address objects.
 */
public final class AddressList extends AbstractList implements Serializable {

    public final List<? extends Address> addresses;

    public AddressList(final ArrayList addresses) {
        this.addresses = (List<? extends Address>) addresses;
    }

    /**
     * Converts this address list to a mailbox list.
     * Groups are replaced by their members; the order and
     * multiplicity of mailboxes are kept. If the list holds no
     * groups, the returned list shares this list's storage.
     * @return converted mailbox list
     */
    public MailboxList normalize() {
        boolean noGroups = true;
        for (final Address address : addresses) {
            if (!(address instanceof Mailbox)) {
                noGroups = false;
                break;
            }
        }
        if (noGroups) {
            return new MailboxList((List<Mailbox>) addresses, true);
        } else {
            final ArrayList<Mailbox> mailboxes = new ArrayList<>();
            for (final Address address : addresses) {
                address.flattenInto(mailboxes);
            }
            return new MailboxList(mailboxes, false);
        }
    }

    @Override
    public Object get(final int index) {
        return addresses.get(index);
    }

    @Override
    public int size() {
        return addresses.size();
    }

}
