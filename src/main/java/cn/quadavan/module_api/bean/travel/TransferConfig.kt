package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * transferRunTime becomes "30" only when the argument is omitted; an explicit null stays null.
 * Numeric-looking values such as transferCost and fromOriginTime are held as strings. deleted
 * defaults to 0.
 */
class TransferConfig(
    val transferLineSectionId:String, //换乘线路路段ID
    val transferLineSectionName:String,//换乘线路路段名称
    val principalId:String ,//负责人id
    val transferLineId:String ,//换乘线路id
    val transferLineName:String ,//换乘线路名称
    val remark:String ,//备注
    val transferParkId:String ,//停车场ID
    val transferParkName:String , //停车场名称
    val introImageUrl:String ,//换乘站简介图片
    val transferRunTime:String? = "30", //换乘线路运行时长
    val cooperationLineSectionName:String ,//合作线路路段名称
    val useParkType:String ,//停车场使用类型
    val id:String ,//配置id
    val cooperationRule:String ,//合作规则
    val cooperationLineSectionId:String ,//合作线路路段id
    val transferCost:String ,//换乘成本
    val cooperationLineId:String ,//合作线路id
    val cooperationLineName:String ,//合作线路名称
    val fenceId:String ,//站点id
    val fenceName:String ,//站点名称
    val limitCreatedTime:String ,//创建时间
    val deleted:Int = 0, //0 未删除 1 已删除
    val fromOriginTime:String ,//距始发时差
    val status:String): Serializable
