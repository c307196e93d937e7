package it.iol.mail.ui.folderparent

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments bundle of the fragment, failing when none was set.
 */
class FolderParentFragmentNavArgsLambda(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Arguments are read on every call, so arguments set after construction are seen.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
