package it.iol.mail.models;

import android.content.Context;

import dp.a_2;

import fi.c_2;

import attachment.FolderNameFormatter;
import app.attachment.MapHolder;

import it.iol.mail.data.source.local.objects.MessagesManager;

/**
 * Builds MessageUiModelMapper from four dependencies. The MapHolder is kept under the name
 * contactPhotoHelperProvider.
 */
public final class MessageUiModelMapper_Factory implements c_2<MessageUiModelMapper> {
  private final a_2<Context> contextProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  private final a_2<MapHolder> contactPhotoHelperProvider;

  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  public MessageUiModelMapper_Factory(a_2<Context> contextProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<MapHolder> contactPhotoHelperProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    this.contextProvider = contextProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.contactPhotoHelperProvider = contactPhotoHelperProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  /**
   * Reads Context, MessagesManager, MapHolder and FolderNameFormatter in that order. This order
   * matches the MessageUiModelMapper constructor parameters and must stay so.
   */
  @Override
  public MessageUiModelMapper get() {
    return newInstance(contextProvider.get(), messagesManagerProvider.get(), contactPhotoHelperProvider.get(), folderNameFormatterProvider.get());
  }

  public static MessageUiModelMapper_Factory create(a_2<Context> contextProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<MapHolder> contactPhotoHelperProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    return new MessageUiModelMapper_Factory(contextProvider, messagesManagerProvider, contactPhotoHelperProvider, folderNameFormatterProvider);
  }

  /**
   * Plain construction with no checks. The values passed here go straight to the mapper.
   */
  public static MessageUiModelMapper newInstance(Context context,
      MessagesManager messagesManager, MapHolder contactPhotoHelper,
      FolderNameFormatter folderNameFormatter) {
    return new MessageUiModelMapper(context, messagesManager, contactPhotoHelper, folderNameFormatter);
  }
}
