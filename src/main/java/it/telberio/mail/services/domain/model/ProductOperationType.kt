/*
 * Lists the product operations, each paired with its lowercase string in type.
 */
package it.telberio.mail.services.domain.model

enum class ProductOperationType(val type: String) {
  UPGRADE("upgrade"), RENEW("renew")
}
