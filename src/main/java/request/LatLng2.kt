package request

/** A BD-09 point of a request. */
class LatLng2(val lat: Double, val lng: Double)
