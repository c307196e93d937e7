/*
 * Each get returns a new AttachmentProgressDialogFragmentInjectorFactory built from
 * module.appComponent and module.self, so the returned factories share those two components but
 * are never the same object.
 */
package app.di2;

import inject.Provider;

public final class AccountViewModelProvider implements Provider<Object> {
    @Override
    public final Object get() {
        MainComponent mainComponent;
        mainComponent = module;
        return new AttachmentProgressDialogFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }

    public final MainComponent module;

    public AccountViewModelProvider(MainComponent module) {
        this.module = module;
    }
}
