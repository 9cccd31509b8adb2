package com.melvivio.nfilter;

/**
 * 숫자를 스트링으로 변환.
 */
public class NumberFormatter {

    /**
     * 생성자.
     */
    public NumberFormatter() {
    }

    /**
     * 10 미만의 숫자인 경우 접두 문자열을 붙여서 반환하도록 한다.
     *
     * @param number 숫자.
     * @return 변환된 String.
     */
    public String formatWithLeadingZero(int number) {
        StringBuilder builder = new StringBuilder();

        if (number < 10) {
            builder.append(ProcessGuard.decodeString("")).append(number);
        } else {
            builder.append(number).append("");
        }

        return builder.toString();
    }
}
