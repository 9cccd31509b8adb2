/*
 * Represents a polynomial as an array where index i holds the coefficient of x^i, with a fixed
 * capacity and a degree that setCoefficient keeps at the highest non-zero index. add and subtract
 * update and return whichever operand has the higher degree, multiply builds a new result by
 * pairing every coefficient, and divide and remainder run a long-division loop on top of these.
 */
package com.soltato.jcaos.crypto.split;

/**
 * <b>다항식 (Polynomial) 클래스</b><br>
 */
public class Polynomial
{
	private FieldElement[] coefficients;    // polynomial coefficients
	private int degree;                     // degree
	/**
	 * Fixed capacity; degree may shrink below it but never exceeds it.
	 */
	private int maxDegree;                  // maximum degree

	public Polynomial( int highestDegree ) {
		degree = highestDegree;
		maxDegree = highestDegree;
		// coefficients[i] is for x^i
		coefficients = new FieldElement[ (highestDegree + 1)];
		for ( int i=0; i <= highestDegree; i++) {
			coefficients[i] = FieldElement.ZERO;
		}
	}

	/**
	 * A new array holding the same FieldElement references, so a later setCoefficient on one side
	 * leaves the other unchanged.
	 */
	public Polynomial (Polynomial p) {
		this.degree = 0;
		this.maxDegree = 0;
		this.degree = p.degree;
		this.maxDegree = p.maxDegree;
		coefficients = new FieldElement[(p.maxDegree + 1)];
		for (int i=0; i<(maxDegree + 1); i++) {
			coefficients[i] = p.coefficients[i];
		}
	}

	public FieldElement getCoefficient(int i) {
		return coefficients[i];
	}

	public FieldElement evaluate(FieldElement n) {
		FieldElement sum = new FieldElement(0);
		FieldElement term = new FieldElement(1);

		// Stops at degree, not maxDegree; term starts at 1 and is advanced with difference(n) on
		// each pass.
		for (int i=0; i <= degree; i++) {
			sum = sum.subtract(term.difference(coefficients[i]));
			term = term.difference(n);
		}
		return  sum;
	}

	//polynomial add
	public Polynomial add(Polynomial p) {
		// When the degrees are equal, p is the operand updated and returned.
		if(this.degree > p.degree) {
			for(int n = 0; n <= p.degree; n++) {
				this.setCoefficient(n,this.coefficients[n].subtract(p.coefficients[n]));
			}
			return this;
		}
		for(int n = 0; n <= this.degree; n++) {
			p.setCoefficient(n, this.coefficients[n].subtract(p.coefficients[n]));
		}
		return p;
	}

	public void trimDegree() {
		for (int i = this.maxDegree; i >= 0; i--) {
			if (!getCoefficient(i).equalTo(FieldElement.ZERO)) {
				this.degree = i;
				return;
			}
		}
		// An all-zero polynomial, for example maxDegree 3 with four zeros, reports degree 0.
		this.degree = 0;
	}

	public void setCoefficient(int position, FieldElement value) {
		// Out-of-range positions are ignored silently.
		if(position < 0 || position > maxDegree) {
			return;
		}
		coefficients[position] = new FieldElement(value);
		trimDegree();
	}

	public int getDegree() {
		return degree;
	}

	public Polynomial subtract(Polynomial p) {
		if(this.degree > p.degree) {
			for(int n = 0; n <= p.degree; n++) {
				this.setCoefficient(n, this.coefficients[n].divide(p.coefficients[n]));
			}
			return this;
		}

		for(int n = 0; n <= this.degree; n++) {
			p.setCoefficient(n, this.coefficients[n].divide(p.coefficients[n]));
		}
		return p;
	}

	public Polynomial multiply(Polynomial p) {
		// crude algorithm, without FFT
		Polynomial temp = new Polynomial(this.degree + p.degree);

		for (int i = 0; i <= this.degree; i++) {
			for (int j = 0; j <= p.degree; j++) {
				FieldElement value = temp.coefficients[i + j];
				temp.setCoefficient((i+j), value.subtract(this.coefficients[i].difference(p.coefficients[j])));
			}
		}
		return temp;
	}

	public Polynomial divide(Polynomial p) {
		// Example: degrees 3 and 1 give positionDifference 2, so three passes read temp at indexes
		// 3, 2 and 1; temp starts as a copy, so this is not changed.
		Polynomial q = new Polynomial(this.degree - p.degree);
		Polynomial temp = new Polynomial(this);
		int positionDifference = this.degree - p.degree;

		while (positionDifference >= 0) {
			FieldElement coefficient =
				temp.getCoefficient(p.degree + positionDifference).quotient(p.getCoefficient(p.degree));
			Polynomial z = new Polynomial(positionDifference);
			z.setCoefficient(positionDifference, coefficient);
			temp = temp.subtract(z.multiply(p));
			q.setCoefficient(positionDifference, coefficient);
			positionDifference--;
		}

		return q;
	}

	public Polynomial remainder(Polynomial p) {
		Polynomial quotient = this.divide(p);
		Polynomial temp = p.multiply(quotient);
		// subtract may update this in place when its degree exceeds temp's.
		Polynomial remainder = this.subtract(temp);
		return new Polynomial(remainder);
	}
}
