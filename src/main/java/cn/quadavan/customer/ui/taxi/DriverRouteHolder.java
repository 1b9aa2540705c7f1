/*
 * Keeps a short history of Baidu driving routes and draws the newest one on a BaiduMap as a
 * polyline, with markers at step entrances and exits. Each added route is stored together with its
 * flattened way points, and when the history is full the oldest route and its points are dropped
 * as a pair. setDriverPosition trims the drawn route as the driver moves. It reads the line
 * overlay's points back from its extra info and finds the segment under the driver in screen
 * pixels. It then removes node markers already passed and redraws the line from the driver onward.
 * Every overlay in the shared overlays list carries an "overlayType" bundle that this lookup
 * relies on, so driver updates have no effect until a route has been drawn.
 */
package cn.quadavan.customer.ui.taxi;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;

import cn.quadavan.customer.common.BitmapHelper;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.lbsapi.util.DriverUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.entity.EntityInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DriverRouteHolder {
    private final int LINE_COLOR = Color.parseColor("#B200C379");
    private final int LINE_WIDTH = 15;
    /**
     * Ground distance per piece in spitLine; a segment shorter than twice this value is not split.
     */
    private final int SPIT_DELTA = 20;
    private final String OVERLAY_TYPE_LINE = "line";
    /**
     * Parallel to routeLinesPoints: index i of both lists describes the same route, and both are
     * trimmed together.
     */
    private final List<DrivingRouteLine> routeLines = new ArrayList<>();
    private final List<List<LatLng>> routeLinesPoints = new ArrayList<>();
    private final List<LatLng> lastLinePoints = new ArrayList<>();
    /**
     * Markers and the single polyline of the currently drawn route, each with an extra-info bundle
     * naming its overlay type.
     */
    private final List<Overlay> overlays;
    private BaiduMap bMap;
    /**
     * Set only by refreshCarIcon, and removed in reset.
     */
    private Overlay driverMarker;
    private DrivingRouteLine lastReturnLine;
    /**
     * Optional padding used when fitting the map to a route; null means a plain bounds fit.
     */
    private Rect boundRect;

    private int capacity = 2;
    /**
     * Counts adds and wraps back to 0 once it reaches capacity.
     */
    private int routeTimes = 0;

    public DriverRouteHolder(BaiduMap bMap) {
        overlays = new ArrayList<>();
        this.bMap = bMap;
    }

    /**
     * Stores the route and then draws the entry at size - 1, which is the route just added; a null
     * route is ignored and nothing is redrawn.
     */
    public void addRouteLine(DrivingRouteLine newLine, boolean isNeedZoom) {
        if (newLine == null) return;

        addRouteLine(newLine);
        // draw the newest route line
        if (!routeLines.isEmpty()) {
            drawRouteLine(routeLines.size() - 1, isNeedZoom);
        }
    }

    // keeps at most capacity lines, dropping the oldest one
    private synchronized void addRouteLine(DrivingRouteLine newLine) {
        if (newLine == null) return;

        // Only one route is dropped per call, and at the same index in both lists, which keeps
        // them aligned.
        if (routeLines.size() >= capacity) {
            routeLines.remove(0);
            routeLinesPoints.remove(0);
        }
        routeLines.add(newLine);
        // pickStepsPoints appends to routeLinesPoints, so it must run after the trim to land at
        // the same index as newLine.
        pickStepsPoints(newLine);
        routeTimes++;
        // With capacity 2, the counter goes 0 to 1, then 1 to 2, which resets it to 0.
        if (routeTimes >= capacity) {
            routeTimes = 0;
        }
    }

    /**
     * decide which routeLine is closest to the average of all route lines
     *
     * @return index of the chosen route line, -1 if none
     */
    private int decideRouteLine() {
        // Points are projected with the map's current projection, so the result depends on the
        // zoom and pan at call time.
        List<List<Point>> routeLinesScreenPoints = new ArrayList<>();
        for (DrivingRouteLine line : routeLines) {
            List<DrivingRouteLine.DrivingStep> steps = line.getAllStep();
            List<Point> screenPoints = new ArrayList<>();
            int l = steps.size();
            for (int i = 0; i < l; i++) {
                List<LatLng> points = steps.get(i).getWayPoints();
                // This removes straight from the list returned by getWayPoints, so each non-final
                // step needs at least one way point.
                if (i < l - 1) points.remove(points.size() - 1);
                screenPoints.addAll(Stream.of(points)
                        .map((p) -> bMap.getProjection().toScreenLocation(p))
                        .toList());
            }
            routeLinesScreenPoints.add(screenPoints);
        }

        // The shortest line sets how many indexes are valid in every line; with no stored routes
        // min has no value and getAsInt throws, so at least one route must be stored.
        int columnSize = Stream.of(routeLinesScreenPoints)
                .mapToInt((p) -> p.size())
                .min()
                .getAsInt();
        Point[] averageP = new Point[columnSize];
        for (int i = 0; i < columnSize; i++) {
            int index = columnSize - i - 1;
            // Integer division truncates, so x values 3 and 4 across two lines average to 3.
            int avgX = Stream.of(routeLinesScreenPoints)
                    .mapToInt((p) -> p.get(index).x)
                    .sum() / routeLinesScreenPoints.size();

            int avgY = Stream.of(routeLinesScreenPoints)
                    .mapToInt((p) -> p.get(index).y)
                    .sum() / routeLinesScreenPoints.size();
            Point avgP = new Point(avgX, avgY);
            averageP[index] = avgP;
        }

        double rstMin = Double.MAX_VALUE;
        int rstIndex = -1;
        int l = routeLinesScreenPoints.size();
        for (int i = 0; i < l; i++) {
            List<Point> points = routeLinesScreenPoints.get(i);
            // A line's score is the sum of squared pixel distances between its p-th point counted
            // from its end and averageP[p].
            double fc = Stream.range(0, averageP.length)
                    .mapToDouble((p) -> {
                        Point p1 = points.get(points.size() - p - 1);
                        Point p2 = averageP[p];
                        return Math.pow(p2.y - p1.y, 2) + Math.pow(p2.x - p1.x, 2);
                    }).sum();
            // The strict comparison keeps the earliest index on ties; -1 survives only when there
            // are no lines.
            if (fc < rstMin) {
                rstMin = fc;
                rstIndex = i;
            }
        }

        return rstIndex;
    }

    public void setDriverPosition(final EntityInfo entity) {
        if (entity == null) return;
        // Returns quietly until drawRouteLine has filled overlays.
        if (overlays.isEmpty()) return;

        // The entity goes to DriverUtil before any trimming, so this runs even when the trimming
        // below returns early.
        DriverUtil.getInstance(bMap).setDrivers(Arrays.asList(entity));

        final com.baidu.trace.model.LatLng position = entity.getLatestLocation().getLocation();

        // Reads getExtraInfo on each overlay; drawRouteLine and drawPolyline give a bundle to
        // every overlay they add.
        Optional<Overlay> op = Stream.of(overlays)
                .filter((p) -> {
                    String overlayType = p.getExtraInfo().getString("overlayType");
                    return OVERLAY_TYPE_LINE.equals(overlayType);
                })
                .findFirst();
        if (!op.isPresent()) return;

        String pointsJson = op.get().getExtraInfo().getString("points");
        // drawPolyline stored these points as JSON under "points"; decoding them gives the line's
        // current points.
        List<LatLng> polylinePoints = GsonHelper.fromJson(pointsJson, new TypeToken<List<LatLng>>() {
        });

        // Matching happens in screen pixels, so whether the driver lands on a segment depends on
        // the current zoom.
        Point target = bMap.getProjection().toScreenLocation(new LatLng(position.latitude, position.longitude));
        int nodeIndex = -1;
        int l = polylinePoints.size() - 1;
        // Finds the first segment i to i+1 whose screen-space span contains the driver's position
        // at the nearest pixel.
        for (int i = 0; i < l; i++) {
            Point start = bMap.getProjection().toScreenLocation(polylinePoints.get(i));
            Point end = bMap.getProjection().toScreenLocation(polylinePoints.get(i + 1));
            if (DriverRouteHolder.isPointInLine(target, start, end)) {
                nodeIndex = i;
                break;
            }
        }
        // -1 means no segment matched and 0 means the driver is still on the first segment; in
        // both cases nothing has been passed.
        if (nodeIndex <= 0) return;

        List<Overlay> nodes = Stream.of(overlays).filter((p) -> {
            String overlayType = p.getExtraInfo().getString("overlayType");
            return !OVERLAY_TYPE_LINE.equals(overlayType);
        }).toList();
        // For points A, B, C, D with the driver on B to C (nodeIndex 1), only markers at A are
        // removed; the marker at B stays.
        Stream.range(0, nodeIndex).forEach((p) -> {
            LatLng ll = polylinePoints.get(p);

            for (Overlay node : nodes) {
                Bundle nodeB = node.getExtraInfo();
                double lat = nodeB.getDouble("lat");
                double lng = nodeB.getDouble("lng");
                // The doubles are compared exactly, so a marker goes only when its stored
                // coordinates equal a decoded line point.
                if (lat == ll.latitude && ll.longitude == lng) {
                    node.remove();
                    overlays.remove(node);
                    break;
                }
            }
        });

        if (nodeIndex > polylinePoints.size() - 1) return;
        // The subList is a view of the decoded list, so inserting at 0 writes into it; in the
        // example above the new line is driver, C, D.
        List<LatLng> polylinePointsN = polylinePoints.subList(nodeIndex + 1, polylinePoints.size());
        polylinePointsN.add(0, new LatLng(position.latitude, position.longitude));
        // The new line is on the map and in overlays before the old line is removed.
        overlays.add(drawPolyline(polylinePointsN));
        op.get().remove();
        overlays.remove(op.get());
    }

    private void refreshCarIcon(LatLng position, float direct) {
        // Rotation uses 360 - direct, as the node markers do; z-index 20 keeps the car above nodes
        // (10) and the line (0).
        OverlayOptions driverOption = new MarkerOptions()
                .position(position)
                .icon(BitmapHelper.getDriverIcon())
                .rotate(360 - direct)
                .anchor(0.5f, 0.5f)
                .zIndex(20)
                .flat(true);
        // Only one car marker exists at a time; the previous one is removed before the new one is
        // added.
        if (driverMarker != null) driverMarker.remove();
        driverMarker = bMap.addOverlay(driverOption);
    }

    /**
     * @param isNeedZoom whether to fit the map to the drawn route
     */
    private void drawRouteLine(int index, boolean isNeedZoom) {
        // lastLinePoints holds the stored points of the drawn line, each step boundary once.
        lastLinePoints.clear();
        // index is valid for both lists because they are kept aligned.
        lastLinePoints.addAll(routeLinesPoints.get(index));

        DrivingRouteLine line = routeLines.get(index);
        List<Overlay> overlaysT = new ArrayList<>();
        List<DrivingRouteLine.DrivingStep> steps = line.getAllStep();
        // Unlike the stored points, this keeps every way point of each step, including the points
        // where one step meets the next.
        List<LatLng> wayPoints = new ArrayList<>();
        int l = steps.size();
        for (int i = 0; i < l; i++) {
            DrivingRouteLine.DrivingStep step = steps.get(i);

            List<LatLng> pointsT = step.getWayPoints();
            wayPoints.addAll(pointsT);

            MarkerOptions option = null;
            // draw entrance node anyway
            if (step.getEntrance() != null) {
                // A step with no way points still adds its entrance location, so the line passes
                // through it.
                if (pointsT.isEmpty()) wayPoints.add(step.getEntrance().getLocation());
                option = createNodeOptions(step.getEntrance().getLocation(), step.getDirection());
                Overlay entranceOverlay = bMap.addOverlay(option);
                // The bundle is copied onto the overlay so setDriverPosition can read its type and
                // its lat and lng.
                entranceOverlay.setExtraInfo(option.getExtraInfo());
                overlaysT.add(entranceOverlay);
                // Cleared so that the check below adds only an exit marker.
                option = null;
            }
            //draw exit node when is not last
            if (i < l - 1 && step.getExit() != null) {
                if (pointsT.isEmpty()) wayPoints.add(step.getExit().getLocation());
                option = createNodeOptions(step.getExit().getLocation(), step.getDirection());
            }
            if (option != null) {
                Overlay overlay = bMap.addOverlay(option);
                overlay.setExtraInfo(option.getExtraInfo());
                overlaysT.add(overlay);
            }
        }
        // The polyline is built after the markers, from the points collected across all steps.
        overlaysT.add(drawPolyline(wayPoints));
        if (isNeedZoom) adjustMapByPolygon(wayPoints);
        // The new overlays are drawn before the old ones are removed; overlaysT is added after
        // clearing, so clearOverlays only touches the previous drawing.
        clearOverlays();
        overlays.addAll(overlaysT);
    }

    public void setBound(Rect rect) {
        // Takes effect on the next zoom; passing null goes back to a plain bounds fit.
        boundRect = rect;
    }

    private Overlay drawPolyline(List<LatLng> points) {
        PolylineOptions polyline = new PolylineOptions()
                .points(points)
                .width(LINE_WIDTH)
                .dottedLine(false)
                .focus(false)
                .color(LINE_COLOR)
                .zIndex(0);
        Overlay overlay = bMap.addOverlay(polyline);
        Bundle b = new Bundle();
        b.putString("overlayType", OVERLAY_TYPE_LINE);
        // setDriverPosition reads this JSON back to find and trim the line.
        b.putString("points", GsonHelper.GSON.toJson(points));
        overlay.setExtraInfo(b);
        return overlay;
    }


    private void adjustMapByPolygon(List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds grow to include every point of the drawn route.
        Stream.of(points).forEach((p) -> builder.include(p));
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        // The rect's left, top, right and bottom are passed as the four int arguments after the
        // bounds.
        if (boundRect != null)
            mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build()
                    , boundRect.left
                    , boundRect.top
                    , boundRect.right
                    , boundRect.bottom);
        bMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * whether the target line is a part of the source line
     */
    private boolean isSubLine(List<LatLng> target, List<LatLng> srcPoints) {
        // A null list gives false; an empty target against an empty source falls through, and the
        // empty strings then match.
        if (target == null || srcPoints == null) return false;
        if (target.isEmpty() && !srcPoints.isEmpty()) return false;

        // Latitude and longitude are appended with no separator, and a substring test decides the
        // result. Example: source (1.0,2.0),(3.0,4.0) gives "1.02.03.04.0", and target [(3.0,4.0)]
        // gives "3.04.0", which is found.
        StringBuilder builder = new StringBuilder();
        Stream.of(srcPoints).forEach((p) -> {
            builder.append(p.latitude);
            builder.append(p.longitude);
        });
        String srcStr = builder.toString();
        builder.setLength(0);
        Stream.of(target).forEach((p) -> {
            builder.append(p.latitude);
            builder.append(p.longitude);
        });
        String targetStr = builder.toString();
        return srcStr.contains(targetStr);
    }

    private PolylineOptions createLineOptions(LatLng start, LatLng end) {
        Bundle b = new Bundle();
        // Stores the two endpoints under their own keys rather than a "points" JSON.
        b.putString("overlayType", OVERLAY_TYPE_LINE);
        b.putDouble("startLat", start.latitude);
        b.putDouble("startLng", start.longitude);
        b.putDouble("endLat", end.latitude);
        b.putDouble("endLng", end.longitude);

        PolylineOptions option = new PolylineOptions()
                .points(Arrays.asList(start, end))
                .width(LINE_WIDTH)
                .extraInfo(b)
                .dottedLine(false)
                .focus(false)
                .color(LINE_COLOR)
                .zIndex(0);
        return option;
    }

    private MarkerOptions createNodeOptions(LatLng position, int direction) {
        Bundle b = new Bundle();
        // The "marker" type keeps nodes out of the line lookup, and lat and lng are the values
        // setDriverPosition compares.
        b.putString("overlayType", "marker");
        b.putDouble("lat", position.latitude);
        b.putDouble("lng", position.longitude);

        return new MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .zIndex(10)
                .extraInfo(b)
                .rotate(360 - direction)
                .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_line_node.png"));
    }

    private List<Point> spitLine(Point start, Point end) {
        LatLng llS = bMap.getProjection().fromScreenLocation(start);
        LatLng llE = bMap.getProjection().fromScreenLocation(end);
        // The cast truncates, so 59 units of distance give a count of 2.
        int spitCount = (int) (DistanceUtil.getDistance(llS, llE) / SPIT_DELTA);
        // Segments shorter than 2 * SPIT_DELTA return just the two endpoints.
        if (spitCount <= 1) return Arrays.asList(start, end);

        int x1 = start.x, y1 = start.y;
        int x2 = end.x, y2 = end.y;

        if (x1 == x2) {
            // In the vertical case x is fixed and y moves in equal steps.
            double d = (double) (y2 - y1) / spitCount;
            List<Point> points = Stream.range(0, spitCount - 1)
                    .map((p) -> new Point(x1, (int) (y1 + p * d)))
                    .toList();
            points.add(end);
            return points;
        } else {
            // The slope-intercept form y = kx + b goes through start; x moves in equal steps and
            // each (int) cast truncates.
            double k = (double) (y2 - y1) / (x2 - x1);
            double b = y1 - x1 * k;
            double d = (double) (x2 - x1) / spitCount;

            // p runs from 0 to spitCount - 2. Example: start (0,0), end (8,4) and spitCount 4 give
            // d = 2 and points (0,0), (2,1), (4,2), then (8,4).
            List<Point> points = Stream.range(0, spitCount - 1)
                    .map((p) -> {
                        double x = x1 + p * d;
                        double y = k * x + b;
                        return new Point((int) x, (int) y);
                    })
                    .toList();
            points.add(end);
            return points;
        }
    }

    private void clearOverlays() {
        // Each overlay is removed from the map before the list is emptied.
        Stream.of(overlays).forEach((p) -> p.remove());
        overlays.clear();
    }

    public DrivingRouteLine getLastReturnLine() {
        return lastReturnLine;
    }

    public void setRouteTimes(int routeTimes) {
        // No range check here; addRouteLine wraps the counter only once it reaches capacity.
        this.routeTimes = routeTimes;
    }

    public void reset() {
        // Clears both route lists, the car marker and the drawn overlays together.
        setRouteTimes(0);
        routeLines.clear();
        routeLinesPoints.clear();
        lastReturnLine = null;
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
        clearOverlays();
    }

    private void pickStepsPoints(DrivingRouteLine line) {
        List<DrivingRouteLine.DrivingStep> steps = line.getAllStep();
        List<LatLng> points = new ArrayList<>();
        int l = steps.size();
        for (int i = 0; i < l; i++) {
            // Copied so that the step's own list is left as it is.
            List<LatLng> wayPoints = new ArrayList<>(steps.get(i).getWayPoints());
            // Drops the last point of each non-final step; the empty check keeps a step with no
            // points from throwing.
            if (i < l - 1 && !wayPoints.isEmpty()) wayPoints.remove(wayPoints.size() - 1);
            points.addAll(wayPoints);
        }
        routeLinesPoints.add(points);
    }

    private List<Point> toScreenPoints(DrivingRouteLine line) {
        List<DrivingRouteLine.DrivingStep> steps = line.getAllStep();
        List<Point> screenPoints = new ArrayList<>();
        int l = steps.size();
        for (int i = 0; i < l; i++) {
            List<LatLng> points = steps.get(i).getWayPoints();
            // The same unguarded removal as in decideRouteLine, made on the step's own list.
            if (i < l - 1) points.remove(points.size() - 1);
            screenPoints.addAll(Stream.of(points)
                    .map((p) -> bMap.getProjection().toScreenLocation(p))
                    .toList());
        }
        return screenPoints;
    }

    public static boolean isPointInPolygonLine(Point target, List<Point> points) {
        // A null input or fewer than two points gives false.
        if (points == null || target == null || points.size() < 2) return false;

        int l = points.size();
        for (int i = 0; i < l - 1; i++) {
            Point start = points.get(i);
            Point end = points.get(i + 1);
            // The target must lie on every segment. For (0,0), (2,0), (2,2), only (2,0) passes
            // both.
            if (!DriverRouteHolder.isPointInLine(target, start, end)) return false;
        }
        return true;
    }

    /**
     * 点是否在线段上
     */
    public static boolean isPointInLine(Point target, Point start, Point end) {
        int x = target.x, y = target.y;
        int x1 = start.x, y1 = start.y;
        int x2 = end.x, y2 = end.y;

        // Endpoints pass at once, before any slope is worked out.
        if (x == x1 && y == y1) return true;
        if (x == x2 && y == y2) return true;

        // A vertical segment has no slope, so x must match and y must fall within the span.
        if (x1 == x2) {
            if (x != x1) return false;
            if (Math.min(y1, y2) <= y && y <= Math.max(y1, y2)) return true;
            else return false;
        } else {
            // The second test solves for x from y and catches steep lines. For (0,0) to (1,4),
            // target (1,3) fails round(4) == 3 but passes round(0.75) == 1. For a horizontal
            // segment k is 0, so only the first test can decide.
            double k = (double) (y2 - y1) / (x2 - x1);
            double b = y1 - x1 * k;
            // The line is compared at the nearest integer pixel. For start (0,0) and end (4,2), (2,1)
            // passes, but (3,1) fails since the line gives 1.5 there.
            return (Math.round(k * x + b) == y || Math.round((y - b) / k) == x)
                    && Math.min(x1, x2) <= x && x <= Math.max(x1, x2)
                    && Math.min(y1, y2) <= y && y <= Math.max(y1, y2);
        }
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        // Values below 1 are ignored. A new capacity applies at the next add, which drops one
        // oldest route.
        if (capacity < 1) return;
        this.capacity = capacity;
    }
}
