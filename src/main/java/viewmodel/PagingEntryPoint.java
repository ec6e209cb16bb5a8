/*
 * Package-private interface with no members, passed as the entry point class in fromEntryPoint.
 */
package viewmodel;

interface PagingEntryPoint {
}
