/*
 * Builds a fresh object on each get call, chosen by kind: 0 yields a LiberoClubConfigImpl and any
 * other kind yields an AuthTokenProvider built with 0.
 */
package app.di6;

import auth.AuthTokenProvider;
import app.club.LiberoClubConfigImpl;
import app.news.di.AppComponent;
import fi.c_2;

public final class FactoryProvider implements c_2 {
    public final int kind;
    public final Object owner;

    public FactoryProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                LibraryDependencies libraryDependencies = (LibraryDependencies) obj;
                // A wrong owner type fails at the cast, and a null owner fails at getClass with a
                // NullPointerException.
                libraryDependencies.getClass();
                return new LiberoClubConfigImpl();
            // Every kind other than 0 lands here, so owner must then be an AppComponent.
            default:
                AppComponent appComponent = (AppComponent) obj;
                appComponent.getClass();
                return new AuthTokenProvider(0);
        }
    }
}
