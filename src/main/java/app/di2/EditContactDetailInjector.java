/*
 * Injects an EditContactDetailFragment through two members injectors. The shared IOLRestFragment
 * injector fills the view model factory and four more base fields from the parent and app
 * components. The fragment's own injector then adds validation rules from the parent and the
 * tracker from the app component. Base fields are always set before the subclass fields.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment;
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment_MembersInjector;

public final class EditContactDetailInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public EditContactDetailInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Runs with the parent's activity injector before any IOLRestFragment field is set, the
        // same first step every fragment injector in this package takes.
        dagger.android.support.f_2.a((EditContactDetailFragment) instance, this.parentComponent.createActivityInjector());
        IOLRestFragment_MembersInjector.injectViewModelFactory((EditContactDetailFragment) instance, this.parentComponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder((EditContactDetailFragment) instance, this.appComponent.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi((EditContactDetailFragment) instance, this.appComponent.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter((EditContactDetailFragment) instance, this.appComponent.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability((EditContactDetailFragment) instance, this.appComponent.tokenStorageProvider.get());
        // Unlike the other fragment-specific value, the validation rules come from the parent
        // MainComponent's contextProvider2 and not from the app component.
        EditContactDetailFragment_MembersInjector.injectCommonValidationRules((EditContactDetailFragment) instance, this.parentComponent.contextProvider2.get());
        EditContactDetailFragment_MembersInjector.injectTracker((EditContactDetailFragment) instance, this.appComponent.tracker.get());
    }
}
