package overquota2

/**
 * Same constant names as MailBrand; the two types are not interchangeable.
 */
enum class ServiceBrand {
    LIBERO,
    VIRGILIO,
}
