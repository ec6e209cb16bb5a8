/*
 * Concrete subclass of HashIterator that adds no members of its own.
 */
package app.collect;

public final class ConcreteHashIterator extends HashIterator {
}
