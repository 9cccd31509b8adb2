/*
 * Checks polynomial division over GF(2^8): the product of x + 1 and x + 2 divided by x + 1 must
 * give back x + 2.
 */
package com.soltato.jcaos.crypto.split

import org.junit.Assert.assertEquals
import org.junit.Test

class PolynomialTest {

    @Test(timeout = 5000)
    fun divideGivesQuotient() {
        // (x + 1)(x + 2) = x^2 + 3x + 2 in GF(2^8)
        val dividend = Polynomial(2)
        dividend.setCoefficient(0, FieldElement(2))
        dividend.setCoefficient(1, FieldElement(3))
        dividend.setCoefficient(2, FieldElement(1))
        val divisor = Polynomial(1)
        divisor.setCoefficient(0, FieldElement(1))
        divisor.setCoefficient(1, FieldElement(1))

        // Coefficient index is the power of x, so the expected x + 2 reads as 2 at index 0 and 1
        // at index 1.
        val quotient = dividend.divide(divisor)

        assertEquals(2, quotient.getCoefficient(0).intValue())
        assertEquals(1, quotient.getCoefficient(1).intValue())
    }
}
