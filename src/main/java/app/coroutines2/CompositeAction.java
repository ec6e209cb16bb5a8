/*
 * Edit command that applies a fixed array of commands to one buffer in array order, so each
 * command sees the buffer as the earlier ones left it.
 */
package app.coroutines2;

import input.EditCommand;
import input.EditingBuffer;

public final class CompositeAction implements EditCommand {
    public final EditCommand[] actions;

    public CompositeAction(EditCommand[] actions) {
        this.actions = actions;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        for (EditCommand action : actions) {
            action.applyTo(buffer);
        }
    }
}
