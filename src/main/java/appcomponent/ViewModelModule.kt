package appcomponent

/**
 * The view models are made by each screen's ViewModelFactory in the generated graph's
 * subcomponents; this module adds no binding of its own.
 */
class ViewModelModule
