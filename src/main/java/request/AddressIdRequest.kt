package request

/** Names a saved address by its id. */
class AddressIdRequest(val addressId: String)
