package area

import com.renrario.ssyzhushou.data.bean.PcaCode

object PcaCodeHelper {
    /**
     * Fills the name (the address's last part) and nameEx (its parts, smallest first, as the
     * region list writes them) of [pcaCode] from an address such as "安徽省・合肥市・蜀山区".
     */
    fun fillByName(pcaCode: PcaCode, address: String) {
        val parts = address.split("・").filter(String::isNotEmpty).distinct()
        pcaCode.name = parts.lastOrNull()
        pcaCode.nameEx = (parts.reversed() + "中国").joinToString("・")
    }
}
