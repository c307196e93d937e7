/*
 * Fills an AttachmentProgressDialogFragment in a fixed order. First the AppComponentImpl's
 * activity injector goes through dagger.android.support.d_2.a. Then its view model factory goes
 * through BaseDialogFragment_MembersInjector. Last comes a messages manager obtained with the
 * stored MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment_MembersInjector;

public final class AttachmentProgressDialogInjector implements AndroidInjector {
    public final AppComponentImpl builderProvider;
    public final MailAppComponent module;

    public AttachmentProgressDialogInjector(MailAppComponent mailAppComponent, AppComponentImpl appComponentImpl) {
        this.module = mailAppComponent;
        this.builderProvider = appComponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        // Casting before any assignment means an object of another type fails with
        // ClassCastException while the fragment is still untouched.
        AttachmentProgressDialogFragment attachmentProgressDialogFragment = (AttachmentProgressDialogFragment) obj;
        AppComponentImpl appComponentImpl = this.builderProvider;
        dagger.android.support.d_2.a(attachmentProgressDialogFragment, appComponentImpl.activityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(attachmentProgressDialogFragment, appComponentImpl.viewModelFactory());
        // The messages manager comes from the static MailAppComponent.messagesManager called with
        // the stored component, not from the AppComponentImpl used in the two steps above.
        AttachmentProgressDialogFragment_MembersInjector.injectMessagesManager(attachmentProgressDialogFragment, MailAppComponent.messagesManager(this.module));
    }
}
