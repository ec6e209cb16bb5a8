/*
 * Public interface that inherits PagingEntryPoint and adds no members.
 */
package viewmodel;

public interface ViewModelEntryPoint extends PagingEntryPoint {
}
