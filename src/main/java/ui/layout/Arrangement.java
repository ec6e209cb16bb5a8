/*
 * Implementations receive sizes and write into outPositions; spacing() defaults to zero.
 */
package ui.layout;

public interface Arrangement {
    void arrange(l3.c_2 density, int totalSize, int[] sizes, l3.m_2 layoutDirection, int[] outPositions);

    default float spacing() {
        return 0;
    }
}
