// Stand-in for the Baidu map SDK (com.baidu.mapapi.search): a driving route, made of steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {
    List<DrivingStep> steps;
    int distance;
    int duration;

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public static class DrivingStep {
        RouteNode entrance;
        RouteNode exit;
        List<LatLng> wayPoints;
        int direction;
        int distance;
        int duration;

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        /** Heading at the step's start, in degrees clockwise from north. */
        public int getDirection() {
            return direction;
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }
    }
}
