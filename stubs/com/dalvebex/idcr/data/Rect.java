// Stand-in for com.dalvebex.idcr.data.Rect (Dalvebex ID-card recognition SDK, not on any public registry): a quadrilateral the engine reports.
package com.dalvebex.idcr.data;

public class Rect {
    public Point lt, rightTop, rb, leftBottom;

    public Rect() {
    }

    public Rect(Point leftTop, Point rightTop, Point rightBottom, Point leftBottom) {
        this.lt = leftTop;
        this.rightTop = rightTop;
        this.rb = rightBottom;
        this.leftBottom = leftBottom;
    }
}
