package it.iol.mail.di.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import it.telberio.mpa.pusher.Pusher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvidePusherFactory implements Factory<Pusher> {
  // The push client is a process-wide singleton; every call hands out that same instance.
  @Override
  public Pusher get() {
    return Pusher.Companion.getInstance();
  }

  // This factory holds no state, so one lazily created instance serves every caller.
  public static final class InstanceHolder {
    public static final MainModule_ProvidePusherFactory INSTANCE = new MainModule_ProvidePusherFactory();
  }
}
