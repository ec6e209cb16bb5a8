/*
 * Walks the slots of an IndexedHashMap by index in cursor, passing over slots whose presence value
 * is negative. remove deletes the last returned entry, and a saved modification count detects
 * changes made to the map by other means. The no-argument constructor creates the shared
 * SharedInstance the first time one is needed. The same fields also serve readShortAt, where
 * collection is a ByteBuffer, lastReturned is a base offset and expectedModCount is an exclusive
 * limit.
 */
package app.collect;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import maps.IndexedHashMap;

import text.SharedInstance;

public abstract class HashIterator {
    public int cursor;
    public int lastReturned;
    public int expectedModCount;
    public Object collection;

    public HashIterator() {
        if (SharedInstance.current == null) {
            SharedInstance.current = new SharedInstance();
        }
    }

    // Reads a 16-bit value relative to the base offset, or 0 when out of range.
    public int readShortAt(int pos) {
        // Only positions below the limit are read, so with a limit of 4 positions 0 to 3 are read
        // and 4 returns 0.
        if (pos < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.lastReturned + pos);
        }
        return 0;
    }

    public void checkForComodification() {
        IndexedHashMap map = (IndexedHashMap) this.collection;
        // The saved count is set again after each remove, so only changes made outside this
        // iterator throw.
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        while (true) {
            int index = this.cursor;
            IndexedHashMap map = (IndexedHashMap) this.collection;
            // Stops at the end of the map or at the first slot whose presence value is zero or
            // above.
            if (index >= map.length || map.presenceArray[index] >= 0) {
                return;
            }
            this.cursor = index + 1;
        }
    }

    public boolean hasNext() {
        // No slots are skipped here; skipRemoved does that.
        return this.cursor < ((IndexedHashMap) this.collection).length;
    }

    public void remove() {
        IndexedHashMap map = (IndexedHashMap) this.collection;
        checkForComodification();
        // -1 means there is no current element, and remove sets it back to -1, so a second remove
        // in a row throws.
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(this.lastReturned);
        this.lastReturned = -1;
        // Resyncing here keeps this iterator's own removal from failing the next
        // checkForComodification.
        this.expectedModCount = map.modCount;
    }

    /**
     * Unlike the no-argument constructor, this one leaves SharedInstance.current untouched.
     */
    public HashIterator(int marker) {
    }
}
