/*
 * Supplies ready-made configuration objects for contacts, polling, listing, ads, folders and the
 * smart inbox. Most are fixed values created once and shared. The two builder functions return a
 * new contacts config on each call. Each builder lets the caller set the interval and limit of one
 * contact phase, while the other phase keeps fixed numbers and the avatar exclusion list stays
 * empty.
 */
package it.iol.mail.domain.mocks

import it.iol.mail.domain.ADVConfig
import it.iol.mail.domain.ContactsConfig
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.PollingConfig
import it.iol.mail.domain.SmartInboxConfig

object ConfigMocks {

    /**
     * The first phase pairs a long alarm interval, 43200 minutes, with a limit of 100. The second
     * pairs a short one, 30 minutes, with a limit of 5. Avatars are disabled only for the two
     * listed domains.
     */
    val contactsConfig: ContactsConfig =
        ContactsConfig(
            first = ContactsConfig.ContactPhase(
                timeAlarmMinutes = 43200,
                timeLimit = 100
            ),
            second = ContactsConfig.ContactPhase(
                timeAlarmMinutes = 30,
                timeLimit = 5
            ),
            avatar = ContactsConfig.Avatar(
                disableFor = listOf("gmail.com", "aruba.it")
            )
        )

    /**
     * Puts the caller's values into the first phase. For example, buildContactStoreConfig(50, 60)
     * yields first = (60 minutes, limit 50) and second = (10 minutes, limit 1). Nothing checks the
     * inputs, so zero or negative numbers pass straight through.
     */
    fun buildContactStoreConfig(
        maxContacts: Int,
        timeIntervalMinutes: Int
    ): ContactsConfig =
        ContactsConfig(
            first = ContactsConfig.ContactPhase(
                timeAlarmMinutes = timeIntervalMinutes,
                timeLimit = maxContacts
            ),
            second = ContactsConfig.ContactPhase(
                timeAlarmMinutes = 10,
                timeLimit = 1
            ),
            avatar = ContactsConfig.Avatar(
                disableFor = emptyList()
            )
        )

    /**
     * Mirrors the store builder: the caller's values go into the second phase instead. The first
     * phase keeps the 43200 minutes and limit 100 of contactsConfig, so apart from the empty
     * avatar list only the second phase differs from it.
     */
    fun buildContactSyncConfig(
        maxContacts: Int,
        timeIntervalMinutes: Int
    ): ContactsConfig =
        ContactsConfig(
            first = ContactsConfig.ContactPhase(
                timeAlarmMinutes = 43200,
                timeLimit = 100
            ),
            second = ContactsConfig.ContactPhase(
                timeAlarmMinutes = timeIntervalMinutes,
                timeLimit = maxContacts
            ),
            avatar = ContactsConfig.Avatar(
                disableFor = emptyList()
            )
        )

    /**
     * Each entry pairs a value with its label. The values are strings, so a caller comparing them
     * with minute counts must parse them first.
     */
    val pollingConfigList: List<PollingConfig> =
        listOf(
            PollingConfig("15", "Ogni 15 minuti"),
            PollingConfig("30", "Ogni 30 minuti"),
            PollingConfig("120", "Ogni ora")
        )

    /**
     * Holds bare names, "yahoo" and "gmail", without a top-level domain, unlike the full domains
     * in contactsConfig's avatar list.
     */
    val listingConfig: ListingConfig =
        ListingConfig(
            simplifyAddress = listOf("yahoo","gmail")
        )

    /**
     * Gives one path string per domain, and each path starts with the name of its own domain.
     */
    val advConfig: ADVConfig =
        ADVConfig(
            padding = ADVConfig.ConfigByDomain(
                libero = "libero/config/adv",
                virgilio = "virgilio/config/adv"
            )
        )

    /**
     * minWindowSize and pageSize are integers, while maxStorageSize is a Float. The two known
     * folders cover one OUTBOX and one REGULAR type.
     */
    val foldersConfig: FoldersConfig =
        FoldersConfig(
            minWindowSize = 900,
            pageSize= 0,
            knownFolders = listOf(
                FoldersConfig.FolderData("name1", FoldersConfig.FolderData.FolderType.OUTBOX),
                FoldersConfig.FolderData("name2", FoldersConfig.FolderData.FolderType.REGULAR)
            ),
            maxStorageSize = 80f
        )

    /**
     * The four smart inbox configs cover every free/plus combination. In each profile active
     * equals default, so no profile is active but off by default.
     */
    val smartInboxEnabledForFreeAccount =
        SmartInboxConfig(
            free = SmartInboxConfig.SmartInboxProfile(
                active = true,
                default = true
            ),
            plus = SmartInboxConfig.SmartInboxProfile(
                active = false,
                default = false
            )
        )

    /**
     * Mirrors the free-only config: only the plus profile is on, so the smart inbox is enabled for
     * plus accounts alone.
     */
    val smartInboxEnabledForPlusAccount =
        SmartInboxConfig(
            free = SmartInboxConfig.SmartInboxProfile(
                active = false,
                default = false
            ),
            plus = SmartInboxConfig.SmartInboxProfile(
                active = true,
                default = true
            )
        )

    /**
     * Both profiles are on, so the account type makes no difference to whether the smart inbox is
     * active.
     */
    val smartInboxEnabledForFreeAndPlusAccount =
        SmartInboxConfig(
            free = SmartInboxConfig.SmartInboxProfile(
                active = true,
                default = true
            ),
            plus = SmartInboxConfig.SmartInboxProfile(
                active = true,
                default = true
            )
        )

    /**
     * Both profiles are off, so no account type gets the smart inbox, active or by default.
     */
    val smartInboxDisabledForFreeAndPlusAccount =
        SmartInboxConfig(
            free = SmartInboxConfig.SmartInboxProfile(
                active = false,
                default = false
            ),
            plus = SmartInboxConfig.SmartInboxProfile(
                active = false,
                default = false
            )
        )
}
