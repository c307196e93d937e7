/*
 * Lets one Runnable class carry many unrelated deferred actions, such as removing a callback,
 * releasing a surface and its texture, queuing a request, post-processing a captured image, or
 * scheduling a delayed start-up task. The constructor stores an integer selector and two untyped
 * references. run() switches on mType, casts target and arg to the types that case expects, and
 * performs that one action. Callers must pair each mType with matching target and arg types,
 * because nothing checks them until run() casts.
 */
package app.core

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import androidx.camera.view.PreviewView
import androidx.profileinstaller.ProfileInstallerInitializer
import app.databinding.FragmentSectionBinding
import app.dispatch.CaptureProcessorPipeline
import app.dispatch.LogUtil
import app.dispatch.ProcessRequest
import app.dispatch.ProcessingInput
import app.dispatch.SecondaryTaskRunnable
import app.ui2.Camera2Control
import callbacks.CommandDelete
import com.amazon.device.ads.DTBAdMRAIDController
import futures.CallbackAdapter
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment
import it.iol.mail.ui.controller.ControllerFragment
import logging.Logger
import session.SessionCallbacks
import streaming.StreamSource
import java.util.Collections
import java.util.Objects
import java.util.Random

/**
 * Runs one of several deferred actions, selected by [mType], on [target] and [arg].
 */
class TaskRunnable(
    val mType: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    override fun run() {
        // Every branch casts target and arg without checking, so a value of the wrong type for the
        // chosen mType fails with ClassCastException here, at run time, not when the task is
        // built.
        when (mType) {
            0 -> {
                val owner = target as CartSummaryObserver9
                val callback = arg as androidx.camera.core.impl.j_2
                val registry = owner.callbackRegistry
                // Removes the same callback from both lists, so neither path reaches it any more.
                registry.primaryCallbacks.remove(callback)
                registry.secondaryCallbacks.remove(callback)
            }

            1 -> {
                val surface = target as Surface
                val surfaceTexture = arg as SurfaceTexture
                // Releases the Surface first, then the SurfaceTexture paired with it.
                surface.release()
                surfaceTexture.release()
            }

            2 -> {
                val requestQueue = target as RequestQueue
                val request = arg as Request
                // Throws NullPointerException before the add if the queue field is null.
                Objects.requireNonNull(requestQueue.queue)
                requestQueue.queue.add(request)
            }

            3 -> (target as SessionCallbacks.Forwarder).callback.onReady(arg as CameraCaptureSession)
            4 -> (target as Camera2Control).updateCallback(arg as CallbackAdapter.Handle)
            5 -> {
                val cameraCapture = target as CaptureProcessorPipeline
                val image = arg as androidx.camera.core.j_2
                // Reads released under the pipeline lock. Once released, the image is not
                // processed, but busy is still cleared below.
                val closeImmediately: Boolean = synchronized(cameraCapture.lock) {
                    cameraCapture.released
                }
                if (!closeImmediately) {
                    val size = Size(image.width, image.height)
                    val tagBundle = cameraCapture.pendingBundle
                    val tagKeys = tagBundle.map().keys()
                    // Takes the first key of the pending bundle as the tag. An empty bundle throws
                    // NoSuchElementException, and the value stored under that key must be an Int,
                    // which is used as the stage id.
                    val tagKey = tagKeys.iterator().next() as String
                    val stageId = cameraCapture.pendingBundle.map().get(tagKey) as Int
                    val input = ProcessingInput(image, size, cameraCapture.pendingBundle)
                    // Cleared once the input holds the bundle, so each bundle feeds a single
                    // request.
                    cameraCapture.pendingBundle = null
                    val request = ProcessRequest(
                        Collections.singletonList(stageId),
                        tagKey
                    )
                    request.setInput(input)
                    // Processing errors are logged and swallowed, so the busy reset and
                    // finishProcessing below still run.
                    try {
                        cameraCapture.processor.process(request)
                    } catch (e: Exception) {
                        LogUtil.error(
                            "CaptureProcessorPipeline",
                            "Post processing image failed! " + e.message)
                    }
                }
                synchronized(cameraCapture.lock) { cameraCapture.busy = false }
                // Runs outside the lock, after busy is cleared, on both the processed path and the
                // released path.
                cameraCapture.finishProcessing()
            }

            6 -> {
                var expanded = target as androidx.camera.core.m_2.b
                val callbacks = arg as androidx.camera.core.impl.w0_2.a_2
                callbacks.b(expanded.`this$0`)
            }

            7 -> {
                val command = target as CommandDelete
                val hasPrimary = (command.firstCallback() != null)
                val hasSecondary = (command.secondCallback() != null)
                // Exactly one of the two callbacks may be set. Having both or neither throws
                // IllegalStateException.
                if (hasPrimary && !hasSecondary) {
                    Objects.requireNonNull(command.firstCallback())
                } else if (hasSecondary && !hasPrimary) {
                    val secondCallback = Objects.requireNonNull(command.secondCallback())
                    secondCallback.a()
                } else {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }

            8 -> {
                val pipeline = target as PreviewView.a
                val surfaceRequest = arg as androidx.camera.core.q_2
                pipeline.`this$0`.k.a(surfaceRequest)
            }

            9 -> {
                val app = target as ProfileInstallerInitializer
                val appContext = arg as Context
                var handler: Handler? = null
                // API 28 and up get the handler from ProfileInstallerInitializer.b_2.a. Earlier
                // versions build a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    handler = Handler(Looper.getMainLooper())
                }
                val random = Random()
                // Math.max(1000, 1) is 1000, so the delay is nextInt(1000) + 5000. The
                // SecondaryTaskRunnable therefore runs 5000 to 5999 ms later on the main looper.
                handler.postDelayed(
                    SecondaryTaskRunnable(
                        appContext,
                        2
                    ), (random.nextInt(Math.max(1000, 1)) + 5000).toLong())
            }

            10 -> throw NullPointerException()
            11 -> DTBAdMRAIDController.b(target as DTBAdMRAIDController, arg as String)
            12 -> {
                val res = (target as StreamSource.Receiver).`this$0`
                // The log line carries the receiver's class name and its identity hash in hex. It
                // is skipped when logging is off, but the delivery below always happens.
                if (Logger.isEnabled()) {
                    Logger.log(
                        res.javaClass.simpleName,
                        "(%x) Stream received: %s",
                        System.identityHashCode(res),
                        arg
                    )
                }
                res.deliver(arg)
            }

            // Any mType outside 0 to 13 falls through to the final branch below.
            13 -> IOLSearchAdvancedTabsFragment.focusSearchView(
                target as FragmentSectionBinding,
                arg as IOLSearchAdvancedTabsFragment
            )

            else -> ControllerFragment.animateBottomNavBox(
                target as ControllerFragment,
                arg as kotlin.jvm.internal.z_2
            )
        }
    }
}
