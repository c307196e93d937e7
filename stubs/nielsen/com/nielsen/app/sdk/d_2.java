// Stand-in for the Nielsen App SDK event listener (the SDK is not served by Maven Central): the
// SDK reports its events to the app through it.
package com.nielsen.app.sdk;

public interface d_2 {
  void a(String description);
}
