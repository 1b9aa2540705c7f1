package cn.quadavan.library_common.cache

import com.tencent.mmkv.MMKV

/** The app's MMKV store (the default one) for the plain switches and values screens keep. */
object MmkvStoreHolder {
    val mmkv: MMKV get() = MMKV.defaultMMKV()
    val kv: MMKV get() = mmkv
    val store: MMKV get() = mmkv
}
