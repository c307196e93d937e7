/*
 * Holds a required name and its mailbox list; flattenInto expands the group into its members, and
 * toString renders "name: m1, m2;".
 */
package app.address;

import java.util.ArrayList;

/**
 * A group of address items.
 */
public final class Group extends Address {

    public final String name;
    public final MailboxList members;

    public Group(final String name, final MailboxList members) {
        // A null name is rejected up front, so toString never prints "null" as the name.
        if (name == null) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        this.members = members;
    }

    @Override
    public void flattenInto(final ArrayList out) {
        // Adds the member mailboxes themselves, not the group, so the collected list holds no
        // group entry.
        out.addAll(members);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(name).append(':');
        // start skips the comma before the first member: "Team" with a and b gives "Team: a, b;",
        // and with no members "Team:;".
        boolean start = true;
        for (final Object mailbox : members) {
            if (start) {
                start = false;
            } else {
                buffer.append(',');
            }
            buffer.append(' ').append(mailbox);
        }
        return buffer.append(';').toString();
    }

}
