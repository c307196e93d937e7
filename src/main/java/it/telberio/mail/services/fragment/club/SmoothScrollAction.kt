/*
 * Smoothly scrolls the primary pager's inner list sideways by the pager's width, one full page
 * when pages fill it.
 */
package it.telberio.mail.services.fragment.club

import app.databinding2.MainScreenBinding

internal class SmoothScrollAction(
    private val binding: MainScreenBinding
) : () -> Unit {

    override fun invoke() {
        binding.pagerPrimary.internalRecyclerView.apply { smoothScrollBy(binding.pagerPrimary.measuredWidth, 0) }
    }
}
