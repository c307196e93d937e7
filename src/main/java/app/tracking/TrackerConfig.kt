/*
 * Holds the tracking ids and domain for a tracker; toString prints both and lists every other
 * option as null.
 */
package app.tracking

public class TrackerConfig(
  public val trackIds: List<String>,
  public val trackDomain: String,
) {
  override fun toString(): String = "TrackerConfig(trackIds=$trackIds, trackDomain='$trackDomain', logLevel=null, requestsInterval=null, exceptionLogLevel=null, autoTracking=null, activityAutoTracking=null, fragmentsAutoTracking=null, constraints=null, okHttpClient=null, requestPerBatch=null, batchSupport=null, shouldMigrate=null)"
}
