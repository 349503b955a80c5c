// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler
// generates in the app module (in no artifact). DataBindingUtil instantiates it; it merges the app's
// own mapper, com.pelvazo.app.DataBinderMapperImpl, which brings in the library mappers it lists.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvazo.app.DataBinderMapperImpl());
  }
}
