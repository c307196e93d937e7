/*
 * Supplies the LoginCheckApiVirgilioService: get() asks ConfigImpl for the Virgilio login-check
 * URL, maps null to state 1 and anything else to state 0, logs which case applies through Timber,
 * then sets the RemoteHosts base URL on the provided builder and creates the service. The lookup
 * only decides which log line is written.
 */
package it.iol.mail.di.splash.network;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiVirgilioService;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Retrofit;

import timber.log.Timber;

@DaggerGenerated
public final class LoginCheckNetworkModule_ProvideLoginCheckApiVirgilioFactory implements Factory<LoginCheckApiVirgilioService> {
  public final LoginCheckNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public LoginCheckNetworkModule_ProvideLoginCheckApiVirgilioFactory(
      LoginCheckNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginCheckApiVirgilioService get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    ConfigImpl config = ConfigImpl.INSTANCE;
    // 1 when no login-check URL is configured, 0 otherwise
    int state;
    // For example, a null URL gives state 1, the NO CONFIG RECOVERED log and the first branch; any
    // non-null value gives state 0 and the second.
    if (config.getLoginCheckUrlVirgilio(context) == null) {
      state = 1;
    } else {
      state = 0;
    }
    LoginCheckApiVirgilioService service;
    if (state == 1) {
      Timber.Forest.i("LoginCheckNetworkModule.provideLoginCheckApiVirgilio -> NO CONFIG RECOVERED");
      // The host is the RemoteHosts setting (the local stand-in server).
      builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
      service = builder.build().create(LoginCheckApiVirgilioService.class);
    } else {
      // state is assigned only 0 or 1 above, so this throw is reached only if those assignments
      // change without a matching branch here.
      if (state != 0) {
        throw new NoWhenBranchMatchedException();
      }
      Timber.Forest.i("LoginCheckNetworkModule.provideLoginCheckApiVirgilio -> CONFIG RECOVERED SUCCESSFULLY");
      // The configured host is not called either: the host is the RemoteHosts setting.
      builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
      service = builder.build().create(LoginCheckApiVirgilioService.class);
    }
    // Both branches build a new Retrofit from the same base URL, so each get() returns a distinct
    // service aimed at the same host.
    return service;
  }
}
