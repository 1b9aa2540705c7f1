package request

import cn.quadavan.module_api.bean.PointXY

/** A point (BD-09). */
class LocationParams(val point: PointXY)
