package cache

import com.tencent.mmkv.MMKV

/** The store of the city the app last located in ("city_name"). */
object CityCache {
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("city_cache") }
}
