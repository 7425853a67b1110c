package androidx.navigation

import android.view.View
import com.renrario.ssyzhushou.module.temperature.add_city.AddCityFragment
import com.renrario.ssyzhushou.module.temperature.add_city.LocationRestartAction
import com.renrario.ssyzhushou.module.temperature.add_city.PermissionFailedAction
import com.renrario.ssyzhushou.util.LocationHelper
import toast.ToastHelper

/**
 * The click on AddCityFragment's located city: asks the location permission, then restarts
 * location. [id] is the lambda's number in its page (3: the city layout's click).
 */
class b(private val fragment: AddCityFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!LocationHelper.initialized) {
            ToastHelper.show(fragment, "定位开关暂未打开，请去我的页面打开！")
        } else {
            fragment.locationHelper.requestPermissions(
                fragment.requireActivity(),
                PermissionFailedAction(fragment),
                LocationRestartAction(fragment)
            )
        }
    }
}
