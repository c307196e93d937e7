/*
 * Fixed build info for the library: a constant version label, debug off.
 */
package app.di6

import it.telberio.mail.services.core.BuildConfigProvider

internal class LibraryBuildConfig : BuildConfigProvider {

    override val versionName = "Unknown - " + "lib version 2.0.6-20231009161542"

    override val debug = false

}
