// Stand-in for com.dalvebex.idcr.data.Point (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.data;

public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
