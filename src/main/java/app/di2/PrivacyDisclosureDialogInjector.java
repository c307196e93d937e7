/*
 * Injects a PrivacyDisclosureDialogFragment. Its parent is an AppSubcomponent rather than a
 * MainComponent. That parent's activityInjector() and viewModelInjector() feed the dialog base
 * class through dagger.android.support.d_2.a and BaseDialogFragment_MembersInjector. The
 * preferences data source then comes from the app component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment_MembersInjector;

public final class PrivacyDisclosureDialogInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final AppSubcomponent dialogParent;

    public PrivacyDisclosureDialogInjector(MailAppComponent mailAppComponent, AppSubcomponent appSubcomponent) {
        this.appComponent = mailAppComponent;
        this.dialogParent = appSubcomponent;
    }

    @Override
    public final void inject(Object instance) {
        // The dialog path uses d_2.a rather than the f_2.a used by the fragment injectors, and it
        // runs before the view model factory is set.
        dagger.android.support.d_2.a((PrivacyDisclosureDialogFragment) instance, this.dialogParent.activityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory((PrivacyDisclosureDialogFragment) instance, this.dialogParent.viewModelInjector());
        PrivacyDisclosureDialogFragment_MembersInjector.injectPreferencesDataSource((PrivacyDisclosureDialogFragment) instance, this.appComponent.preferencesDataSourceProvider.get());
    }
}
