/*
 * Provides a fixed, in-memory list of VetrinaRalbeTro.Product entries, built once when the
 * ProductCatalog object is first accessed and shared by every caller through the products field.
 * The five entries differ only in their leading number, 1 to 5; every other argument, including
 * the nested Payment, Button and Action objects and the trailing image string, is repeated
 * verbatim.
 */
package app.pay.viewmodel

import it.telberio.mail.services.domain.model.VetrinaRalbeTro

/**
 * As a Kotlin object, ProductCatalog is a lazily initialized singleton, so products is created
 * once and every reader sees the same list instance.
 */
object ProductCatalog {
    /**
     * products is a mutable ArrayList exposed through a val, so the reference cannot be reassigned
     * but entries can still be added, removed or replaced by any caller, and such changes are
     * visible everywhere the catalog is read. Each trailing argument is a string beginning with
     * the data:image/png;base64, prefix, the data URI form that embeds PNG bytes inline rather
     * than pointing to a separate resource.
     */
    val products = arrayListOf(
        VetrinaRalbeTro.Product(1, VetrinaRalbeTro.Product.Payment("PLACEHOLDER", "PLACEHOLDER"), "PLACEHOLDER", arrayListOf(1), "PLACEHOLDER PLACEHOLDER PLACEHOLDER", VetrinaRalbeTro.Product.Button("PLACEHOLDER", "PLACEHOLDER"), VetrinaRalbeTro.Product.Action("PLACEHOLDER"), "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEAAAABCCAYAAADnodDVAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAV7SURBVHgB7VtbUutGEG2MTfH68A6iu4JwVxC8gnCL4lV8YK8AWAFmBZAVYD4onlVwVwDZgbOCKDvQD1UU5pFzlBlnPEjyKJIq+EqnSmXL7ml1H/WMekY9U5ISJycnzcXFxdv39/elqamp47W1tcMk+fPzc69er1O+iWN/Y2PjLkn+6upqCR+3/D4YDL5tb2/3k+\u201d"),
        VetrinaRalbeTro.Product(2, VetrinaRalbeTro.Product.Payment("PLACEHOLDER", "PLACEHOLDER"), "PLACEHOLDER", arrayListOf(1), "PLACEHOLDER PLACEHOLDER PLACEHOLDER", VetrinaRalbeTro.Product.Button("PLACEHOLDER", "PLACEHOLDER"), VetrinaRalbeTro.Product.Action("PLACEHOLDER"), "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEAAAABCCAYAAADnodDVAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAV7SURBVHgB7VtbUutGEG2MTfH68A6iu4JwVxC8gnCL4lV8YK8AWAFmBZAVYD4onlVwVwDZgbOCKDvQD1UU5pFzlBlnPEjyKJIq+EqnSmXL7ml1H/WMekY9U5ISJycnzcXFxdv39/elqamp47W1tcMk+fPzc69er1O+iWN/Y2PjLkn+6upqCR+3/D4YDL5tb2/3k+\u201d"),
        VetrinaRalbeTro.Product(3, VetrinaRalbeTro.Product.Payment("PLACEHOLDER", "PLACEHOLDER"), "PLACEHOLDER", arrayListOf(1), "PLACEHOLDER PLACEHOLDER PLACEHOLDER", VetrinaRalbeTro.Product.Button("PLACEHOLDER", "PLACEHOLDER"), VetrinaRalbeTro.Product.Action("PLACEHOLDER"), "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEAAAABCCAYAAADnodDVAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAV7SURBVHgB7VtbUutGEG2MTfH68A6iu4JwVxC8gnCL4lV8YK8AWAFmBZAVYD4onlVwVwDZgbOCKDvQD1UU5pFzlBlnPEjyKJIq+EqnSmXL7ml1H/WMekY9U5ISJycnzcXFxdv39/elqamp47W1tcMk+fPzc69er1O+iWN/Y2PjLkn+6upqCR+3/D4YDL5tb2/3k+\u201d"),
        VetrinaRalbeTro.Product(4, VetrinaRalbeTro.Product.Payment("PLACEHOLDER", "PLACEHOLDER"), "PLACEHOLDER", arrayListOf(1), "PLACEHOLDER PLACEHOLDER PLACEHOLDER", VetrinaRalbeTro.Product.Button("PLACEHOLDER", "PLACEHOLDER"), VetrinaRalbeTro.Product.Action("PLACEHOLDER"), "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEAAAABCCAYAAADnodDVAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAV7SURBVHgB7VtbUutGEG2MTfH68A6iu4JwVxC8gnCL4lV8YK8AWAFmBZAVYD4onlVwVwDZgbOCKDvQD1UU5pFzlBlnPEjyKJIq+EqnSmXL7ml1H/WMekY9U5ISJycnzcXFxdv39/elqamp47W1tcMk+fPzc69er1O+iWN/Y2PjLkn+6upqCR+3/D4YDL5tb2/3k+\u201d"),
        VetrinaRalbeTro.Product(5, VetrinaRalbeTro.Product.Payment("PLACEHOLDER", "PLACEHOLDER"), "PLACEHOLDER", arrayListOf(1), "PLACEHOLDER PLACEHOLDER PLACEHOLDER", VetrinaRalbeTro.Product.Button("PLACEHOLDER", "PLACEHOLDER"), VetrinaRalbeTro.Product.Action("PLACEHOLDER"), "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAEAAAABCCAYAAADnodDVAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAV7SURBVHgB7VtbUutGEG2MTfH68A6iu4JwVxC8gnCL4lV8YK8AWAFmBZAVYD4onlVwVwDZgbOCKDvQD1UU5pFzlBlnPEjyKJIq+EqnSmXL7ml1H/WMekY9U5ISJycnzcXFxdv39/elqamp47W1tcMk+fPzc69er1O+iWN/Y2PjLkn+6upqCR+3/D4YDL5tb2/3k+\u201d"))
}
