/*
 * Declares a Serializable type with no fields or behaviour.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressRemark : Serializable
