package cn.quadavan.module_api.bean.home

/**
 * Plain holder of member status fields; unlike its neighbouring classes, it is not Serializable.
 */
class MemberBlackBean (
    val memberId: String,
    val tripStatus: Boolean,
    val content: String,
    val busType: String
)
