/*
 * Supplies a Context by calling providesContext on the stored ServicesModule. The result passes
 * through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import android.content.Context;

import fi.Factory;

import app.common.util.AppUtils;

public final class ServicesModule_ProvidesContextFactory implements Factory<Context> {
    private final ServicesModule module;

    public ServicesModule_ProvidesContextFactory(ServicesModule module) {
        this.module = module;
    }

    public static ServicesModule_ProvidesContextFactory create(ServicesModule module) {
        return new ServicesModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(ServicesModule instance) {
        Context context = instance.providesContext();
        AppUtils.checkProvidesNonNull(context);
        return context;
    }

    @Override
    public Context get() {
        // With the ServicesModule shown, this returns the constructor's context every time.
        return providesContext(this.module);
    }
}
