package request

/** Body of home/call-police: where the user is when calling the police. */
class PoliceCallRequest(val lat: Double, val lng: Double, val address: String)
