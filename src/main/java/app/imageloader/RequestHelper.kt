/*
 * Turns an ImageRequest and a resolved Size into decode Options, and builds ErrorResults. The
 * hardware-bitmap policy is fixed once per instance from the SDK level and DeviceFlags.
 * createOptions combines that policy with isConfigAllowed to pick the bitmap config, then derives
 * the network policy, scale and RGB_565 permission.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import app.lifecycle.BitmapConfigs
import app.lifecycle.BitmapHardwareSupport
import app.lifecycle.DeviceFlags
import app.lifecycle.HardwareSupport
import app.lifecycle.ImageCacheTrimmer
import app.lifecycle.allowInexactSize
import app.lifecycle.getFallbackDrawable
import app.lifecycle.isHardware
import app.view.sizing.Dimension
import app.view.sizing.ScaleType
import app.view.sizing.Size
import brand.header.LimitedHardwareSupport
import coil.request.NullRequestDataException

/**
 * Builds the [Options] and the error results for [ImageRequest]s.
 */

internal class RequestHelper(private val engine: ImageLoader,
                             private val sizeResolver: ImageCacheTrimmer) {

    /**
     * Chosen once at construction: before O, or whenever DeviceFlags.enabled is set, hardware is
     * switched off. O and O_MR1 get LimitedHardwareSupport, and later releases allow hardware.
     */
    private val hardwareSupport: HardwareSupport = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || DeviceFlags.enabled -> BitmapHardwareSupport(enabled = false)
        Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> {
            LimitedHardwareSupport()
        }
        else -> BitmapHardwareSupport(true)
    }


    /**
     * Keeps the requested config only if there are no transformations or it is in ALLOWED_CONFIGS.
     * A hardware config also needs the request to allow it and hardwareSupport to accept the size.
     * Otherwise the result is ARGB_8888.
     */
    fun createOptions(request: ImageRequest, size: Size): Options {
        // Allocate hardware bitmaps if possible.
        val config = when {
            (request.transformations.isEmpty() || request.bitmapConfig in BitmapConfigs.ALLOWED_CONFIGS) &&
                    (!request.bitmapConfig.isHardware || request.isConfigAllowed(request.bitmapConfig) && hardwareSupport.isSupported(size)) -> request.bitmapConfig
            else -> Bitmap.Config.ARGB_8888
        }

        // Offline, as reported by sizeResolver.isOnline, network caching is DISABLED whatever the
        // request asked.
        val bitmapQuality = if (sizeResolver.isOnline) request.networkCachePolicy else CachePolicy.DISABLED

        // If either dimension is Undefined, for example width 100 and height Undefined, the scale
        // is forced to FIT.
        val scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) {
            request.scale
        } else {
            ScaleType.FIT
        }
        // Reads the config chosen above, so it must stay after that step; ALPHA_8 never permits
        // RGB_565.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8


        // The arguments are positional, so keep them in the Options constructor's order.
        return Options(
                request.context,
                config,
                request.colorSpace,
                size,
                scale,
                request.allowInexactSize,
                allowRgb565,
                request.premultipliedAlpha,
                request.diskCacheKey,
                request.headers,
                request.tags,
                request.parameters,
                request.memoryCachePolicy,
                request.diskCachePolicy,
                bitmapQuality
                )
    }

    /** Return `true` if [config] may be used for this request. */
    fun ImageRequest.isConfigAllowed(config: Bitmap.Config): Boolean {
        // Configs other than hardware ones are always allowed.
        if (!config.isHardware) return true
        // Never enable hardware bitmaps if they've been explicitly disallowed.
        if (!allowHardware) return false

        // Don't allocate hardware bitmaps into software views.
        val target = this.target
        // Only view targets are checked. An attached view without hardware acceleration rejects
        // hardware configs, while a detached view passes because isAttachedToWindow is false.
        if (target is ViewTarget) {
            val view = target.view
            val isSoftwareView = view.isAttachedToWindow && !view.isHardwareAccelerated
            if (isSoftwareView) return false
        }

        return true
    }


    companion object {


        /**
         * A NullRequestDataException tries the fallback drawable first and uses the error drawable
         * when that yields null. Any other throwable goes straight to the error drawable, and the
         * drawable may end up null.
         */
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            val errorDrawable : Drawable? = if (throwable is NullRequestDataException) {
                request.getFallbackDrawable(request.fallbackDrawable,
                        request.fallbackResId,
                        request.defaults.fallback) ?:
                request.getFallbackDrawable(request.errorDrawable,
                        request.errorResId,
                        request.defaults.error)
            } else {
                request.getFallbackDrawable(request.errorDrawable, request.errorResId, request.defaults.error)
            }
            return ErrorResult(
                drawable = errorDrawable,
                request = request,
                throwable = throwable
            )
        }
    }
}
