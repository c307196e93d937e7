/*
 * Performs up navigation from the product detail fragment through its NavController. A set holding
 * the graph's start destination id is built first. If navigateUp returns false, FalseBooleanLambda
 * is invoked.
 */
package app.club2

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment

internal class ProductDetailBackHandler(private val fragment: LiberoClubProductDetailFragment) :
    () -> Unit {
  override fun invoke() {
    // Navigate up, with the graph's start destination as the only top-level destination
    val navController = fragment.findNavController()
    val graph = fragment.findNavController().graph
    val topLevelDestinationIds = HashSet<Int>()
    // findStartDestination follows nested graphs down to their actual start destination, so the id
    // is never a nested graph's own id.
    topLevelDestinationIds.add(graph.findStartDestination().id)
    navController.currentDestination
    // navigateUp returns false when the back stack has nothing to go up to.
    if (!navController.navigateUp()) {
      FalseBooleanLambda()
    }
  }
}
