package storage

import com.tencent.mmkv.MMKV

/** The app's own settings kept across starts, such as whether the privacy terms were agreed ("policy_state"). */
object LiveDataObserver {
    val mmkv: MMKV get() = MMKV.defaultMMKV()
}
