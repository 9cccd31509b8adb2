/*
 * Holds a pair of FieldElement coordinates and combines two points component by component, each
 * operation building a new Point2 from the matching coordinates of this point and the argument. No
 * method reassigns the fields after construction.
 */
package com.soltato.jcaos.crypto.split;

/**
 * <b>점 (Point) 클래스</b><br>
 */
public class Point2
{
	public static Point2 ZERO = new Point2(FieldElement.ZERO, FieldElement.ZERO);

	private FieldElement xValue = FieldElement.ZERO;
	private FieldElement yValue = FieldElement.ZERO;

	public Point2() {
	}

	public Point2(FieldElement x, FieldElement y) {
		this.xValue = x;
		this.yValue = y;
	}

	//point copy
	public Point2 (Point2 pt) {
		// Only the two FieldElement references are copied, so the copy and pt share the same
		// coordinate objects.
		this.xValue = pt.xValue;
		this.yValue = pt.yValue;
	}

	// get X value
	public FieldElement getX() {
		return xValue;
	}

	public Point2 add(Point2 p) {
		return new Point2(this.getX().add(p.getX()), this.getY().add(p.getY()));
	}

	// get Y value
	public FieldElement getY() {
		return yValue;
	}

	public Point2 multiply(Point2 p) {
		return new Point2(this.getX().multiply(p.getX()), this.getY().multiply(p.getY()));
	}

	public Point2 subtract(Point2 p) {
		return new Point2(this.getX().subtract(p.getX()), this.getY().subtract(p.getY()));
	}

	public Point2 divide(Point2 p) {
		return new Point2(this.getX().divide(p.getX()), this.getY().divide(p.getY()));
	}

	public Point2 difference(Point2 p) {
   		return new Point2(this.getX().difference(p.getX()), this.getY().difference(p.getY()));
	}

	public Point2 quotient(Point2 p) {
		return new Point2(this.getX().quotient(p.getX()), this.getY().quotient(p.getY()));
	}

	/**
	 * Compares with FieldElement.equalTo; equals is not overridden, so Object.equals and hashCode
	 * still work by identity.
	 */
	public boolean equalsPoint(Point2 p) {
		return this.getX().equalTo(p.getX()) && this.getY().equalTo(p.getY());
	}
}
