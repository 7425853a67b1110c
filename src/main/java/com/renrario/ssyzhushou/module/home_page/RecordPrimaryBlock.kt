/*
 * Saves one footprint record. It reads the JSON list stored under RecordBean.KEY, appends the
 * record and writes the whole list back with commit.
 */
package com.renrario.ssyzhushou.module.home_page

import com.renrario.ssyzhushou.data.bean.RecordBean
import com.renrario.ssyzhushou.databinding.DialogMeasurementResultLayoutBinding
import helper.SpUtil
import kotlinx.coroutines.CoroutineScope

/** Appends the record, with the pictures selected now, to the saved records. */
class RecordPrimaryBlock(
    private val fragment: HomePageFragment,
    private val recordBean: RecordBean,
    private val binding: DialogMeasurementResultLayoutBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pictures are read again because ones added while the dialog was open are missing from
        // the record's snapshot.
        recordBean.pics = fragment.viewModel.selectedPics.toList()
        val app = fragment.viewModel.getApplication<android.app.Application>()
        // A missing string gives an empty list, so the first save writes a list of one record.
        val saved = SpUtil.getString(app, RecordBean.KEY)?.let { RecordBean.listAdapter.fromJson(it) }.orEmpty()
        SpUtil.putString(app, RecordBean.KEY, RecordBean.listAdapter.toJson(saved + recordBean)).commit()
    }
}
