package appcomponent

/**
 * The workers (ScheduleSyncWorker, ServiceStarter, NotificationLoginCheckWorker,
 * BackgroundNotificationWorker) get their members from the generated graph's injectors
 * (it.iol.mail.di.WorkerModule_* subcomponents); this module adds no binding of its own.
 */
class WorkerModule
