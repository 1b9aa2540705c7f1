package cache

import com.tencent.mmkv.MMKV

/** The open section areas as the JSON last loaded, kept across starts. */
object SectionAreaCache {
    private const val KEY = "section_area_json"
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("section_area_cache") }

    fun save(json: String) {
        mmkv.encode(KEY, json)
    }

    /** "" when nothing was saved. */
    fun getSectionAreaJson(): String = mmkv.decodeString(KEY, "") ?: ""
}
