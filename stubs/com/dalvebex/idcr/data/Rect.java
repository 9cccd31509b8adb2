// Stand-in for com.dalvebex.idcr.data.Rect (Dalvebex ID-card recognition SDK, not on any public registry): a quadrilateral the engine reports.
package com.dalvebex.idcr.data;

public class Rect {
    public Point leftTop, rightTop, rightBottom, leftBottom;

    public Rect() {
    }

    public Rect(Point leftTop, Point rightTop, Point rightBottom, Point leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }
}
