package io.github.tommygeenexus.usbdonglecontrol.core.db

import androidx.room.RoomDatabase
import app.storage.PageCache

/** The app's Room database: one table, Profile (profile.DongleProfile). Its code is ProfileDatabase_Impl. */
abstract class ProfileDatabase : RoomDatabase() {
    abstract fun profileDao(): PageCache
}
