/*
 * Serializable bundle of a corporate-member flag, a cooperation type, a list of companies and
 * optional department data.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class CompanyInfo(
    val isCorporateMember: Boolean,
    val cooperationType: Int,
    val frontCorporateVos: List<CompanyVo>,
    val corporateDyCompanyDepartmentVo: CompanyDepartmentVo?
):Serializable
