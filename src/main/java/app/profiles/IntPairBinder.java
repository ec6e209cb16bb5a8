/*
 * Binds two fixed integers to the first and second parameters of a prepared SQLite statement when
 * invoked as a one-argument function, returning Unit so it can serve as a statement-binding
 * callback.
 */
package app.profiles;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteStatement;

public final class IntPairBinder implements Function1<Object, Unit> {
    public final int first;
    public final int second;

    public IntPairBinder(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke(Object obj) {
        SQLiteStatement statement = (SQLiteStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "_stmt");
        statement.bindLong(1, this.first);
        statement.bindLong(2, this.second);
        return Unit.INSTANCE;
    }
}
