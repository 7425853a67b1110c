// Replacement of AMap's input tips (an AMap server): matches the keyword against the app's
// region list (assets/xzqh.txt) and answers tips with name, district and adcode.
package com.amap.api.services.help

import android.content.Context
import android.os.Handler
import android.os.Looper

class Tip {
    var name: String? = null
    var district: String? = null
    var adcode: String? = null
}

class InputtipsQuery(val keyword: String?, val city: String?) {
    var cityLimit = false
}

class Inputtips(context: Context, private val query: InputtipsQuery) {
    private val context = context.applicationContext
    private var listener: InputtipsListener? = null

    interface InputtipsListener {
        fun onGetInputtips(p0: MutableList<Tip>?, p1: Int)
    }

    fun setInputtipsListener(listener: InputtipsListener) {
        this.listener = listener
    }

    /** Answers on the main thread with rCode 1000. */
    fun requestInputtipsAsyn() {
        val keyword = query.keyword.orEmpty().trim()
        val tips = if (keyword.isEmpty()) mutableListOf() else RegionList.load(context)
            .filter { it.name.contains(keyword) }
            .mapTo(mutableListOf()) { region ->
                Tip().apply {
                    name = region.name
                    district = (region.parents + region.name).joinToString("")
                    adcode = region.code
                }
            }
        Handler(Looper.getMainLooper()).post { listener?.onGetInputtips(tips, 1000) }
    }
}

/** assets/xzqh.txt: "code<TAB>name", the name indented by 1 space (city) or 3 (district). */
internal object RegionList {
    class Region(val code: String, val name: String, val parents: List<String>)

    fun load(context: Context): List<Region> {
        val path = arrayOfNulls<String>(3)
        return context.assets.open("xzqh.txt").bufferedReader().useLines { lines ->
            lines.filter { it.length > 7 }.map { line ->
                val body = line.substring(7)
                val depth = minOf(body.takeWhile { it == ' ' }.length, 2)
                val name = body.trim()
                path[depth] = name
                for (i in depth + 1 until path.size) path[i] = null
                Region(line.take(6), name, path.take(depth).filterNotNull())
            }.toList()
        }
    }
}
