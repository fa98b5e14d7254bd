/*
 * Built with the + operator, so concat("a", null) gives "anull".
 */
package strings;

/** Joins two strings; a null piece reads "null", as in string concatenation. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
