package model

/** Deletes the member's saved charter addresses of the given ids. */
class DeleteCharterAddressRequest(val memberId: String, val addressIds: List<String>)
