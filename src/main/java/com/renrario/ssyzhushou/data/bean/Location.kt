package com.renrario.ssyzhushou.data.bean

/** A location fix: its city, coordinates and address. */
data class Location(val city: String?, val latitude: Double?, val longitude: Double?, val address: String?)
