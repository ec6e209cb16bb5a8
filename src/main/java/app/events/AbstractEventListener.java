/*
 * Abstract base joining SqliteOpenHelper and EventCallback, with no members.
 */
package app.events;

import app.context.EventCallback;

import sqlite.wrapper.SqliteOpenHelper;

public abstract class AbstractEventListener implements SqliteOpenHelper, EventCallback {
}
