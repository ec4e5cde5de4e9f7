package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, generated in a normal build: it merges the app's mapper, which
 * brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenriro.cyzd.DataBinderMapperImpl());
  }
}
