package it.telberio.news.data.rest.notiziaLocal

import w7.w_2

/**
 * Here date is an Int, not a String as in NewsAffiliationDTO; only description is nullable.
 */
data class NotiziaLocalResponseDTO(

    @w_2("category")
    val category: String,
    @w_2("date")
    val date: Int,
    @w_2("entry_image_orig")
    val entryImageOrig: String,
    @w_2("title_short")
    val titleShort: String,
    @w_2("description")
    val description: String?,
    @w_2("link")
    val link: String

)
