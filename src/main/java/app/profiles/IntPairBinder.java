package app.profiles;

import checks.Preconditions;

import core.Unit;

import functions.Continuation;

import sqlite.Statement;

public final class IntPairBinder implements Continuation {
    public final int first;
    public final int second;

    public IntPairBinder(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override // functions.Continuation
    public final Object invoke(Object obj) {
        Statement statement = (Statement) obj;
        Preconditions.checkNotNull(statement, "_stmt");
        statement.bindLong(1, this.first);
        statement.bindLong(2, this.second);
        return Unit.INSTANCE;
    }
}
