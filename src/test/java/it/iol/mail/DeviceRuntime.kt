package it.iol.mail

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * A stand-in for the device's runtime, in the test run (named as surefire's listener in pom.xml): a
 * device's runtime has a default handler for uncaught exceptions, a JVM has none. Crashlytics, started by
 * each test's app, hands an uncaught exception on to the default handler it found, and with none it throws
 * from the handler, which ends the thread (a coroutine dispatcher's worker too). This one prints it, as the
 * JVM does.
 */
class DeviceRuntime : RunListener() {
    override fun testStarted(description: Description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }
}
