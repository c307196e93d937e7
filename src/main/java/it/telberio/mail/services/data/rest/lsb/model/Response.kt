package it.telberio.mail.services.data.rest.lsb.model
