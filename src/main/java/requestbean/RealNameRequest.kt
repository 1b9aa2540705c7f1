package requestbean

/** Body of popularize/real-name: the user's ID card number and real name. */
class RealNameRequest(val idcard: String, val name: String)
