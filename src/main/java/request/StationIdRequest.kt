package request

/** Names a station (or area) by its id. */
class StationIdRequest(val stationId: String)
