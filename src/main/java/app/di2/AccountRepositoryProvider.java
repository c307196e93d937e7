/*
 * On every get, wraps the stored MainComponent's appComponent and self fields in a new
 * WebViewFragmentInjectorFactory; nothing is cached, so each call yields a distinct factory.
 */
package app.di2;

import inject.Provider;

public final class AccountRepositoryProvider implements Provider<Object> {
    @Override
    public final Object get() {
        MainComponent mainComponent;
        mainComponent = module;
        return new WebViewFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }

    public final MainComponent module;

    public AccountRepositoryProvider(MainComponent module) {
        this.module = module;
    }
}
