package androidx.camera.core.impl.utils

object f_2 {
    /** The address of a location: its non-empty parts joined. */
    @JvmStatic
    fun e(province: String?, city: String?, district: String?) =
        listOfNotNull(province, city, district).filter(String::isNotEmpty).joinToString("・")
}
