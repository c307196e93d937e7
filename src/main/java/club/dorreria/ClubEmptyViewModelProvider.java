/*
 * Returns a new ClubEmptyViewModel on every get(). SingletonHolder keeps one shared provider,
 * created when that nested class initialises.
 */
package club.dorreria;

/** @noinspection ALL*/
public final class ClubEmptyViewModelProvider implements fi.c_2 {
    @Override
    public final Object get() {
        return new ClubEmptyViewModel();
    }


    public static final class SingletonHolder {
        public static final ClubEmptyViewModelProvider INSTANCE;

        static {
            INSTANCE = new ClubEmptyViewModelProvider();
        }
    }
}
