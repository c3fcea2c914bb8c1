package torravel.tech.beatmaker.presentation.home.library

/** The challenges list names the library's view model in this package; it is app.home.library's. */
typealias LibraryViewModel = app.home.library.LibraryViewModel
