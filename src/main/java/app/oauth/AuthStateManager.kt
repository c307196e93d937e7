package app.oauth

/**
 * Holds the OAuth sign-in state of the accounts (Google, Yahoo, Outlook). Every activity gets one
 * injected through BaseActivity.
 *
 * Only what the built callers use stands here yet; the sign-in flow members (handleAuthResponse,
 * startAuthorization, AuthProvider, AuthUserFactory, showGenericAlert, dismissAndClose) come with
 * app/oauth and the screens that call them.
 */
class AuthStateManager
