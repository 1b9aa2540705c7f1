package cn.quadavan.module_api.bean.travel

/** 历史线路查询: the server answers the signed-in user's lines. */
class UserLineRequest
