package params

import cn.quadavan.module_api.bean.PointXY

/** A point of an order address. */
class LocationParams(val point: PointXY)
