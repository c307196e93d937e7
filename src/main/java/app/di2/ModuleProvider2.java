/*
 * Dagger factory that returns one of three objects selected by switchId: a configured Moshi, the
 * Tracker singleton, or the session info held by a LibraryDependencies module. Nothing is cached,
 * so each get() builds a new Moshi or reads the other value again.
 */
package app.di2;

import adapters.DateJsonAdapter;

import app.club.SessionInfo;
import app.di6.LibraryDependencies;

import checks.Preconditions;

import internal.Factory;

import it.iol.mail.di.NetworkModule;
import it.telberio.mpa.tracker.Tracker;

import java.util.Date;

import json.Moshi;

import reflection.ReflectiveAdapterFactory;

import serialization.SerializationAdapterFactory;

public final class ModuleProvider2 implements Factory {
    public final Object module;

    public final int switchId;

    public ModuleProvider2(Object module, int switchId) {
        this.module = module;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 select Moshi and Tracker. Every other id, including negative ones, falls to
        // the module branch.
        switch (switchId) {
            case 0:
            {
                Moshi.Builder builder = new Moshi.Builder();
                builder.addAdapter(NetworkModule.jsonAdapter);
                builder.addAdapter(new NetworkModule.Companion.EmptyBodyJsonAdapter());
                builder.addTypeAdapter(Date.class, new DateJsonAdapter().nullSafe());
                builder.addFactory(SerializationAdapterFactory.INSTANCE);
                ReflectiveAdapterFactory reflectiveFactory = new ReflectiveAdapterFactory();
                // Appended directly to the builder's factory list after everything added above.
                // Moshi therefore consults it only after those explicit adapters.
                builder.factories.add(reflectiveFactory);
                return new Moshi(builder);
            }
            case 1:
            {
                Tracker tracker = Tracker.Companion.getInstance();
                // Throws instead of handing a null Tracker to consumers.
                Preconditions.checkNotNullFromProvides(tracker);
                return tracker;
            }
            default: {
                // The module must be a LibraryDependencies here, or the cast throws
                // ClassCastException. A null sessionInfo is rejected by the check on the next
                // line.
                SessionInfo sessionInfo = ((LibraryDependencies) module).sessionInfo;
                Preconditions.checkNotNullFromProvides(sessionInfo);
                return sessionInfo;
            }
        }
    }

}
