/*
 * Keeps one string in a static field, overwritten on each setValue call.
 */
package hit.postres.content;

@SuppressWarnings("UnusedDeclaration")
public class SelectedKey {

    private static String VALUE;

    public static void setValue(String newValue) {
        VALUE = newValue;
    }

}
