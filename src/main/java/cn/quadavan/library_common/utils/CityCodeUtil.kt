package cn.quadavan.library_common.utils

/**
 * Administrative codes (adcodes) of China: the first two digits of a six-digit adcode name the
 * province-level region.
 */
object CityCodeUtil {
    private val provinces = mapOf(
        "11" to "北京市", "12" to "天津市", "13" to "河北省", "14" to "山西省", "15" to "内蒙古自治区",
        "21" to "辽宁省", "22" to "吉林省", "23" to "黑龙江省", "31" to "上海市", "32" to "江苏省",
        "33" to "浙江省", "34" to "安徽省", "35" to "福建省", "36" to "江西省", "37" to "山东省",
        "41" to "河南省", "42" to "湖北省", "43" to "湖南省", "44" to "广东省", "45" to "广西壮族自治区",
        "46" to "海南省", "50" to "重庆市", "51" to "四川省", "52" to "贵州省", "53" to "云南省",
        "54" to "西藏自治区", "61" to "陕西省", "62" to "甘肃省", "63" to "青海省", "64" to "宁夏回族自治区",
        "65" to "新疆维吾尔自治区", "71" to "台湾省", "81" to "香港特别行政区", "82" to "澳门特别行政区"
    )

    /** The province of an adcode such as "530102" (云南省); "" for a code of no known province. */
    fun getProvinceByAdCode(adCode: String?): String {
        if (adCode == null || adCode.length < 2) return ""
        return provinces[adCode.substring(0, 2)] ?: ""
    }
}
