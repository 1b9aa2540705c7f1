package cn.quadavan.library_res.bean

import java.io.Serializable

/** A kind of identity document a passenger can travel with: its code on the server and its name. */
class PassengerCardType(val id: Int, val name: String) : Serializable
