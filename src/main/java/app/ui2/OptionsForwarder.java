/*
 * Implements the n1_2 config interface by delegating every call, x included, to the i0_2 given at
 * construction, reached through b(). The nested OptionsBuilder starts from e1_2.B(), and build()
 * wraps i1_2.A of it in a new forwarder. fromConfig also registers a kind 0 ScrollChangeListener
 * on the given options.
 */
package app.ui2;

import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.e1_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.i1_2;
import androidx.camera.core.impl.n1_2;

import java.util.Set;

import app.dispatch.z_2;

/**
 * Config that forwards every read to the wrapped options.
 */
public class OptionsForwarder implements n1_2 {
    public final i0_2 options;
    public OptionsForwarder(i0_2 options) {
        this.options = options;
    }

    @Override
    public final Object a(i0_2.a_2 option) {
        return this.b().a(option);
    }

    @Override
    public final i0_2 b() {
        return this.options;
    }

    @Override
    public final Object i(i0_2.a_2 option, i0_2.b_2 priority) {
        return this.b().i(option, priority);
    }

    @Override
    public final Set l(i0_2.a_2 option) {
        return this.b().l(option);
    }

    @Override
    public final Set c() {
        return this.b().c();
    }

    @Override
    public final Object d(i0_2.a_2 option, Object fallback) {
        return this.b().d(option, fallback);
    }

    @Override
    public final i0_2.b_2 e(i0_2.a_2 option) {
        return this.b().e(option);
    }

    /**
     * Casts the option to d_2 before delegating, so any other i0_2.a_2 type fails with
     * ClassCastException.
     */
    @Override
    public final boolean g(i0_2.a_2 option) {
        return this.b().g((androidx.camera.core.impl.d_2) option);
    }

    @Override
    public final void x(ScrollChangeListener listener) {
        this.b().x(listener);
    }

    /**
     * Builder for {@link OptionsForwarder}.
     */
    public static final class OptionsBuilder implements z_2<OptionsForwarder> {

        /**
         * Starts as e1_2.B(); build() reads it.
         */
        public final e1_2 builder;
        public OptionsBuilder() {
            builder = e1_2.B();
        }

        /**
         * Creates a builder and hands the given options a listener that refers to it.
         */
        public static OptionsBuilder fromConfig(final i0_2 forwardingOptions) {


            OptionsBuilder optionsBuilder = new OptionsBuilder();

            // Kind 0 takes ScrollChangeListener's default branch, with the new builder as target
            // and forwardingOptions as scrollView.
            forwardingOptions.x(new ScrollChangeListener( 0, optionsBuilder, forwardingOptions));

            return optionsBuilder;
        }

        @Override
        public final d1_2 a() {
            throw null;
        }
        
        /**
         * Each call wraps i1_2.A of the builder's current contents in a new OptionsForwarder.
         */
        public final OptionsForwarder build() {
            return new OptionsForwarder(i1_2.A(this.builder));
        }
    }

}
