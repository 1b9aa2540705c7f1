/*
 * Read-only serializable contact holding a name, a phone and its masked form.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class OrderContact(
        val name: String,
        val phone: String,
        /** 手机号码脱敏后的中间三位星号表示 */
        val phoneEncryption: String
) : Serializable {
}
