package app.mail.backend
