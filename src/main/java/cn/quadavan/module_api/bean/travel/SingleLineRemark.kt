/*
 * Holds a remark as two required strings, noHtmlText and text.
 */
package cn.quadavan.module_api.bean.travel

class SingleLineRemark(
    val noHtmlText: String, val text: String
)
