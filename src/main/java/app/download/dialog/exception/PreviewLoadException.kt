package app.download.dialog.exception

/** A pack's preview that could not be loaded; the download dialog shows it as a toast. */
class PreviewLoadException : Exception()
