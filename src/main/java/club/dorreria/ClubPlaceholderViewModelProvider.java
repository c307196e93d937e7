/*
 * Returns a new ClubPlaceholderViewModel on every get(). SingletonHolder keeps one shared
 * provider, built in its static initialiser.
 */
package club.dorreria;

/** @noinspection ALL*/
public final class ClubPlaceholderViewModelProvider implements fi.c_2 {

    public static final class SingletonHolder {
        public static final ClubPlaceholderViewModelProvider INSTANCE;

        static {
            INSTANCE = new ClubPlaceholderViewModelProvider();
        }
    }

    @Override
    public final Object get() {
        Object clubPlaceholder = new ClubPlaceholderViewModel();

        // This cast always succeeds, because the object was just created as this type.
        ClubPlaceholderViewModel result = (ClubPlaceholderViewModel) clubPlaceholder;

        return result;
    }
}
