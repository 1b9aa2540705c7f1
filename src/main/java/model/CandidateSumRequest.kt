package model

/** Asks how many waitlist orders of the same day and section wait before this one. */
class CandidateSumRequest(val alternateDate: String, val startAreaId: String, val endAreaId: String, val alternateNo: String)
