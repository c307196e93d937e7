/*
 * Wraps a given Exception, or by default one carrying a fixed folder message.
 */
package app.attachment

class NullFolderException : WrappedThrowable {
    constructor(e: Exception) : super(e)
    constructor() : super(Exception("notification currentFolder null"))
}
