package params

/** Body of mine/complaints: a page (ten) of the user's records of the types, of one status (null all). */
class ComplainPageRequest(val types: List<Int>, val status: Int?, val uid: String, val current: Int)
