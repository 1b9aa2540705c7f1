package cn.quadavan.module_api.bean.express

/**
 * 获取 分佣 PID
 */
class WAuthPidBean(val pid: String)
