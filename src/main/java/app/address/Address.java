package app.address;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An entry of an address list: either a single {@link app.address.Mailbox} or a
 * {@link app.address.Group} of mailboxes.
 */
public abstract class Address implements Serializable {

    /**
     * Adds the mailboxes this address stands for to the given list.
     */
    public abstract void flattenInto(ArrayList out);

}
