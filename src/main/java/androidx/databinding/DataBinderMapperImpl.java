package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates. It starts from the tv module's mapper; the
 * mappers that one depends on (commonui, logic, the player module, the base adapters) are added
 * after it, so a layout of the tv module wins over a library layout of the same name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bradara.uefatv.tv.DataBinderMapperImpl());
  }
}
