/*
 * Wraps another adapter and rejects null in both directions. It throws JsonDataException with a
 * location string instead of letting null reach or leave the delegate.
 */
package json.adapters;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import wh.r_2;
import wh.u_2;
import wh.z_2;

public final class NonNullAdapter<T> extends r_2<T> {
    public final r_2<T> delegate;

    public NonNullAdapter(r_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(u_2 reader) throws IOException {
        // The check runs before delegating, so the delegate is never called when the reader
        // reports a NULL token.
        if (reader.D() == u_2.b_2.NULL) {
            // The message appends the reader's i() value so the failure can be located in the
            // input.
            throw new JsonDataException("Unexpected null at " + reader.i());
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(z_2 writer, T value) throws IOException {
        // A null value fails before anything is written for it, and the message carries the
        // writer's l() value.
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.l());
        }
        this.delegate.toJson(writer, value);
    }

    @Override
    public final String toString() {
        // Reports the delegate followed by ".nonNull()", which makes wrapped chains readable when
        // printed.
        return delegate + ".nonNull()";
    }
}
