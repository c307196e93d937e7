/*
 * Smoothly scrolls the view pager's inner list forward by the pager's measured width; before
 * layout that width is 0.
 */
package it.telberio.mail.services.fragment.club

import app.databinding2.ContentBaseBinding

internal class SmoothScrollForwardAction(
    private val binding: ContentBaseBinding
) : () -> Unit {

    override fun invoke() {
        binding.viewPager.internalRecyclerView.apply { smoothScrollBy(binding.viewPager.measuredWidth, 0) }
    }
}
