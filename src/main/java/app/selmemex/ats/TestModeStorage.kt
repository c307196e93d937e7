/*
 * A CacheCleaner subclass that adds nothing and only passes the database holder to its base class.
 */
package app.selmemex.ats

import cache.CacheCleaner
import database.DatabaseHolder

class TestModeStorage(
    databaseHolder: DatabaseHolder
): CacheCleaner(
    databaseHolder
)
