/*
 * Handles a zodiac sign choice by passing the sign to the view model's getSignFlow and then
 * setting the shared visibility state to false, in that order.
 */
package app.news.ui

import androidx.compose.runtime.MutableState
import it.telberio.news.viewmodel.NewsMainPageViewModel
import config.ConfigState

class SelectItemAction2(
    private val viewModel: NewsMainPageViewModel,
    private val visible: MutableState<Boolean>
) : Function1<ConfigState.ZodiacSign, Unit> {
    override fun invoke(sign: ConfigState.ZodiacSign) {
        viewModel.getSignFlow(sign)
        visible.value = false
    }
}
