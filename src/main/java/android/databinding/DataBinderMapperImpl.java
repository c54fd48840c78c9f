package android.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.velnovio.transport.DataBinderMapperImpl());
    }
}
