/*
 * Runs the request held in the reference cell, skipping null.
 */
package it.iol.mail.ui.maildetail

import kotlin.jvm.internal.Ref

internal fun runDownloadImageRequest(downloadImageRequest: Ref.ObjectRef<(() -> Unit)?>) {
  downloadImageRequest.element?.invoke()
}
