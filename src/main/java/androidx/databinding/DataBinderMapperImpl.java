package androidx.databinding;

/**
 * Data binding's entry mapper, which the compiler generates in the app and DataBindingUtil loads
 * by this name: the app module's mapper, which brings in those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.quadavan.customer.DataBinderMapperImpl());
  }
}
