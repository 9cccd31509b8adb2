/*
 * Console helpers for debugging: printing byte arrays as comma-separated signed decimals, and
 * null-or-empty checks for strings and lists.
 */
package app.util;

import java.util.List;

public class DebugLogger {
    private static final int BYTES_PER_LINE = 16;
    public static void printBytes(String title, byte[] input) {
        printBytes(title, input, BYTES_PER_LINE);
    }
    /**
     * Starts a new line after every newline values, 16 by default. A newline of 0 or less puts
     * each value on its own line. The final println ends the last line.
     */
    public static void printBytes(String title, byte[] input, int newline) {
        System.out.println(title);
        if (input != null) {
            int length = input.length;
            int howMany = newline;
            for (int i = 0; i < length; i++) {
                System.out.print(input[i] + ",");
                howMany--;
                if (howMany < 1) {
                    System.out.println("");
                    howMany = newline;
                }
            }
        } else {
            System.out.println("Byte Array is null.");
        }
        System.out.println("");
    }
    public static boolean isEmpty(String target) {
        return (target == null || target.isEmpty());
    }
    public static boolean isEmpty(List target) {
        return (target == null || target.isEmpty());
    }
}
