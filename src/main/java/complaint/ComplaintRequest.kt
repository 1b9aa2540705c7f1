package complaint

/**
 * Body of mine/complaint: the user's suggestion (type 3), complaint (2) or order complaint (1,
 * with the order's number in [orderType]), the mobile to reach them on and the uploaded pictures'
 * addresses.
 */
class ComplaintRequest(
    val uid: String,
    val content: String,
    val type: Int,
    val orderType: String,
    val contact: String,
    val imgUrlList: List<String>
)
