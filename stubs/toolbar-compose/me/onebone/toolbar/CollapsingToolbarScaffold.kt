// Stand-in for the collapsing toolbar scaffold of me.onebone:toolbar-compose, which Maven Central
// does not serve here: only what the brand header calls. Plain: the toolbar is drawn above the
// body and does not collapse on scroll.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

class CollapsingToolbarScaffoldState

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState() }

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable BoxScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
) {
    Column(modifier) {
        Box(toolbarModifier, content = toolbar)
        Box(content = body)
    }
}
