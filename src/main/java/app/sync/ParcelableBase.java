/*
 * Empty abstract Parcelable base with no members of its own.
 */
package app.sync;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

}
