/*
 * Profiling values whose expiry is fixed when the instance is built.
 */
package adv.model

import java.util.Date

data class ProfilingData(
    val age: String?,
    val sex: String?,
    val isUnderage: Boolean,
    val ppid: String?,
    val ttlSecs: Long,
    val listener: ProfilingDataListener
) {
    val creationDate : Date = Date()
    /**
     * A ttlSecs of 3600 expires one hour after creationDate; because it is a body property,
     * creationDate is left out of equals and is set afresh by copy.
     */
    val expireTimeMillis: Long = ttlSecs * 1000 + creationDate.time
    override fun toString(): String {
        val currentTimeMillis = System.currentTimeMillis()
        return "ProfilingData(age=$age, sex=$sex, isUnderage=$isUnderage, ppid=$ppid, ttlSecs=$ttlSecs, " +
            "creationDate=$creationDate, expireTimeMillis=$expireTimeMillis, " +
            "isExpired=${currentTimeMillis > expireTimeMillis})"
    }

}
