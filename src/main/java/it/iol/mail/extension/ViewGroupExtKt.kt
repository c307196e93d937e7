package it.iol.mail.extension
