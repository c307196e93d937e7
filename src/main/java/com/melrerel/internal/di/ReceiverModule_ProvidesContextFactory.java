/*
 * Supplies a Context by calling providesContext on the stored ReceiverModule. The result passes
 * through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import android.content.Context;

import fi.Factory;

import app.common.util.AppUtils;

public final class ReceiverModule_ProvidesContextFactory implements Factory<Context> {
    private final ReceiverModule module;

    public ReceiverModule_ProvidesContextFactory(ReceiverModule module) {
        this.module = module;
    }

    public static ReceiverModule_ProvidesContextFactory create(ReceiverModule module) {
        return new ReceiverModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(ReceiverModule instance) {
        Context context = instance.providesContext();
        AppUtils.checkProvidesNonNull(context);
        return context;
    }

    @Override
    public Context get() {
        // The module is asked again on each call, with nothing cached here.
        return providesContext(this.module);
    }
}
