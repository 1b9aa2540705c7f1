package params

/** The contact of an order. */
class ContactInfo(val userName: String, val mobile: String)
