/*
 * Holds small callable helpers: a no-argument function that forwards to handleCallback on a
 * BaseCommandSync, a suspend check that reloads folder settings when hidden state flips, and four
 * identical functions that wrap a string in square brackets.
 */
package app.imap

import kotlin.jvm.internal.Ref
import mail.search.LocalStore

class InvokeOuterLambda(private val outer: BaseCommandSync) : Function0<Unit> {
  override fun invoke() {
    outer.handleCallback()
  }
}

private suspend fun checkToChangeHidden(
    wasHidden: Boolean,
    isHidden: Boolean,
    store: LocalStore,
    folderName: String,
    changed: Ref.BooleanRef
) {
    // Only a real change reloads settings and sets the flag; equal states leave the ref untouched.
    if (wasHidden != isHidden) {
        store.loadFolderSettings(folderName, isHidden)
        changed.element = true
    }
}

object BracketWrapE : Function1<String, String> {
  override fun invoke(s: String) = "["+s+"]"
}

object BracketWrapF : Function1<String, String> {
  override fun invoke(s: String) = "["+s+"]"
}

object BracketWrapG : Function1<String, String> {
  override fun invoke(s: String) = "["+s+"]"
}

object BracketWrapI : Function1<String, String> {
  override fun invoke(s: String) = "["+s+"]"
}
