package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 主页功能列表item
 *               tabImage: 有标签图片类型
 *               labelImage: 右上角标签类型
 *               tabType: 请求数据类型，方便统一请求数据
 */
public class HomeMenuItem(var tabType: Int, var tabName: String, var tabImage: Int, var labelImage: Int = 0) : Serializable {

}
