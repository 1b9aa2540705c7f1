package com.selsaza.p.dycom.config

import cn.quadavan.library_http.ServerSetting

/** Address of the server's API entry (do/op in the query); trans calls name their method in the body. */
const val API_URL = "http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8"

/** Entry of the "trans" calls: a JSON body whose methodName picks the call. */
const val TRANS_URL = "$API_URL&do=api_trans"

/**
 * Aliyun OSS that uploaded photos go to: its endpoint, bucket and signing key. The endpoint goes
 * through ServerSetting, as the other base URLs do.
 */
val OSS_ENDPOINT get() = ServerSetting.baseUrl("http://oss.app.example")
val OSS_BUCKET_NAME = "app-photos"
val OSS_ACCESS_KEY = "app-oss-key"
val OSS_ACCESS_SECRET = "app-oss-secret"

/** Public address of the bucket (through ServerSetting, without its closing "/"): an object is read at OSS_BASE_PATH/objectKey. */
val OSS_BASE_PATH get() = ServerSetting.baseUrl("http://$OSS_BUCKET_NAME.oss.app.example").removeSuffix("/")
