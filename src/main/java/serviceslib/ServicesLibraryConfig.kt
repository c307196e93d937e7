package serviceslib

/**
 * The host's configuration of the services library (account holder, mail brand, build values): the
 * library's SessionInfo.
 */
typealias ServicesLibraryConfig = app.club.SessionInfo

/**
 * The mail brand the host app is built for.
 */
typealias AppFlavor = app.club.MailProvider
