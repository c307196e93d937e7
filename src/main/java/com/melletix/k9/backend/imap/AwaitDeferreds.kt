/*
 * Switches to the given context and awaits each deferred in list order; a null list awaits
 * nothing.
 */
package com.melletix.k9.backend.imap

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

suspend fun awaitDeferreds(context: CoroutineContext, deferredsRef: Ref.ObjectRef<List<Deferred<Any?>>?>) = withContext(context) {
    deferredsRef.element?.forEach { deferred -> deferred.await() }
}
