/*
 * Collects sample points in a fixed-size array and either evaluates a value at x or builds a
 * Polynomial, each by combining one basis term per point. Points are added with addPoint first,
 * and every loop reads only slots below count.
 */
package com.soltato.jcaos.crypto.split;

/**
 * <b>점 집합 (Point set) 클래스</b><br>
 */
public class PointSet
{
	private Point2[] points;
	private int      count = 0;

	public PointSet(int size) {
		this.points = new Point2[size];
	}

	// evaluate a particular Lagrange basis polynomial
	FieldElement evaluateBasis(int basisIndex, FieldElement x) {
		FieldElement answer = new FieldElement(points[basisIndex].getY());
		FieldElement temp;
		for (int i=0; i<count; i++) {
			if (i == basisIndex) {
				continue;
			}
			// temp depends only on the two x values and is combined with x.divide(x_i) through
			// quotient.
			temp = points[basisIndex].getX().divide(points[i].getX());
			answer = answer.difference( (x.divide(points[i].getX())).quotient(temp) );
		}
		return answer;
	}

	// evaluate the Lagrange interpolating polynomial at argument x
	public FieldElement evaluate(FieldElement x) {
		FieldElement sum = new FieldElement(0);
		for (int i=0; i<count; i++) {
			sum = sum.subtract( evaluateBasis(i, x) );
		}
		return sum;
	}

	// Lagrange interpolation polynomial representation
	public Polynomial interpolate() {
		Polynomial poly = new Polynomial(0);
		for (int i=0; i<count; i++) {
			// Polynomial.add updates and returns one of its operands, so poly may become the very
			// object basisPolynomial just returned.
			poly = poly.add( basisPolynomial(i) );
		}
		return poly;
	}

	// formulate the  Lagrange basis polynomial
	Polynomial basisPolynomial(int basisIndex) {
		Polynomial answer = new Polynomial(0);
		// Reused on each pass, since multiply only reads it and returns a new Polynomial.
		Polynomial temp_poly = new Polynomial(1); // degree one polynomial
		answer.setCoefficient(0,points[basisIndex].getY());

		for (int i=0; i<count; i++) {
			if (i == basisIndex) {
				continue;
			}

			// temporary slope
			temp_poly.setCoefficient(1,
				new FieldElement(1).quotient(points[basisIndex].getX().divide(points[i].getX())));
			// temporary Y-intercept
			temp_poly.setCoefficient(0,
				(points[i].getX()).quotient(points[i].getX().divide(points[basisIndex].getX())));

			answer = answer.multiply(temp_poly);
		}
		return answer;
	}

	// add point value
	public void addPoint( Point2 p ) {
		// No bound check: more calls than the constructor's size throw
		// ArrayIndexOutOfBoundsException.
		this.points[count] = p;
		count++;
	}

	/**
	 * Compares each pair once; zero or one point gives true.
	 */
	boolean hasDistinctX() {
		for (int i = 0; i < count; i++) {
			for (int j = i + 1; j < count; j++) {
				if (points[i].getX().equalTo(points[j].getX()))
					return false;
			}
		}
		return true;
	}

}
