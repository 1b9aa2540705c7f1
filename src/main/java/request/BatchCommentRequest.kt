package request

/** The comments of an order's drivers: the main line's (superset), the city drivers' (lite), and one free text. */
class BatchCommentRequest(
    val superset: List<QuerySectionSuitCall>,
    val lite: List<QuerySectionSuitCall>,
    val otherComment: String
)
