/*
 * Clears the current footprint. It removes the drawn markers and polylines from the map, then
 * empties the view model's points, markers, polylines and pictures.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.data.bean.RecordBean
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Discards the footprint: its points, what they drew on the map, and the selected pictures. */
class RecordSecondaryBlock(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val binding: DialogMeasurementResultLayoutBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Switches to the main thread because map objects are changed here, whatever dispatcher calls
     * this.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        with(fragment.viewModel) {
            markers.forEach { it.remove() }
            polylines.forEach { it.remove() }
            // The lists are cleared only after each map object is removed; clearing first would
            // drop the handles and leave them drawn.
            markers.clear()
            polylines.clear()
            points.clear()
            selectedPics.clear()
        }
    }
}
