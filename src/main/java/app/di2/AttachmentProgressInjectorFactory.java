/*
 * Injector factory for AttachmentProgressDialogFragment: each create returns a new
 * AttachmentProgressDialogInjector bound to the two components given to the constructor.
 */
package app.di2;

import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;

public final class AttachmentProgressInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final AppComponentImpl appComponentImpl;

    public AttachmentProgressInjectorFactory(AppComponent module, AppComponentImpl appComponentImpl) {

        this.appComponent = module;
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((AttachmentProgressDialogFragment) instance).getClass();

        // The cast and getClass above reject a null or wrongly typed instance, and the instance is
        // not passed on.
        return new AttachmentProgressDialogInjector(this.appComponent, this.appComponentImpl);
    }
}
