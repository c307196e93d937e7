/*
 * Stores domain names in its own list and shows them as an indexed, read-only list view whose text
 * form puts an @ before each name and joins them with commas.
 */
package app.address;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of domain names.
 */
public final class DomainList extends AbstractList implements Serializable {

    public final List<String> values;

    public DomainList(final List<String> values) {
        if (values != null) {
            // The list is copied, so later changes to the caller's list do not show here.
            this.values = new ArrayList<String>(values);
        } else {
            // A null argument gives an empty list that cannot be modified.
            this.values = Collections.emptyList();
        }
    }

    @Override
    public Object get(final int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        for (final String value : values) {
            // A comma goes before every entry except the first, so ["a.org", "b.net"] prints as
            // "@a.org,@b.net", and an empty list prints as "".
            if (buffer.length() > 0) {
                buffer.append(',');
            }
            buffer.append("@").append(value);
        }
        return buffer.toString();
    }

}
