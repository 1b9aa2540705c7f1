/*
 * Describes one entry of ElectronicInvoiceParam.goodsList, with quantity, tax rate and prices
 * stored as Int. goodsTotalPrice is stored, not derived from quantity and unit price.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class Goods(
    val commodityClassify: String,
    val goodsCode: String,
    val goodsName: String,
    val goodsQuantity: Int,
    val goodsSpecification: String,
    val goodsTaxRate: Int,
    val goodsTotalPrice: Int,
    val goodsUnit: String,
    val goodsUnitPrice: Int
): Serializable
