/*
 * Declares an empty serializable type that carries no fields or state.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class ArrangeSectionFence : Serializable
