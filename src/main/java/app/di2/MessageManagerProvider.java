/*
 * On each get, constructs a new MailDetailPagerInjectorFactory from the stored MainComponent's
 * appComponent and self fields; a null module throws NullPointerException.
 */
package app.di2;

import inject.Provider;

public final class MessageManagerProvider implements Provider<Object> {
    @Override
    public final Object get() {
        MainComponent mainComponent;
        mainComponent = module;
        return new MailDetailPagerInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }

    public final MainComponent module;

    public MessageManagerProvider(MainComponent module) {
        this.module = module;
    }
}
