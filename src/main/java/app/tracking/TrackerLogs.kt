package app.tracking

import it.telberio.mpa.tracker.Tracker

public object TrackerLogs {
    /**
     * One shared logger tagged with Tracker, exposed to Java as a static field.
     */
    @JvmField
    public val logger: kv.b_2 = kv.d_2.b(Tracker::class.java)
}
