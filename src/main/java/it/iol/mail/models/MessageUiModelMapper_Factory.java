/*
 * Builds MessageUiModelMapper objects for dagger from four providers: an Android Context, a
 * MessagesManager, a MapHolder and a FolderNameFormatter. The constructor and create only store
 * them. get() resolves all four on each call and passes them through newInstance to the mapper
 * constructor, so every call yields a new mapper.
 */
package it.iol.mail.models;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.util.FolderNameFormatter;
import app.attachment.MapHolder;

import it.iol.mail.data.source.local.objects.MessagesManager;

public final class MessageUiModelMapper_Factory implements Factory<MessageUiModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  /**
   * Holds MapHolder values under the name contactPhotoHelperProvider, and newInstance forwards the
   * resolved value as the third constructor argument.
   */
  private final Provider<MapHolder> contactPhotoHelperProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  public MessageUiModelMapper_Factory(Provider<Context> contextProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<MapHolder> contactPhotoHelperProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    this.contextProvider = contextProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.contactPhotoHelperProvider = contactPhotoHelperProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  @Override
  public MessageUiModelMapper get() {
    // Providers are read in constructor order: Context, messages manager, MapHolder, then
    // formatter. If one throws, the later ones are not read and no mapper is built.
    return newInstance(contextProvider.get(), messagesManagerProvider.get(), contactPhotoHelperProvider.get(), folderNameFormatterProvider.get());
  }

  public static MessageUiModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<MapHolder> contactPhotoHelperProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    return new MessageUiModelMapper_Factory(contextProvider, messagesManagerProvider, contactPhotoHelperProvider, folderNameFormatterProvider);
  }

  public static MessageUiModelMapper newInstance(Context context,
      MessagesManager messagesManager, MapHolder contactPhotoHelper,
      FolderNameFormatter folderNameFormatter) {
    return new MessageUiModelMapper(context, messagesManager, contactPhotoHelper, folderNameFormatter);
  }
}
