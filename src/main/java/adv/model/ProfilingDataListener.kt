/*
 * Receives ProfilingData instances when they are delivered.
 */
package adv.model

interface ProfilingDataListener {
    fun onProfilingData(profilingData: ProfilingData)
}
