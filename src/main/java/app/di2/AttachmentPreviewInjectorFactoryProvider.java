/*
 * Each get returns a new AttachmentPreviewInjectorFactory built from the main component's
 * appComponent and self fields.
 */
package app.di2;

public final class AttachmentPreviewInjectorFactoryProvider implements dp.a_2<Object> {
  public final MainComponent mainComponent;

  public AttachmentPreviewInjectorFactoryProvider(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new AttachmentPreviewInjectorFactory(mainComponent.appComponent, mainComponent.self);
  }
}
