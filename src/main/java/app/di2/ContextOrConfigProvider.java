/*
 * Supplies one of three objects, chosen by the kind given at construction: a ConfigProviderImpl
 * built from a Context, a BuildConfigProvider taken from library dependencies, or the Context held
 * by a ContextHolder. The source object must match the type its kind expects, because get() casts
 * it without checking.
 */
package app.di2;

import android.content.Context;

import app.common.util.AppUtils;
import app.di6.LibraryBuildConfig;
import app.di6.LibraryDependencies;
import app.util2.ContextHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import it.iol.mail.data.source.local.objects.ConfigProviderImpl;
import it.telberio.mail.services.core.BuildConfigProvider;

public final class ContextOrConfigProvider implements Factory {

    /**
     * 0 selects the config path and 1 the build-config path. Any other value, such as 2 or -1,
     * falls through to the default Context path.
     */
    public final int kind;
    public final Object source;

    public ContextOrConfigProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Provider<Context> contextProvider = (Provider<Context>) source;
                Context context = contextProvider.get();
                return new ConfigProviderImpl(context);
            }
            case 1: {
                LibraryDependencies libraryDeps = (LibraryDependencies) source;
                BuildConfigProvider buildConfigProvider = libraryDeps.getSessionManager().getBuildConfigProvider();
                // Sem configuração fornecida, usa a implementação padrão da biblioteca
                return buildConfigProvider == null ? new LibraryBuildConfig() : buildConfigProvider;
            }
            default: {
                ContextHolder ctxHolder = (ContextHolder) source;
                Context ctx = ctxHolder.getContext();
                AppUtils.checkReturnNonNull(ctx);
                return ctx;
            }
        }
    }
}
