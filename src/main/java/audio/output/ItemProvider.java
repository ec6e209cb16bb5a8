package audio.output;

import v9.g_2;

import w9.w_2;

public abstract class ItemProvider {
    public static final Object sampleRates;

    static {
        // Codes 0 to 9 label sample rates, 16 to 21 DoP and 32 to 39 Native. Each DoP and Native
        // label is shared by two adjacent codes.
        sampleRates = w_2.N(new g_2[]{new g_2(0, "44.1kHz"), new g_2(1, "48kHz"), new g_2(2, "88.2kHz"), new g_2(3, "96kHz"), new g_2(4, "176.4kHz"), new g_2(5, "192kHz"), new g_2(6, "352.8kHz"), new g_2(7, "384kHz"), new g_2(8, "705.6kHz"), new g_2(9, "768kHz"), new g_2(16, "DoP64"), new g_2(17, "DoP64"), new g_2(18, "DoP128"), new g_2(19, "DoP128"), new g_2(20, "DoP256"), new g_2(21, "DoP256"), new g_2(32, "Native64"), new g_2(33, "Native64"), new g_2(34, "Native128"), new g_2(35, "Native128"), new g_2(36, "Native256"), new g_2(37, "Native256"), new g_2(38, "Native512"), new g_2(39, "Native512")});
    }
}
