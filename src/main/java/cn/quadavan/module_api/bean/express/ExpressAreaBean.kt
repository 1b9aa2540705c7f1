/*
 * A Serializable pair of lists: cities, each with its districts, and line sections.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressAreaBean(
    val cities: List<ExpressCity>,
    val lineSections: List<ExpressSection>
) : Serializable
