/*
 * A java.util.function.Function that reads a Person's userType, which may be null.
 */
package cn.quadavan.customer.intercity2.activity

import cn.quadavan.customer.intercity2.bean.Person

import java.util.function.Function

object PersonUserTypeFunction : Function<Person, String?> {
    override fun apply(person: Person): String? {
        return person.userType
    }
}
