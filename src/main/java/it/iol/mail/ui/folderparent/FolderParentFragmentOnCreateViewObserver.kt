package it.iol.mail.ui.folderparent

import androidx.lifecycle.Observer
import it.iol.mail.databinding.ToolbarTransparentBinding

// Applies the observed top inset as top padding of the toolbar.
class FolderParentFragmentOnCreateViewObserver(
    private val binding: ToolbarTransparentBinding
) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Left, right and bottom padding are forced to 0, replacing any layout values.
        binding.toolbarContainer.setPadding(0, value, 0, 0)
    }
}
