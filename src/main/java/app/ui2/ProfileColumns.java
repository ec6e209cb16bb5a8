package app.ui2;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import profile.DongleProfile;

/**
 * The Profile table's column work, moved out of the merged MultiHelper: the list converters
 * (List<Byte> to "1,2,3" and back) and the 23-column INSERT binder.
 */
public final class ProfileColumns {

    // Joined with "," alone, the separator that parseByteList splits at.
    public static String listToString(List list) {
        ka.k_2.e(list, "list");
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }

    // Splits str at commas and parses each part as a byte; parts that are no valid byte become 0.
    public static ArrayList parseByteList(String str) {
        ka.k_2.e(str, "str");
        String[] delimiters = {","};
        String delimiter = delimiters[0];
        List parts;
        int index = StringsKt.indexOf(str, delimiter, 0, false);
        if (index != -1) {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(str.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = StringsKt.indexOf(str, delimiter, start, false);
            } while (index != -1);
            pieces.add(str.subSequence(start, str.length()).toString());
            parts = pieces;
        } else {
            parts = Collections.singletonList(str.toString());
        }
        ArrayList bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (List<String>) parts) {
            ka.k_2.e(part, "<this>");
            CharsKt.checkRadix(10);
            int length = part.length();
            Integer parsed;
            parse: {
                invalid: {
                    if (length != 0) {
                        int result = 0;
                        char first = part.charAt(0);
                        int compared = ka.k_2.f(first, 48);
                        int limit = -2147483647;
                        int position;
                        int negative;
                        if (compared < 0) {
                            position = 1;
                            if (length == 1) {
                                break invalid;
                            }
                            if (first != '+') {
                                if (first != '-') {
                                    break invalid;
                                }
                                limit = Integer.MIN_VALUE;
                                negative = 1;
                            } else {
                                negative = 0;
                            }
                        } else {
                            negative = 0;
                            position = 0;
                        }
                        // The value is accumulated as a negative number to cover Integer.MIN_VALUE.
                        int multiplyLimit = -59652323;
                        while (true) {
                            if (position >= length) {
                                if (negative != 0) {
                                    parsed = result;
                                    break parse;
                                }
                                parsed = -result;
                                break parse;
                            }
                            int digit = Character.digit((int) part.charAt(position), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < multiplyLimit) {
                                if (multiplyLimit != -59652323) {
                                    break;
                                }
                                multiplyLimit = limit / 10;
                                if (result < multiplyLimit) {
                                    break;
                                }
                            }
                            int multiplied = result * 10;
                            if (multiplied < limit + digit) {
                                break;
                            }
                            result = multiplied - digit;
                            position++;
                        }
                    }
                }
                parsed = null;
            }
            int intValue;
            Byte value;
            if (parsed != null && (intValue = parsed) >= -128 && intValue <= 127) {
                value = (byte) intValue;
            } else {
                value = null;
            }
            bytes.add(Byte.valueOf(value != null ? value.byteValue() : (byte) 0));
        }
        return bytes;
    }

    public void bind(SQLiteStatement value, Object obj) {
        DongleProfile entity = (DongleProfile) obj;
        ka.k_2.e(value, "statement");
        ka.k_2.e(entity, "entity");
        value.bindLong(1, entity.id);
        value.bindText(2, entity.name);
        value.bindLong(3, entity.vendorId);
        value.bindLong(4, entity.productId);
        value.bindLong(5, entity.channelBalance);
        value.bindLong(6, entity.dacModeId);
        value.bindLong(7, entity.displayBrightness);
        value.bindLong(8, entity.displayTimeout);
        value.bindLong(9, entity.filterId);
        value.bindText(10, listToString(entity.filterIds));
        value.bindLong(11, entity.gainId);
        value.bindLong(12, entity.hidModeId);
        value.bindLong(13, entity.indicatorStateId);
        value.bindLong(14, entity.isDisplayInvertEnabled ? 1L : 0L);
        value.bindLong(15, entity.isHardwareMuteEnabled ? 1L : 0L);
        value.bindLong(16, entity.isSpdifOutEnabled ? 1L : 0L);
        value.bindLong(17, entity.isStandbyEnabled ? 1L : 0L);
        value.bindText(18, listToString(entity.masterClockDividersDsdIds));
        value.bindText(19, listToString(entity.masterClockDividersPcmIds));
        value.bindDouble(20, entity.volumeLevel);
        value.bindDouble(21, entity.volumeLevelMax);
        value.bindDouble(22, entity.volumeLevelMin);
        value.bindLong(23, entity.volumeModeId);
    }
}
