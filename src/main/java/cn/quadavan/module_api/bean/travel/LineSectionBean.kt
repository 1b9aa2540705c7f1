/*
 * Describes one section of a line within a line group, with its start and end areas and parks,
 * plus three boolean flags.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * No field has a default, so every value must be supplied when the object is built.
 */
class LineSectionBean(
    val lineGroupId: String,
    val lineGroupName: String,
    val lineId: String,
    val lineName: String,
    val lineSectionId: String,
    val lineSectionName: String,
    val startAreaId: String,
    val startAreaName: String,
    val startAreaLetter: String,
    val endAreaId: String,
    val endAreaName: String,
    val endAreaLetter: String,
    val startParkId: String,
    val startParkFullName: String,
    val startParkName: String,
    val endParkId: String,
    val endParkFullName: String,
    val endParkName: String,
    val isXB: Boolean,
    val isZC: Boolean,
    val isPetExpress: Boolean
) : Serializable
