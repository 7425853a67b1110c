package com.renrario.ssyzhushou.util

object AddressUtil {
    /** The address of a location: its non-empty parts joined. */
    fun join(province: String?, city: String?, district: String?) =
        listOfNotNull(province, city, district).filter(String::isNotEmpty).joinToString("・")
}
