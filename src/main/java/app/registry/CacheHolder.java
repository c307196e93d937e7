/*
 * Holds a single static raw ConcurrentHashMap that is created at class load and shared
 * process-wide.
 */
package app.registry;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
  
  public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
