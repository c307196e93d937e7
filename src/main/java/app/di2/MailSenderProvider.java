package app.di2;

/**
 * Supplies a new PrivacyDisclosureDialogFragmentSubcomponentFactory on every get(), built from the
 * main component's appComponent and self references.
 */
public final class MailSenderProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public MailSenderProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new PrivacyDisclosureDialogFragmentSubcomponentFactory(mainComponent.appComponent,
                mainComponent.self);
    }
}
