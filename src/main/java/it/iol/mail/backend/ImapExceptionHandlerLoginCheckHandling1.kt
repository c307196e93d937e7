package it.iol.mail.backend
