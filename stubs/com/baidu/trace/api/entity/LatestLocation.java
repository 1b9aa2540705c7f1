// Stand-in for the Baidu trace SDK (com.baidu.trace): an entity's last gathered point.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.Point;

public class LatestLocation extends Point {
}
