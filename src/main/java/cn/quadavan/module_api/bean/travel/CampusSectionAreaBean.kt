/*
 * Groups two SectionAreaBean values, one per direction.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Both directions are required and non-null.
 */
class CampusSectionAreaBean(
    val goToSchool: SectionAreaBean,
    val leaveSchool:SectionAreaBean
):Serializable
