package it.iol.mail.di.splash.network

/**
 * Module of the login-check HTTP chain (Libero and Virgilio APIs). Its factories, LoginCheckNetworkModule_Provide*Factory, build each binding themselves and
 * only require the module instance.
 */
class LoginCheckNetworkModule
