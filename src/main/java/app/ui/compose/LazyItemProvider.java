/*
 * Interface for an item source that a lazy layout reads: header, item and span counts, keys,
 * content types, sizes, and prefetch scheduling.
 */
package app.ui.compose;

public interface LazyItemProvider {
    int getHeaderCount();

    int getIndex();

    long getItemSize(int layoutDirection);

    Object getKey();

    int getPrefetchCount();

    int getSpanCount();

    Object getContentType(int index);

    int getItemCount();

    boolean isOnScreen();

    void prepare();

    void schedulePrefetch(int page, int panY, int panX);
}
