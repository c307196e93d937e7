/*
 * Returns whatever the static field is.u0_2.b holds at call time, after passing it to ft.b_2.q.
 * InstanceHolder keeps one shared provider object.
 */
package app.di2;

public final class MailboxInstanceProvider implements fi.c_2 {

    public static final class InstanceHolder {
        /**
         * The nested holder class is initialized on first access to INSTANCE, so the provider
         * object is created only then, and only once per class loader.
         */
        public static final MailboxInstanceProvider INSTANCE = new MailboxInstanceProvider();
    }

    @Override
    public final Object get() {
        os.b_2 instance = is.u0_2.b;
        ft.b_2.q(instance);
        return instance;
    }
}
