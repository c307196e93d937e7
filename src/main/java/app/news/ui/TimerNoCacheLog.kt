package app.news.ui
