/*
 * Four kinds of value; declaration order fixes their ordinals 0 to 3.
 */
package app.kind;

public enum ValueKind {
    Float,
    Int,
    Color,
    Path
}
