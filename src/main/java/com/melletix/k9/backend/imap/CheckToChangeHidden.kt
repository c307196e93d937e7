/*
 * Deferred action that calls setFolderHidden only when wasHidden and shouldHide differ, then sets
 * the shared changed flag for the caller to read; nothing here resets it to false.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.BackendFolder
import kotlin.jvm.internal.Ref

internal class CheckToChangeHidden(
    private val wasHidden: Boolean,
    private val shouldHide: Boolean,
    private val folder: BackendFolder,
    private val folderName: String,
    private val changed: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        if (this.wasHidden != this.shouldHide) {
            this.folder.setFolderHidden(this.folderName, this.shouldHide)
            changed.element = true
        }
    }

}
