package it.telberio.maor.rest.cache
