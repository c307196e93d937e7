/*
 * Injects an AttachmentProgressDialogFragment. The main component supplies the activity-level
 * injector and view model factory, and the app component's static createMessagesManager supplies a
 * messages manager on each call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment_MembersInjector;

public final class AttachmentProgressDialogMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public AttachmentProgressDialogMembersInjector(MailAppComponent component,
                                                   MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object object) {
        AttachmentProgressDialogFragment instance = (AttachmentProgressDialogFragment) object;
        // Inherited members are set first, through dagger.android.support.d_2.a, then the dialog
        // base class's view model factory, and last the fragment's own field.
        dagger.android.support.d_2.a(instance, mainComponent.createActivityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
        AttachmentProgressDialogFragment_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(component));
    }
}
