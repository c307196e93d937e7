/*
 * Returns one of three objects, depending on kind. Kind 0 yields a new OxSessionManagerImpl and
 * kind 1 a new RetryPolicy(0). Any other kind, such as 2 or -1, yields the result of is.g0_2.a on
 * a chain that includes a LoggingExceptionHandler. Each get() makes a new object.
 */
package app.di5;

import it.iol.mail.data.repository.ox.OxSessionManagerImpl;

import app.di6.LibraryDependencies;
import app.splitinstall.AppUtils;
import app.util2.ContextHolder;
import app.util2.LoggingExceptionHandler;

import club.dorreria.RetryPolicy;

public final class ServiceSwitchProvider implements fi.c_2 {
    public final int kind;
    public final Object source;

    public ServiceSwitchProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // One factory class serves several bindings, selected by kind
        switch (this.kind) {
            case 0:
                ((OxClientNetworkModule) this.source).getClass();
                return new OxSessionManagerImpl();
            case 1:
                ((LibraryDependencies) this.source).getClass();
                return new RetryPolicy(0);
            default:
                ((ContextHolder) this.source).getClass();
                kv.b_2 LOG = kv.d_2.c("CoroutineExceptionHandler");
                LoggingExceptionHandler exceptionHandler = new LoggingExceptionHandler(LOG);
                return is.g0_2.a(is.u0_2.b.plus(AppUtils.createPlaceholder()).plus(exceptionHandler));
        }
    }
}
