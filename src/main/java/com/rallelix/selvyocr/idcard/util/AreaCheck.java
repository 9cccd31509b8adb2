/*
 * Decides whether two polygons, each a flat array of alternating x and y coordinates, overlap by
 * more than 85% of both areas. check asks getIntersectionPoints for the overlap outline. That
 * outline is built from edge crossings found by calc_intersection and from vertices that
 * isInPolygon places inside the other polygon, then sorted by angle around their mean with
 * VectorComparator. The calcPolygonArea overloads measure that outline and both inputs with the
 * shoelace formula. No state is kept between calls.
 */
package com.rallelix.selvyocr.idcard.util;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AreaCheck {

    private static final String TAG = "AREA_CHECK";
    /**
     * Compared with the absolute value of an int, so only a zero denominator, from parallel or
     * collinear segments, falls below it.
     */
    private static final double intersection_epsilon = 1e-30;
    /**
     * Shoelace sum in which j trails i and starts at the last vertex, closing the outline. For
     * (0,0),(10,0),(10,10),(0,10) the terms are 0, 0, -200 and 0; -200 / 2 = -100, so the result
     * is 100. Halving truncates before the absolute value is taken, and an empty array gives 0.
     */
    private static int calcPolygonArea(int[] vertices){
        int total = 0;

        for (int i = 0, l=vertices.length/2, j=l-1; i<l; j=i, i++) {
            total += (vertices[j*2]+ vertices[i*2]) *
                    (vertices[j*2+1] - vertices[i*2+1]);
        }
        return Math.abs(total/2);
    }

    private static int calcPolygonArea(ArrayList<Point> vertices){
        int total = 0;

        for (int i = 0, l=vertices.size(), j=l-1; i<l; j=i, i++) {
            total += (vertices.get(j).x + vertices.get(i).x) *
                    (vertices.get(j).y - vertices.get(i).y);
        }
        return Math.abs(total/2);
    }

    private static boolean checkInLine(int p_x, int p_y, int x1, int y1, int x2, int y2){
        int x_min = Math.min(x1, x2);
        int x_max = Math.max(x1, x2);
        int y_min = Math.min(y1, y2);
        int y_max = Math.max(y1, y2);
        return x_min <= p_x && p_x <= x_max && y_min <= p_y && p_y <= y_max;
    }

    /**
     * Crosses segment AB with segment CD: t1 is the fraction along AB, and the point is truncated
     * to ints and kept only if it lies inside both segments' bounding boxes. For A(0,0), B(10,10),
     * C(0,10), D(10,0) the ratio is -100 / -200 = 0.5, giving (5,5).
     */
    private static int[] calc_intersection(int ax, int ay, int bx, int by, int cx, int cy, int dx, int dy){
        int numerator = (ay - cy) * (dx - cx) - (ax - cx) * (dy - cy);
        int denominator = (bx-ax)*(dy-cy) - (by-ay)*(dx-cx);

        if(Math.abs(denominator) < intersection_epsilon){
            return null;
        }

        float t1 = (float) numerator / (float) denominator;
        int p_x = (int) (ax + t1*(bx-ax));
        int p_y = (int) (ay + t1*(by-ay));

        boolean check_line1 = checkInLine(p_x, p_y, ax, ay, bx, by);
        boolean check_line2 = checkInLine(p_x, p_y, cx, cy, dx, dy);

        if(check_line1 && check_line2){
            return new int[]{p_x, p_y};
        } else {
            return null;
        }
    }

    /**
     * Even-odd test: a horizontal segment from x = -1000 to the point is crossed with each edge,
     * and an odd count of distinct crossings means inside, so the polygon must lie right of -1000.
     * For the square (0,0),(10,0),(10,10),(0,10) and the point (5,5), only edge (0,10)-(0,0)
     * crosses, at (0,5), so the result is true.
     */
    private static boolean isInPolygon(int x, int y, int[] vertices){
        Point ps = new Point(-1000, y);
        Point pg = new Point(x,y);
        ArrayList<Point> calcCrossPoint = new ArrayList<>();
        for(int i = 0 ; i < vertices.length/2 ; i++){
            int[] calcRet = null;
            // A point lying on this vertex or on the next one records itself, and the duplicate
            // removal below then counts it once.
            if(x == vertices[i*2] && y == vertices[i*2+1]){
                calcRet = new int[]{x, y};
            } else if(!(vertices[((i+1)*2)%vertices.length] == x && vertices[((i+1)*2)%vertices.length + 1] == y)) {
                calcRet = calc_intersection(ps.x, ps.y,
                        pg.x, pg.y, vertices[i * 2], vertices[i * 2 + 1],
                        vertices[((i + 1) * 2) % vertices.length],
                        vertices[((i + 1) * 2) % vertices.length + 1]);
                // A crossing exactly at the point means the point lies on this edge, so the
                // crossing is dropped.
                if (calcRet != null && calcRet[0] == x && calcRet[1] == y) {
                    calcRet = null;
                }
            }else{
                calcRet = new int[]{x, y};
            }

            if(calcRet != null){

                Point calcPoint = new Point(calcRet[0], calcRet[1]);
                boolean isExist = false;
                for(Point point : calcCrossPoint){
                    if(calcPoint.equals(point)){
                        isExist = true;
                        break;
                    }
                }
                if(!isExist){
                    calcCrossPoint.add(calcPoint);
                }
            }
        }

        return calcCrossPoint.size()%2 != 0;

    }

    /**
     * Adds every edge-pair crossing, then old vertices inside cur_pts, then cur vertices inside
     * old_pts, without removing duplicates. Their integer mean is the sort pivot; for convex
     * inputs the overlap is convex with the mean inside it, so angular order traces its boundary
     * for calcPolygonArea.
     */
    private static ArrayList<Point> getIntersectionPoints(int[] old_pts, int[] cur_pts){
        ArrayList<Point> intersection_points = new ArrayList<>();
        Point center = new Point(0,0);
        for(int i = 0 ; i < old_pts.length/2 ; i++){
            // check line crossing point
            for(int j = 0 ; j < cur_pts.length/2 ; j++){
                int[] intersection = calc_intersection(
                        old_pts[i*2],
                        old_pts[i*2+1],
                        old_pts[((i+1)*2)%old_pts.length],
                        old_pts[((i+1)*2)%old_pts.length+1],
                        cur_pts[j*2],
                        cur_pts[j*2+1],
                        cur_pts[((j+1)*2)%cur_pts.length],
                        cur_pts[((j+1)*2)%cur_pts.length+1]
                );
                if(intersection != null){
                    Point point = new Point(intersection[0], intersection[1]);
                    intersection_points.add(point);
                    center.x += point.x;
                    center.y += point.y;
                }
            }
        }

        // check old point inclusion
        for(int i = 0 ; i < old_pts.length/2 ; i++){
            Point point = new Point(old_pts[i*2], old_pts[i*2+1]);
            if(isInPolygon(point.x, point.y, cur_pts)){
                intersection_points.add(point);
                center.x += point.x;
                center.y += point.y;
            }
        }

        // check current point inclusion
        for(int i = 0 ; i < cur_pts.length/2 ; i++){
            Point point = new Point(cur_pts[i*2], cur_pts[i*2+1]);
            if(isInPolygon(point.x, point.y, old_pts)) {
                intersection_points.add(point);
                center.x += point.x;
                center.y += point.y;
            }
        }

        if(intersection_points.size() > 0){
            center.x /= intersection_points.size();
            center.y /= intersection_points.size();

            Collections.sort(intersection_points, new VectorComparator(center));
        }

        return intersection_points;
    }

    /**
     * True only for non-null inputs whose overlap has at least four points and covers over 85% of
     * each area. An overlap of 9000 against areas of 10000 and 9500 gives 0.90 and about 0.947,
     * which passes; 8000 against 10000 gives 0.80, which fails.
     */
    public static boolean check(int[] old_pts, int[] cur_pts){
        if(old_pts != null && cur_pts != null){

            ArrayList<Point> intersection = getIntersectionPoints(old_pts, cur_pts);
            if(intersection != null && intersection.size() > 3 ){
                int intersectionSize = calcPolygonArea(intersection);
                RalleLixLog.d(TAG, String.format("IntersectionSize : %d", intersectionSize));
                int area1 = calcPolygonArea(old_pts);
                int area2 = calcPolygonArea(cur_pts);
                // A zero input area yields Infinity for a non-zero overlap, which passes, or NaN
                // for a zero overlap, which fails.
                float rate1 = (float)intersectionSize / (float) area1;
                float rate2 = (float)intersectionSize / (float) area2;

                RalleLixLog.d(TAG, "Intersection" + " 1 : " + rate1 + ", 2 : " + rate2);

                boolean check = rate1 > 0.85f && rate2 > 0.85f;
                if(!check){
                    StringBuilder old = new StringBuilder("Old : ");
                    StringBuilder cur = new StringBuilder(" Cur : ");
                    // Reads eight entries from each array, so shorter arrays throw
                    // ArrayIndexOutOfBoundsException here.
                    for(int i = 0 ; i < 8 ; i++){
                        old.append(old_pts[i]).append(", ");
                        cur.append(cur_pts[i]).append(", ");
                    }
                    RalleLixLog.d(TAG, old.toString() + cur.toString());
                }

                return check;
            }else{
                return false;
            }
        } else {
            RalleLixLog.e(TAG, "Point info is null");
            return false;
        }

    }

    /**
     * Sorts by descending atan2 angle around center; the direction does not matter because
     * calcPolygonArea takes the absolute value.
     */
    public static class VectorComparator implements Comparator<Point> {

        private Point center;

        private VectorComparator(Point center){
            this.center = center;
        }

        @Override
        public int compare(Point point, Point t1) {
            double val_1 = Math.atan2(point.y - center.y, point.x - center.x);
            double val_2 = Math.atan2(t1.y - center.y, t1.x - center.x);

            if(val_1 < val_2){
                return 1;
            } else if(val_2 < val_1) {
                return -1;
            } else {
                return 0;
            }

        }
    }

}
