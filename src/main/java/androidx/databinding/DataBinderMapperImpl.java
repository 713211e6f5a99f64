package androidx.databinding;

/**
 * The app's registration of its mapper, as the data-binding compiler writes it for an app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velrovan.screen.DataBinderMapperImpl());
  }
}
