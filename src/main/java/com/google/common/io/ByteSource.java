/*
 * Abstract source of bytes whose `a()` opens a fresh `InputStream`. `ByteArrayByteSource` serves a
 * range of an array it holds, and `EmptyByteSource` specialises it with a zero-length array. The
 * other nested types have `toString` labels but open no stream.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Ascii;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import util.text.builder.helpers.ListFormatter;

@GwtIncompatible
public abstract class ByteSource {
    public abstract InputStream a() throws IOException;

    public static class ByteArrayByteSource
    extends ByteSource {
        /**
         * The array is stored by reference, not copied, so later changes to it show in streams
         * opened afterwards. `b` is the start offset and `c` the length. The constructor covers
         * the whole array.
         */
        public final byte[] a;
        public final int b;
        public final int c;

        public ByteArrayByteSource(byte[] bytes) {
            this.a = bytes;
            this.b = 0;
            this.c = bytes.length;
        }

        @Override
        public InputStream a() {
            // Each call opens a new stream over the same range, so the source can be read any
            // number of times.
            return new ByteArrayInputStream(this.a, this.b, this.c);
        }

        public String toString() {
            // The range is encoded with `BaseEncoding.b`, then cut to at most 30 characters, with
            // `"..."` marking a cut.
            String preview = Ascii.truncate(BaseEncoding.b.encode(this.a, this.b, this.c), 30, "...");
            return ListFormatter.appendAll(ListFormatter.presized(preview, 17), "ByteSource.wrap(", preview, ")");
        }
    }

    public static final class ConcatenatedByteSource
    extends ByteSource {
        @Override
        public InputStream a() throws IOException {
            throw null;
        }

        public String toString() {
            "null".length();
            return "ByteSource.concat(null)";
        }
    }

    public final class SlicedByteSource
    extends ByteSource {

        @Override
        public InputStream a() throws IOException {
            throw null;
        }

        public String toString() {
            throw null;
        }
    }

    public class AsCharSource
    extends CharSource {
        @Override
        public Reader a() throws IOException {
            throw null;
        }

        public String toString() {
            throw null;
        }
    }

    public static final class EmptyByteSource
    extends ByteArrayByteSource {
        static {
            new EmptyByteSource();
        }

        public EmptyByteSource() {
            // The zero-length array makes every stream from `a()` start at end of input.
            super(new byte[0]);
        }

        public String toString() {
            return "ByteSource.empty()";
        }
    }
}
