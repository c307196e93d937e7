package it.iol.mail.di.splash.network;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.logincheck.LoginCheckApiLiberoService;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Builds the login-check service against the RemoteHosts base URL (ConfigImpl's login-check URL
 * only decides which log line is written). Each get() builds a new Retrofit instance.
 */
@DaggerGenerated
public final class LoginCheckNetworkModule_ProvideLoginCheckApiLiberoFactory implements Factory<LoginCheckApiLiberoService> {
  public final LoginCheckNetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public LoginCheckNetworkModule_ProvideLoginCheckApiLiberoFactory(LoginCheckNetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginCheckApiLiberoService get() {
    Retrofit.Builder builder = retrofitBuilderProvider.get();
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    ConfigImpl config = ConfigImpl.INSTANCE;
    // 1 when no login-check URL is configured, 0 otherwise
    int state;
    if (config.getLoginCheckUrlLibero(context) == null) {
      state = 1;
    } else {
      state = 0;
    }
    LoginCheckApiLiberoService service;
    if (state == 1) {
      Timber.Forest.i("LoginCheckNetworkModule.provideLoginCheckApiLibero -> NO CONFIG RECOVERED");
      // The host is the RemoteHosts setting (the local stand-in server).
      builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
      service = builder.build().create(LoginCheckApiLiberoService.class);
    } else {
      // state is only ever 0 or 1 here, so this throw cannot be reached.
      if (state != 0) {
        throw new NoWhenBranchMatchedException();
      }
      Timber.Forest.i("LoginCheckNetworkModule.provideLoginCheckApiLibero -> CONFIG RECOVERED SUCCESSFULLY");
      // The configured host is not called either: the host is the RemoteHosts setting.
      builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
      service = builder.build().create(LoginCheckApiLiberoService.class);
    }
    return service;
  }
}
