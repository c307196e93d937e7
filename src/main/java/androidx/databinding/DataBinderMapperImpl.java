package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler generates it for the app: it lists
 * the app module's mapper, whose collectDependencies adds the library and feature mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.iol.mail.DataBinderMapperImpl());
  }
}
