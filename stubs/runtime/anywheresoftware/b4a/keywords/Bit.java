// Stand-in for the B4A runtime class Bit: bitwise keywords.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
