/*
 * Collects intents into an ordered back stack and launches them together. addIntentWithParents
 * resolves an intent's component and follows its chain of parent activities through
 * PageLayout.getParentIntent. It inserts each parent ahead of the intent, so the list runs from
 * the farthest ancestor down to the intent. startActivities starts the whole array at once after
 * adding task flags to the first intent, and at least one intent must have been added before it is
 * called.
 */
package app.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import app.context.PageLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList intents = new ArrayList();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public final void addIntentWithParents(Intent intent) {
        ComponentName component = intent.getComponent();
        Context context = this.context;
        if (component == null) {
            // With no explicit component, the package manager picks the activity that would handle
            // the intent. If none is found, no parents are added, but the intent itself still is.
            component = intent.resolveActivity(context.getPackageManager());
        }
        ArrayList arrayList = this.intents;
        if (component != null) {
            // The size is captured once, so every parent goes in at the same index and pushes the
            // nearer ones back. For A with parent B and grandparent C, the list gains C, B, A.
            int size = arrayList.size();
            try {
                // Parents are inserted in front of the intent, nearest parent last.
                for (Intent parentIntent = PageLayout.getParentIntent(context, component); parentIntent != null; parentIntent = PageLayout.getParentIntent(context, parentIntent.getComponent())) {
                    arrayList.add(size, parentIntent);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                // A missing parent stops the add before the intent is appended, though any parents
                // already inserted stay in the list.
                throw new IllegalArgumentException(e);
            }
        }
        arrayList.add(intent);
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // New task, clear task and task-on-home flags on the root intent.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        this.context.startActivities(intentArr, null);
    }

    @Override
    public final Iterator iterator() {
        // Iterates the builder's own list in stack order, root first.
        return this.intents.iterator();
    }
}
