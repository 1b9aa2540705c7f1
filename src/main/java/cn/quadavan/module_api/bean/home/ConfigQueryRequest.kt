package cn.quadavan.module_api.bean.home

/**
 * 配置信息查询: the 32-character key the server encrypts the key config with (AES), and the app
 * decrypts it with.
 */
class ConfigQueryRequest(val key: String)
