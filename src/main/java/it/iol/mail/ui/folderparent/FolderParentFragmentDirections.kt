/*
 * Defines no navigation actions; the private constructor blocks instances.
 */
package it.iol.mail.ui.folderparent

class FolderParentFragmentDirections private constructor() {
    companion object
}
