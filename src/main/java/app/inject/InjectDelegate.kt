package app.inject

/** A graph member handed on unresolved, made on its first get() (the generated graph passes DoubleCheck.lazy). */
typealias InjectDelegate<T> = dagger.Lazy<T>
