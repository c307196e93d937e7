/*
 * Injects a PopupMoveFragment. The MainComponent supplies the activity injector and the view-model
 * factory; then a FolderUiModelMapper and a messages manager built from the stored AppComponent
 * are set.
 */
package app.di2;

import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.popupmove.PopupMoveFragment_MembersInjector;

public final class PopupMoveFragmentInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final MainComponent mainComponent;

    public PopupMoveFragmentInjector(AppComponent module, MainComponent mainComponentImpl) {
        this.appComponent = module;
        this.mainComponent = mainComponentImpl;
    }

    @Override
    public final void inject(Object instance) {
        PopupMoveFragment popupMoveFragment = (PopupMoveFragment) instance;
        MainComponent mainComponentImpl = this.mainComponent;
        dagger.android.support.f_2.a(popupMoveFragment, mainComponentImpl.createActivityInjector());

        BaseFragment_MembersInjector.injectViewModelFactory(popupMoveFragment, mainComponentImpl.createViewModelFactory());

        AppComponent appComponent = this.appComponent;

        // The mapper takes the folderDisplayMapperProvider value first and a messages manager
        // second, the reverse of FilterUiModelMapper's argument order.
        FolderUiModelMapper folderUiModelMapper = new FolderUiModelMapper(appComponent.folderDisplayMapperProvider.get(), AppComponent.createMessagesManager(appComponent));

        PopupMoveFragment_MembersInjector.injectFolderUiModelMapper(popupMoveFragment, folderUiModelMapper);

        // createMessagesManager is called a second time here. Whether the fragment and its mapper
        // share one manager depends on that method.
        PopupMoveFragment_MembersInjector.injectMessagesManager(popupMoveFragment, AppComponent.createMessagesManager(appComponent));
    }
}
