/*
 * Carries one navigation flag, quotaAlert, which defaults to false and can be rebuilt from a
 * Bundle; equality, hashing and text form all depend on that flag alone.
 */
package alradex.showcase

import android.os.Bundle
import androidx.navigation.NavArgs

class AlraDexQuotaShowcaseFragmentArgs(
  val quotaAlert: Boolean = false,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlraDexQuotaShowcaseFragmentArgs) return false

    if (quotaAlert != other.quotaAlert) return false

    return true
  }

  override fun hashCode(): Int {
    // Maps true to 1 and false to 0, so equal instances hash equally.
    var result = if (quotaAlert) 1 else 0
    return result
  }

  override fun toString(): String {
    return "AlraDexQuotaShowcaseFragmentArgs(quotaAlert=$quotaAlert)"
  }

  @SuppressWarnings("unchecked")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlraDexQuotaShowcaseFragmentArgs {
      bundle.setClassLoader(AlraDexQuotaShowcaseFragmentArgs::class.java.classLoader)
      var __quotaAlert : Boolean
      // An absent key falls back to the constructor's default of false.
      if (bundle.containsKey("quotaAlert")) {
        __quotaAlert = bundle.getBoolean("quotaAlert")
      } else {
        __quotaAlert = false
      }
      return AlraDexQuotaShowcaseFragmentArgs(__quotaAlert)
    }
  }
}
