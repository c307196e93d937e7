/*
 * Models one mailbox as a required local part with an optional domain, display name and comment
 * list; it counts as a single-entry address when flattened, and its identity for equality and
 * hashing rests only on local part and domain.
 */
package app.address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * An email address (RFC822) that uses an &#64; sign domain of the form:
 * <blockquote> Local Part @ Domain </blockquote>
 */
public final class Mailbox extends Address {

    /**
     * Shared empty list, used whenever a mailbox is built without comments.
     */
    public static final DomainList EMPTY_LIST = new DomainList(Collections.emptyList());

    public final String name;
    public final DomainList comments;

    public final String localPart;
    public final String domain;

    public Mailbox(final String name, final DomainList comments, final String localPart, final String domain) {
        // The local part is the only required value; a null one is refused with
        // IllegalArgumentException.
        if (localPart == null) {
            throw new IllegalArgumentException();
        }
        // An empty name becomes null, and the same rule applies to the domain below.
        this.name = (name == null || name.length() == 0) ? null : name;
        this.comments = comments == null ? EMPTY_LIST : comments;
        this.localPart = localPart;
        this.domain = (domain == null || domain.length() == 0) ? null : domain;
    }

    @Override
    public void flattenInto(final ArrayList out) {
        // A mailbox flattens to exactly itself.
        out.add(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof Mailbox) {
            final Mailbox that = (Mailbox) obj;
            // Name and comments are ignored; the local part must match exactly, but the domain is
            // compared ignoring case.
            return (this.localPart == null ? that.localPart == null : this.localPart.equals(that.localPart))
                    && (this.domain == null ? that.domain == null : this.domain.equalsIgnoreCase(that.domain));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = hash * 37 + (this.localPart != null ? this.localPart.hashCode() : 0);
        // The domain is lowercased with a fixed locale, so two mailboxes that differ only in
        // domain case get the same hash, as equals requires.
        hash = hash * 37 + (this.domain != null ? this.domain.toLowerCase(Locale.US).hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return domain != null ? (localPart + '@' + domain) : localPart;
    }

}
