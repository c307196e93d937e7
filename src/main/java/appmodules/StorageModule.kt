package appmodules

/**
 * The stores the contact and OX parts use (DAOs of the app's database) come from the generated
 * graph (DaggerApplicationComponent); this module adds no binding of its own.
 */
class StorageModule
