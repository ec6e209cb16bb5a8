/*
 * Turns integer sample rate codes 0 through 10 into SampleRate values, using a fixed lookup map
 * built once at class load.
 */
package audio.dac.control;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps sample rate codes to their display names.
 */
public abstract class SampleRateTable {

    public static final Map<Integer, String> rates;

    static {
        Pair[] pairs = new Pair[]{
                new Pair<>(0, "PCM 44.1kHz"),
                new Pair<>(1, "PCM 48kHz"),
                new Pair<>(2, "PCM 88.2kHz"),
                new Pair<>(3, "PCM 96kHz"),
                new Pair<>(4, "PCM 176.4kHz"),
                new Pair<>(5, "PCM 192kHz"),
                new Pair<>(6, "PCM 352.8kHz"),
                new Pair<>(7, "PCM 384kHz"),
                new Pair<>(8, "DSD 64"),
                new Pair<>(9, "DSD 128"),
                new Pair<>(10, "DSD 256")
        };

        rates = MapsKt.mapOf(pairs);
    }

    public static final SampleRate fromCode(int code) {
        // Codes without an entry fall back to "Unknown". For example, fromCode(8) gives "DSD 64",
        // while fromCode(11) or fromCode(-1) gives "Unknown". Each call builds a fresh SampleRate.
        return new SampleRate(rates.getOrDefault(code, "Unknown"));
    }
}
