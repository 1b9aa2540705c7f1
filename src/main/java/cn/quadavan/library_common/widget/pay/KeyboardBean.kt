/*
 * Holds two immutable strings, key and keyEng, which only the constructor sets.
 */
package cn.quadavan.library_common.widget.pay

class KeyboardBean{
    val key :String
    val keyEng:String
    constructor(key: String, keyEng: String) {
        this.key = key
        this.keyEng = keyEng
    }
}
