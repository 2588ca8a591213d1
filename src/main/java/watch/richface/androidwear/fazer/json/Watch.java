/*
 * Gson fills the private fields by reflection from the keys name and packageName; a missing key
 * leaves its field null.
 */
package watch.richface.androidwear.fazer.json;

/**
 * One watch face of the server's catalogue (/json.php), as Gson reads it.
 */
public class Watch {
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    /** The face's Google Play id. */
    public String getPackageName() {
        return packageName;
    }
}
