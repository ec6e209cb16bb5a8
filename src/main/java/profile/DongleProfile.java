/*
 * Holds one stored profile as an immutable value whose 23 fields follow the Profile table's column
 * order. The full constructor takes every column, as when a row is read back. The mask constructor
 * is for a dongle building a profile from its current settings, and it forces defaults where the
 * mask says so. equals, hashCode and toString all work over the same columns() array, so the three
 * stay consistent and all of them include id.
 */
package profile;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A named set of dongle settings, one row of the Profile table. A dongle fills in the settings it
 * has; the others keep their defaults (zero, false, an empty list).
 */
public final class DongleProfile {
    /**
     * The mask constructor always passes 0, so a profile built by a dongle carries 0 here until it
     * is read back with its stored id.
     */
    public final long id;
    public final String name;
    public final int vendorId;
    public final int productId;
    public final int channelBalance;
    public final byte dacModeId;
    public final int displayBrightness;
    public final int displayTimeout;
    public final byte filterId;
    /**
     * The constructor stores the list reference as given. The mask constructor substitutes an
     * immutable empty list when this argument or either divider list is null or masked.
     */
    public final List<Byte> filterIds;
    public final byte gainId;
    public final byte hidModeId;
    public final byte indicatorStateId;
    public final boolean isDisplayInvertEnabled;
    public final boolean isHardwareMuteEnabled;
    public final boolean isSpdifOutEnabled;
    public final boolean isStandbyEnabled;
    public final List<Byte> masterClockDividersDsdIds;
    public final List<Byte> masterClockDividersPcmIds;
    public final float volumeLevel;
    /**
     * Neither volumeLevelMax nor volumeLevelMin comes from a dongle's arguments: the mask
     * constructor always passes 0f for both.
     */
    public final float volumeLevelMax;
    public final float volumeLevelMin;
    public final byte volumeModeId;

    /**
     * Takes one argument per column in table order, which is the order that columns() and the mask
     * bit numbering also use, so a reordering here must be matched in both.
     */
    public DongleProfile(long id, String name, int vendorId, int productId, int channelBalance, byte dacModeId,
                         int displayBrightness, int displayTimeout, byte filterId, List<Byte> filterIds, byte gainId,
                         byte hidModeId, byte indicatorStateId, boolean isDisplayInvertEnabled,
                         boolean isHardwareMuteEnabled, boolean isSpdifOutEnabled, boolean isStandbyEnabled,
                         List<Byte> masterClockDividersDsdIds, List<Byte> masterClockDividersPcmIds, float volumeLevel,
                         float volumeLevelMax, float volumeLevelMin, byte volumeModeId) {
        this.id = id;
        this.name = name;
        this.vendorId = vendorId;
        this.productId = productId;
        this.channelBalance = channelBalance;
        this.dacModeId = dacModeId;
        this.displayBrightness = displayBrightness;
        this.displayTimeout = displayTimeout;
        this.filterId = filterId;
        this.filterIds = filterIds;
        this.gainId = gainId;
        this.hidModeId = hidModeId;
        this.indicatorStateId = indicatorStateId;
        this.isDisplayInvertEnabled = isDisplayInvertEnabled;
        this.isHardwareMuteEnabled = isHardwareMuteEnabled;
        this.isSpdifOutEnabled = isSpdifOutEnabled;
        this.isStandbyEnabled = isStandbyEnabled;
        this.masterClockDividersDsdIds = masterClockDividersDsdIds;
        this.masterClockDividersPcmIds = masterClockDividersPcmIds;
        this.volumeLevel = volumeLevel;
        this.volumeLevelMax = volumeLevelMax;
        this.volumeLevelMin = volumeLevelMin;
        this.volumeModeId = volumeModeId;
    }

    /**
     * The dongles' constructor: id, volumeLevelMax and volumeLevelMin always take their defaults, and
     * each set bit of {@code mask} (bit n for column n of the table, id being column 0) gives that
     * column its default instead of the value passed.
     */
    public DongleProfile(String name, int vendorId, int productId, int channelBalance, byte dacModeId,
                         int displayBrightness, int displayTimeout, byte filterId, List<Byte> filterIds, byte gainId,
                         byte hidModeId, byte indicatorStateId, boolean isDisplayInvertEnabled,
                         boolean isHardwareMuteEnabled, boolean isSpdifOutEnabled, boolean isStandbyEnabled,
                         List<Byte> masterClockDividersDsdIds, List<Byte> masterClockDividersPcmIds, float volumeLevel,
                         byte volumeModeId, int mask) {
        // Bits 2, 3, 20 and 21 (vendorId, productId and the two volume limits) are never tested.
        // For mask 18 (bits 1 and 4), name takes its default and channelBalance becomes 0, while
        // every other argument passes through unchanged. A null list becomes an empty list even
        // with its bit clear, but a null name is kept as null.
        this(0L, (mask & 2) != 0 ? "" : name, vendorId, productId, (mask & 16) != 0 ? 0 : channelBalance,
                (mask & 32) != 0 ? 0 : dacModeId, (mask & 64) != 0 ? 0 : displayBrightness,
                (mask & 128) != 0 ? 0 : displayTimeout, (mask & 256) != 0 ? 0 : filterId,
                (mask & 512) != 0 || filterIds == null ? Collections.emptyList() : filterIds,
                (mask & 1024) != 0 ? 0 : gainId, (mask & 2048) != 0 ? 0 : hidModeId,
                (mask & 4096) != 0 ? 0 : indicatorStateId, (mask & 8192) == 0 && isDisplayInvertEnabled,
                (mask & 16384) == 0 && isHardwareMuteEnabled, (mask & 32768) == 0 && isSpdifOutEnabled,
                (mask & 65536) == 0 && isStandbyEnabled,
                (mask & 131072) != 0 || masterClockDividersDsdIds == null ? Collections.emptyList() : masterClockDividersDsdIds,
                (mask & 262144) != 0 || masterClockDividersPcmIds == null ? Collections.emptyList() : masterClockDividersPcmIds,
                (mask & 524288) != 0 ? 0f : volumeLevel, 0f, 0f, (mask & 4194304) != 0 ? 0 : volumeModeId);
    }

    /**
     * Boxes the fields in column order. Arrays.equals then compares them element by element with
     * equals, so lists compare by content and floats by Float.equals, under which 0.0f and -0.0f
     * differ and NaN equals NaN.
     */
    private Object[] columns() {
        return new Object[]{id, name, vendorId, productId, channelBalance, dacModeId, displayBrightness, displayTimeout,
                filterId, filterIds, gainId, hidModeId, indicatorStateId, isDisplayInvertEnabled, isHardwareMuteEnabled,
                isSpdifOutEnabled, isStandbyEnabled, masterClockDividersDsdIds, masterClockDividersPcmIds, volumeLevel,
                volumeLevelMax, volumeLevelMin, volumeModeId};
    }

    @Override
    public boolean equals(Object other) {
        // Because id is one of the columns, two profiles with identical settings but different ids
        // are unequal.
        return other instanceof DongleProfile && Arrays.equals(columns(), ((DongleProfile) other).columns());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(columns());
    }

    @Override
    public String toString() {
        // Prints the column values in order without their names.
        return "DongleProfile" + Arrays.toString(columns());
    }
}
