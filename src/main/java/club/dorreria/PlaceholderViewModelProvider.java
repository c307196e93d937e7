/*
 * Returns a new PlaceholderViewModel on every get(). SingletonHolder keeps one shared provider,
 * created when that nested class initialises.
 */
package club.dorreria;

/** @noinspection ALL*/
public final class PlaceholderViewModelProvider implements fi.c_2 {
    @Override
    public final Object get() {
        return new PlaceholderViewModel();
    }

    public static final class SingletonHolder {
        public static final PlaceholderViewModelProvider INSTANCE;

        static {
            INSTANCE = new PlaceholderViewModelProvider();
        }
    }
}
