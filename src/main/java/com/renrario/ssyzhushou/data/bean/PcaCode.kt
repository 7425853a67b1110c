package com.renrario.ssyzhushou.data.bean

import java.io.Serializable

/**
 * A region: its code, name and sub-regions; suffix is the path of its parents ("・合肥市・安徽省・中国")
 * and nameEx the full name shown.
 */
data class PcaCode(
    var code: String? = null,
    var name: String? = null,
    var children: List<PcaCode>? = null,
    var suffix: String? = null,
    var nameEx: String? = name?.plus(suffix.orEmpty()),
) : Serializable
