package request

/** Names a driver by id. */
class DriverIdRequest(val driverId: String)
