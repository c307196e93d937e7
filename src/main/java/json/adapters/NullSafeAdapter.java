/*
 * Wraps another adapter so that null passes through in both directions, calling the delegate only
 * for non-null data.
 */
package json.adapters;

import java.io.IOException;

import wh.r_2;
import wh.u_2;
import wh.z_2;

public final class NullSafeAdapter<T> extends r_2<T> {
    public final r_2<T> delegate;

    public NullSafeAdapter(r_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(u_2 reader) throws IOException {
        if (reader.D() == u_2.b_2.NULL) {
            // On the NULL branch the reader's u() is called before returning null, and the
            // delegate is bypassed entirely.
            reader.u();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(z_2 writer, T value) throws IOException {
        if (value == null) {
            // For a null value the writer's o() is called instead of the delegate, so delegates
            // never receive null here.
            writer.o();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        // Prints the delegate followed by ".nullSafe()".
        return delegate + ".nullSafe()";
    }
}
