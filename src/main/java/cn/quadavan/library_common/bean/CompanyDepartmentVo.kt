/*
 * Serializable holder of a corporate id and two optional string-to-string maps, both null by
 * default.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class CompanyDepartmentVo(
 val corporateId: String = "",
 val companyMap:Map<String,String>?= null,
 val departmentMap:Map<String,String>? = null
):Serializable
