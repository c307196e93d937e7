/*
 * Fills the injectable fields of an AttachmentPreviewFragment. The activity injector and view
 * model factory come from the AppComponentImpl, and the attachment mapper is built from the app
 * context held by the AppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class AttachmentPreviewFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final AppComponentImpl fragmentComponent;

    public AttachmentPreviewFragmentMembersInjector(AppComponent component, AppComponentImpl fragmentComponent) {
        this.component = component;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object instance) {
        AttachmentPreviewFragment fragment = (AttachmentPreviewFragment) instance;
        // This runs only after the cast above succeeds, so a wrong instance type throws before any
        // field is assigned.
        dagger.android.support.f_2.a(fragment, fragmentComponent.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.viewModelFactory());
        // A new AttachmentUiModelMapper is constructed on every inject call, so fragments do not
        // share one.
        AttachmentPreviewFragment_MembersInjector.injectAttachmentUiModelMapper(fragment,
                new AttachmentUiModelMapper(component.appContextProvider.get()));
    }
}
