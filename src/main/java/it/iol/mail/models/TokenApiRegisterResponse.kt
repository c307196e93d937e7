package it.iol.mail.models

/**
 * Body of a token registration answer. The app reads only the status of the Response that wraps
 * it, none of its fields.
 */
class TokenApiRegisterResponse
