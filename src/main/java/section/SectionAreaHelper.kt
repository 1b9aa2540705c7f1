package section

import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CityBean
import cn.quadavan.module_api.bean.travel.Section
import cn.quadavan.module_api.bean.travel.SectionAreaBean

/**
 * The open sections (start area -> end area of a line) of the section areas the server lists:
 * lineTag 0 for a combined line, 1 for an intercity line, 2 for a special-car line.
 */
object SectionAreaHelper {

    fun toSectionList(bean: SectionAreaBean): List<Section> {
        val list = mutableListOf<Section>()
        bean.combinationLineSections?.forEach {
            list.add(Section(it.combinationLineId, it.startAreaId, it.startAreaName, it.endAreaId, it.endAreaName, 0))
        }
        bean.lineSections.forEach {
            list.add(
                Section(it.lineId, it.startAreaId, it.startAreaName, it.endAreaId, it.endAreaName,
                    if (it.isZC) 2 else 1, it.isPetExpress)
            )
        }
        return list
    }

    /** The first section from the start area to the end area, or null. */
    fun findSection(startAreaId: String, endAreaId: String, sectionList: List<Section>): Section? =
        sectionList.firstOrNull { it.startAreaId == startAreaId && it.endAreaId == endAreaId }

    /** The ids of every line with a section from the start area to the end area. */
    fun findLineIds(startAreaId: String, endAreaId: String, sectionList: List<Section>): ArrayList<String> =
        ArrayList(sectionList.filter { it.startAreaId == startAreaId && it.endAreaId == endAreaId }
            .map { it.lineId }.distinct())

    /** Completes the area with the coordinates and city of the same area in the section areas. */
    fun addArea(bean: SectionAreaBean, area: AreaBean) {
        bean.cities.forEach { city ->
            city.areas.forEach {
                if (it.areaId == area.areaId) {
                    area.coordinates = it.coordinates
                    area.cityId = city.cityId
                    area.cityName = city.cityName
                    return
                }
            }
        }
    }

    /**
     * The cities whose areas a section leaves from (formType 0) or arrives at (formType 1), each
     * with only those areas; a letter other than 全部 keeps the cities whose search letters start
     * with it.
     */
    fun filterCities(cities: List<CityBean>, letter: String, sectionList: List<Section>, formType: Int): MutableList<CityBean> {
        val areaIds = sectionList.map { if (formType == 0) it.startAreaId else it.endAreaId }.toSet()
        return cities.filter { letter == "全部" || it.letterSearch.uppercase().startsWith(letter) }
            .map { city -> CityBean(city.cityId, city.cityName, city.cityFullName, city.letterSearch, city.areas.filter { it.areaId in areaIds }) }
            .filter { it.areas.isNotEmpty() }
            .toMutableList()
    }
}
