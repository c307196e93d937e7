/*
 * Fills the injectable fields of a PopupMoveFragment from four providers held since construction.
 * A call to injectMembers asks each provider for one value and writes it into the fragment. The
 * Android injector is set first, then the view model factory, then the two fields the fragment
 * declares itself. The static inject methods set a single field without needing an injector
 * object.
 */
package it.iol.mail.ui.popupmove;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class PopupMoveFragment_MembersInjector implements MembersInjector<PopupMoveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FolderUiModelMapper> folderUiModelMapperProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public PopupMoveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FolderUiModelMapper> folderUiModelMapperProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.folderUiModelMapperProvider = folderUiModelMapperProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<PopupMoveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FolderUiModelMapper> folderUiModelMapperProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new PopupMoveFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, folderUiModelMapperProvider, messagesManagerProvider);
  }

  /**
   * Base-class fields are set before this fragment's own fields, and each provider's get is called
   * once per injection. Injecting the same fragment twice overwrites every field with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(PopupMoveFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The folder mapper and messages manager go straight into fields on the fragment, so those
    // fields cannot be private.
    injectFolderUiModelMapper(instance, folderUiModelMapperProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }

  public static void injectFolderUiModelMapper(PopupMoveFragment instance,
      FolderUiModelMapper folderUiModelMapper) {
    // The value is stored as given, with no null check, so a null from the provider reaches the
    // fragment unchanged.
    instance.folderUiModelMapper = folderUiModelMapper;
  }

  public static void injectMessagesManager(PopupMoveFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }
}
