/*
 * Abstract Parcelable root for the setup states. ControlState extends it directly, and the result
 * states extend it through ResultState.
 */
package setup;

import android.os.Parcelable;

public abstract class BaseState implements Parcelable {
}
