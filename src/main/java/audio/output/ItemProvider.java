/*
 * Fixed lookup from numeric format codes to display labels.
 */
package audio.output;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ItemProvider {
    public static final Map<Integer, String> sampleRates;

    static {
        // Each DoP and Native label is shared by two adjacent codes, such as 16 and 17 for DoP64;
        // codes outside the listed ones, like 10 to 15, are absent, so get returns null for them.
        sampleRates = MapsKt.mapOf(new Pair[]{new Pair(0, "44.1kHz"), new Pair(1, "48kHz"), new Pair(2, "88.2kHz"), new Pair(3, "96kHz"), new Pair(4, "176.4kHz"), new Pair(5, "192kHz"), new Pair(6, "352.8kHz"), new Pair(7, "384kHz"), new Pair(8, "705.6kHz"), new Pair(9, "768kHz"), new Pair(16, "DoP64"), new Pair(17, "DoP64"), new Pair(18, "DoP128"), new Pair(19, "DoP128"), new Pair(20, "DoP256"), new Pair(21, "DoP256"), new Pair(32, "Native64"), new Pair(33, "Native64"), new Pair(34, "Native128"), new Pair(35, "Native128"), new Pair(36, "Native256"), new Pair(37, "Native256"), new Pair(38, "Native512"), new Pair(39, "Native512")});
    }
}
