/*
 * Holds the showcase screen's navigation arguments, rebuilt from a Bundle through fromBundle.
 */
package showcase

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ShowcaseFragmentArgs(
  public val downForMaintenance: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShowcaseFragmentArgs {
      bundle.setClassLoader(ShowcaseFragmentArgs::class.java.classLoader)
      val __downForMaintenance : Boolean
      // A missing key falls back to false, the same as the constructor default, so an empty Bundle
      // yields ShowcaseFragmentArgs(false).
      if (bundle.containsKey("downForMaintenance")) {
        __downForMaintenance = bundle.getBoolean("downForMaintenance")
      } else {
        __downForMaintenance = false
      }
      return ShowcaseFragmentArgs(__downForMaintenance)
    }
  }
}
