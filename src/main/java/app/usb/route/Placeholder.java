/*
 * Empty final class: no fields, no methods, only a no-argument constructor.
 */
package app.usb.route;

public final class Placeholder {

    public Placeholder() {
    }
}
