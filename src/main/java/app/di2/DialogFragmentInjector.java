/*
 * Injects an AttachmentsOtherDialogFragment. The activity injector and view-model factory come
 * from AppComponentImpl and a messages manager from the AppComponent, and the activity injector
 * goes in first.
 */
package app.di2;

import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment_MembersInjector;

public final class DialogFragmentInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;
    public final AppComponentImpl appComponentImpl;

    public DialogFragmentInjector(AppComponent module, AppComponentImpl appComponentImpl) {
        this.appComponent = module;
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
        AttachmentsOtherDialogFragment attachmentsOtherDialogFragment = (AttachmentsOtherDialogFragment) instance;
        AppComponentImpl appComponentImpl = this.appComponentImpl;
        // This injector calls dagger.android.support.d_2.a, while the fragment injectors in this
        // package call f_2.a.
        dagger.android.support.d_2.a(attachmentsOtherDialogFragment, appComponentImpl.createActivityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(attachmentsOtherDialogFragment, appComponentImpl.viewModelFactory());

        // createMessagesManager is a static method on AppComponent that takes the stored instance,
        // and it is called once per inject.
        AttachmentsOtherDialogFragment_MembersInjector.injectMessagesManager(attachmentsOtherDialogFragment, AppComponent.createMessagesManager(this.appComponent));
    }
}
