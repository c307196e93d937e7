/*
 * Builds the list of custom-background previews once per ViewModel and tracks which one is
 * selected and confirmed. Each list entry combines a config-provided background with the header,
 * footer, color and text-color resources found at the same position in four typed arrays. Position
 * 0 is always the default entry. setNewPreview marks a model and publishes it, deselectPreview
 * clears that mark, reset goes back to entry 0, and confirmSelection copies the current selection
 * into confirmedPreview.
 */
package it.iol.mail.ui.custombackgroundgallery

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.ui.base.BaseViewModel

class CustomBackgroundGalleryViewModel(application: Application) :
    BaseViewModel(application) {
    private val _selectedPreview: MutableLiveData<CustomBackgroundModel?> = MutableLiveData(null)
    val selectedPreview: LiveData<CustomBackgroundModel?> = _selectedPreview

    private val _previews: MutableLiveData<List<CustomBackgroundModel>?> = MutableLiveData(null)
    val previews: LiveData<List<CustomBackgroundModel>?> = _previews

    private val _wasPreviewConfirmed: MutableLiveData<Boolean> = MutableLiveData(false)
    val wasPreviewConfirmed: LiveData<Boolean> = _wasPreviewConfirmed

    /**
     * A plain field rather than LiveData: it is written only by confirmSelection and holds
     * whatever was selected at that moment, possibly null.
     */
    var confirmedPreview: CustomBackgroundModel? = null

    fun buildCustomBackgroundsObjects(context: Context) {
        // Once the list has been published, later calls return here, so the existing list, model
        // instances and selection are kept.
        if (_previews.value != null) return

        val list = mutableListOf<CustomBackgroundModel>()
        val customBackgrounds = ConfigImpl.getCustomBackgrounds(context)
        // All four arrays are read at the same position as the list entry. getResourceId yields -1
        // when an array has no resource at that position, for example when an array is shorter
        // than the list.
        val headerBackgrounds =
            context.resources.obtainTypedArray(R.array.custom_backgrounds_headers)
        val footerBackgrounds =
            context.resources.obtainTypedArray(R.array.custom_backgrounds_footers)
        val containerBackgrounds =
            context.resources.obtainTypedArray(R.array.custom_backgrounds_colors)
        val containerTextColors =
            context.resources.obtainTypedArray(R.array.custom_backgrounds_text_colors)
        // Index 0 is the default (empty) background
        list.add(
            0,
            CustomBackgroundModel(
                id = 0,
                headerUrl = "",
                footerUrl = "",
                backgroundColor = "",
                textColor = "",
                index = 0,
                customBackgroundHeader = headerBackgrounds.getResourceId(0, -1),
                customBackgroundFooter = footerBackgrounds.getResourceId(0, -1),
                customBackgroundColor = containerBackgrounds.getResourceId(0, -1),
                customBackgroundTextColor = containerTextColors.getResourceId(0, -1),
                isSelected = selectedPreview.value?.index == 0
            )
        )
        // A null config list leaves only the default entry. Config entry k lands at position k+1,
        // so the first config background becomes position 1 and uses resources at index 1 of each
        // array.
        customBackgrounds?.forEachIndexed { index, customBackground ->
            val i = index + 1
            list.add(
                i,
                CustomBackgroundModel(
                    id = customBackground.id,
                    headerUrl = customBackground.headerUrl,
                    footerUrl = customBackground.footerUrl,
                    backgroundColor = customBackground.backgroundColor,
                    textColor = customBackground.textColor,
                    index = i,
                    customBackgroundHeader = headerBackgrounds.getResourceId(i, -1),
                    customBackgroundFooter = footerBackgrounds.getResourceId(i, -1),
                    customBackgroundColor = containerBackgrounds.getResourceId(i, -1),
                    customBackgroundTextColor = containerTextColors.getResourceId(i, -1),
                    isSelected = selectedPreview.value?.index == i
                )
            )
        }
        // Recycled only after every entry has read its resources; a TypedArray must not be read
        // once recycled.
        headerBackgrounds.recycle()
        footerBackgrounds.recycle()
        containerBackgrounds.recycle()
        containerTextColors.recycle()
        _previews.value = list

        // A selection made before the list existed is swapped for the newly built model at the
        // same index, e.g. a selection with index 2 becomes list[2]. Its isSelected was already
        // set while building, since it compared against this selection.
        if (_selectedPreview.value?.index != null) {
            _selectedPreview.value = list[_selectedPreview.value!!.index!!]
        }
    }

    fun confirmSelection() {
        confirmedPreview = _selectedPreview.value
        // When nothing is selected the expression is null != 0, so the flag is set to true as
        // well; only an explicit selection of the default entry gives false.
        _wasPreviewConfirmed.value = _selectedPreview.value?.index != 0
    }

    fun deselectPreview() {
        // This changes the model in place without emitting a new LiveData value, so observers are
        // not notified by this call.
        _selectedPreview.value?.isSelected = false
    }

    fun reset() {
        deselectPreview()
        // If the list has not been built yet, reset only deselects.
        _previews.value?.get(0)?.let { setNewPreview(it) }
    }

    fun setNewPreview(newPreview: CustomBackgroundModel) {
        // The previous selection is not cleared here; reset calls deselectPreview first for that
        // reason.
        newPreview.isSelected = true
        _selectedPreview.value = newPreview
    }
}
