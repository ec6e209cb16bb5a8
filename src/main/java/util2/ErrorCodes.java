/*
 * Static holders set up when the class loads: ROOT_HOLDER from Holder(17), and EMPTY_HOLDERS
 * starting as a zero-length array, volatile so a replacement is seen by every thread.
 */
package util2;

import java.util.ArrayList;

import audio.output.Holder;

public abstract class ErrorCodes {

    public static final Holder ROOT_HOLDER;
    public static volatile Holder[] EMPTY_HOLDERS;

    static {
        Holder holder = new Holder(17);
        new ThreadLocal<>();
        ROOT_HOLDER = holder;
        new ArrayList<>();
        EMPTY_HOLDERS = new Holder[0];
    }
}
