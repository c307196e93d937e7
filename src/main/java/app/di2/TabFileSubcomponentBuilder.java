/*
 * Creates the member injector for an IOLTabFileFragment. After the type check, the stored
 * MailAppComponent and MainComponent go into a new IOLTabFileFragmentMembersInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.advancedsearch.IOLTabFileFragment;

public final class TabFileSubcomponentBuilder implements AndroidInjector.Factory {
    public final MainComponent builderProvider;
    public final MailAppComponent module;

    public TabFileSubcomponentBuilder(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.module = mailAppComponent;
        this.builderProvider = mainComponent;
    }

    /**
     * Casting the argument throws ClassCastException for any other type and NullPointerException
     * for null, so no injector is created then.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((IOLTabFileFragment) obj).getClass();
        return new IOLTabFileFragmentMembersInjector(this.module, this.builderProvider);
    }
}
