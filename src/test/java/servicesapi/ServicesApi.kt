package servicesapi

import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper

/**
 * The services API's local stand-in around one test: started before it and stopped after it, with
 * a wait that runs the main looper until a view model's state comes.
 */
class ServicesApi : ExternalResource() {
    private val server = ServicesApiServer()

    override fun before() {
        server.start()
    }

    override fun after() = server.stop()

    /** The payer approves the PayPal payment of [token] on PayPal's page (the stand-in's state; see ServicesApiServer). */
    fun approvePayPal(token: String) = server.approvePayPal(token)

    /** Runs the main looper until [done] holds, for up to ten seconds. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
