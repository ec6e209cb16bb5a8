/*
 * Holds a table from Placement ordinal to the case number a switch uses, built once when the class
 * loads.
 */
package layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] orientationMapping = new int[Orientation.values().length];
        try {
            orientationMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientationMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] placementMapping = new int[Placement.values().length];
        try {
            // Ordinals 0, 1 and 2 map to cases 1, 2 and 3; an entry left at 0 matches no case.
            placementMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placementMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placementMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = placementMapping;
    }
}
