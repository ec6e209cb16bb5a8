/*
 * Converts the Profile table's list columns to text and back, and binds a profile's fields to an
 * insert statement. listToString writes a list as comma-separated text, and parseByteList splits
 * such text at each comma and parses every piece as a byte, so "1,2,3" reads back as [1, 2, 3].
 * bind casts the object to DongleProfile and binds its fields by position, passing the three list
 * fields through listToString.
 */
package app.ui2;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import profile.DongleProfile;

/**
 * The Profile table's column work: the list converters (List<Byte> to "1,2,3" and back) and the
 * 23-column INSERT binder.
 */
public final class ProfileColumns {

    // Joined with "," alone, the separator that parseByteList splits at.
    public static String listToString(List<?> list) {
        // A limit of -1 means no truncation, so "..." never appears, and each element is written
        // with its toString. An empty list gives the empty string, which parseByteList reads back
        // as a single 0.
        Intrinsics.checkNotNullParameter(list, "list");
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }

    // Splits str at commas and parses each part as a byte; parts that are no valid byte become 0.
    public static ArrayList<Byte> parseByteList(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        String delimiter = ",";
        List<String> parts;
        // With no comma, the whole string is the only part; otherwise each part ends just before a
        // comma, and the next one starts right after it.
        int index = StringsKt.indexOf(str, delimiter, 0, false);
        if (index != -1) {
            ArrayList<String> pieces = new ArrayList<>(10);
            int start = 0;
            do {
                // Consecutive commas give an empty part, so "4,,7" splits into "4", "" and "7".
                pieces.add(str.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = StringsKt.indexOf(str, delimiter, start, false);
            } while (index != -1);
            // The text after the last comma is always added, so a trailing comma adds an empty
            // last part.
            pieces.add(str.subSequence(start, str.length()).toString());
            parts = pieces;
        } else {
            parts = Collections.singletonList(str);
        }
        ArrayList<Byte> bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            Intrinsics.checkNotNullParameter(part, "<this>");
            CharsKt.checkRadix(10);
            int length = part.length();
            Integer parsed;
            parse: {
                invalid: {
                    if (length != 0) {
                        int result = 0;
                        char first = part.charAt(0);
                        int compared = Intrinsics.compare(first, 48);
                        int limit = -Integer.MAX_VALUE;
                        int position;
                        int negative;
                        // A first character ordered below 48 can only be a sign here. "+" is
                        // stepped over, while "-" marks the result negative and widens limit to
                        // Integer.MIN_VALUE. Any other character, or a sign standing alone, is
                        // invalid.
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
                                // The negative accumulator is returned as it is after a minus sign
                                // and negated otherwise. For example, "-5" ends with result -5,
                                // and "12" passes through -1 and -12 before returning 12.
                                if (negative != 0) {
                                    parsed = result;
                                    break parse;
                                }
                                parsed = -result;
                                break parse;
                            }
                            int digit = Character.digit(part.charAt(position), 10);
                            // Any non-digit, as in "1a", makes the whole part invalid.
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
                            // Subtracting digit must not pass limit, or the value would overflow
                            // an int; in that case the part is invalid.
                            if (multiplied < limit + digit) {
                                break;
                            }
                            result = multiplied - digit;
                            position++;
                        }
                    }
                }
                // Every break out of the parsing lands here and leaves parsed null, as does an
                // empty part.
                parsed = null;
            }
            int intValue;
            Byte value;
            // Only -128 to 127 fit, so "200" parses but is stored as 0, just like an invalid part.
            if (parsed != null && (intValue = parsed) >= Byte.MIN_VALUE && intValue <= Byte.MAX_VALUE) {
                value = (byte) intValue;
            } else {
                value = null;
            }
            bytes.add(value != null ? value : (byte) 0);
        }
        return bytes;
    }

    /**
     * The cast runs before the null checks, so a non-profile object fails with ClassCastException,
     * while a null passes the cast and then fails the entity check.
     */
    public void bind(SQLiteStatement statement, Object obj) {
        DongleProfile entity = (DongleProfile) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Positions 1 to 23 must match the placeholder order of the statement being bound.
        statement.bindLong(1, entity.id);
        statement.bindText(2, entity.name);
        statement.bindLong(3, entity.vendorId);
        statement.bindLong(4, entity.productId);
        statement.bindLong(5, entity.channelBalance);
        statement.bindLong(6, entity.dacModeId);
        statement.bindLong(7, entity.displayBrightness);
        statement.bindLong(8, entity.displayTimeout);
        statement.bindLong(9, entity.filterId);
        // List fields are bound as comma-joined text, which parseByteList turns back into bytes.
        statement.bindText(10, listToString(entity.filterIds));
        statement.bindLong(11, entity.gainId);
        statement.bindLong(12, entity.hidModeId);
        statement.bindLong(13, entity.indicatorStateId);
        // The four boolean fields are bound as 1 or 0.
        statement.bindLong(14, entity.isDisplayInvertEnabled ? 1L : 0L);
        statement.bindLong(15, entity.isHardwareMuteEnabled ? 1L : 0L);
        statement.bindLong(16, entity.isSpdifOutEnabled ? 1L : 0L);
        statement.bindLong(17, entity.isStandbyEnabled ? 1L : 0L);
        statement.bindText(18, listToString(entity.masterClockDividersDsdIds));
        statement.bindText(19, listToString(entity.masterClockDividersPcmIds));
        statement.bindDouble(20, entity.volumeLevel);
        statement.bindDouble(21, entity.volumeLevelMax);
        statement.bindDouble(22, entity.volumeLevelMin);
        statement.bindLong(23, entity.volumeModeId);
    }
}
