/*
 * Fills an AddOrEditFolderFragment's fields: first the base members that IOLRestFragment
 * subclasses share, then the folder screen's validation rules, which come from the fragment
 * component's contextProvider2. Whether each get() returns a shared or a new instance depends on
 * the providers behind the two components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderFragment;
import it.iol.mail.ui.addoreditfolder.AddOrEditFolderFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class AddOrEditFolderFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;
    public final MailAppComponent appComponent;

    public AddOrEditFolderFragmentMembersInjector(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object arg0) {
        AddOrEditFolderFragment addOrEditFolderFragment = (AddOrEditFolderFragment) arg0;
        // The injector and view model factory come from the fragment component; the next four
        // values come from app component providers, and each call sets one field on the passed
        // fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(addOrEditFolderFragment, fragmentComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory(addOrEditFolderFragment, fragmentComponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(addOrEditFolderFragment, appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(addOrEditFolderFragment, appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(addOrEditFolderFragment, appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(addOrEditFolderFragment, appComponent.tokenStorageProvider.get());
        // This is the only member specific to the folder screen; ChangePasswordWebViewFragment
        // receives the same preceding set.
        AddOrEditFolderFragment_MembersInjector.injectCommonValidationRules(addOrEditFolderFragment, fragmentComponent.contextProvider2.get());
    }
}
