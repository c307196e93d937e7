/*
 * Holds one mailbox address with an optional display name and converts between header text and
 * these objects. Parsing goes through mime4j's lenient parser, with groups flattened into their
 * mailboxes, and the three-argument constructor reuses it to split a combined string. The packing
 * helper joins toString forms with commas so that the reading helper, which is parse, can split
 * them again.
 */
package com.melletix.k9.mail;

import org.apache.james.mime4j.dom.address.AddressList;
import org.apache.james.mime4j.dom.address.Mailbox;
import org.apache.james.mime4j.dom.address.MailboxList;
import org.apache.james.mime4j.field.address.LenientAddressParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * An e-mail address with an optional display name ("personal").
 */
public class Address {
    private String mAddress;
    private String mPersonal;

    public Address(String address) {
        this(address, null, true);
    }

    public Address(String address, String personal) {
        this(address, personal, true);
    }

    /**
     * With parse set, an address written as "Name <box@host>" is split into its parts.
     */
    public Address(String address, String personal, boolean parse) {
        // Only the first of several parsed addresses is kept; when nothing parses, the raw text
        // becomes the address and no name is taken from it.
        if (parse && address != null) {
            Address[] parsed = parse(address);
            if (parsed.length > 0) {
                mAddress = parsed[0].mAddress;
                mPersonal = parsed[0].mPersonal;
            } else {
                mAddress = address;
            }
        } else {
            mAddress = address;
        }
        if (personal != null && !personal.trim().isEmpty()) {
            mPersonal = personal.trim();
        }
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getPersonal() {
        return mPersonal;
    }

    public void setPersonal(String personal) {
        // A blank name is stored as null, so toString falls back to the bare address.
        this.mPersonal = personal == null || personal.trim().isEmpty() ? null : personal.trim();
    }

    public String getHostname() {
        if (mAddress == null) {
            return null;
        }
        int at = mAddress.lastIndexOf('@');
        return at < 0 ? null : mAddress.substring(at + 1);
    }

    /**
     * Every address of a list such as a To: header value; what can't be read is left out.
     */
    public static Address[] parse(String addressList) {
        if (addressList == null || addressList.trim().isEmpty()) {
            return new Address[0];
        }
        List<Address> addresses = new ArrayList<>();
        AddressList parsed = LenientAddressParser.DEFAULT.parseAddressList(addressList);
        MailboxList mailboxes = parsed.flatten();
        for (Mailbox mailbox : mailboxes) {
            // Mailboxes without a local part are dropped, not kept as empty addresses.
            if (mailbox.getLocalPart() == null || mailbox.getLocalPart().isEmpty()) {
                continue;
            }
            // With parse false, the constructor keeps the already split address as it is.
            addresses.add(new Address(mailbox.getAddress(), mailbox.getName(), false));
        }
        return addresses.toArray(new Address[0]);
    }

    /**
     * Reads back a list written by {@link #a(Address[])} (or any address header value).
     */
    public static Address[] e(String addressList) {
        return parse(addressList);
    }

    /**
     * Packs addresses into one string for storage, "a@x, \"Name\" <b@y>"; null stays null.
     */
    public static String a(Address[] addresses) {
        // An empty array gives an empty string; only null gives null.
        if (addresses == null) {
            return null;
        }
        StringBuilder packed = new StringBuilder();
        for (Address address : addresses) {
            if (packed.length() > 0) {
                packed.append(", ");
            }
            packed.append(address.toString());
        }
        return packed.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Address)) {
            return false;
        }
        Address other = (Address) o;
        return Objects.equals(mAddress == null ? null : mAddress.toLowerCase(Locale.ROOT),
                other.mAddress == null ? null : other.mAddress.toLowerCase(Locale.ROOT))
                && Objects.equals(mPersonal, other.mPersonal);
    }

    @Override
    public int hashCode() {
        // Hashes the same lower-cased form that equals compares, so equal addresses get equal
        // hashes.
        return Objects.hash(mAddress == null ? null : mAddress.toLowerCase(Locale.ROOT), mPersonal);
    }

    @Override
    public String toString() {
        if (mPersonal != null && !mPersonal.isEmpty()) {
            // Quotes in the name are backslash-escaped to keep the quoted name whole.
            return "\"" + mPersonal.replace("\"", "\\\"") + "\" <" + mAddress + ">";
        }
        return mAddress;
    }
}
