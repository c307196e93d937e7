/*
 * Creates the member injector for an AddOrEditFolderFragment, passing along the app and main
 * components given at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderFragment;

public final class AddOrEditFolderFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent parent;

    public AddOrEditFolderFragmentSubcomponentFactory(MailAppComponent component, MainComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AddOrEditFolderFragment) instance).getClass();
        // The line above throws on null or on a wrong type; the new injector holds only the two
        // components, not the fragment.
        return new AddOrEditFolderFragmentMembersInjector(component, parent);
    }
}
