package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil loads by name: it joins the mappers of the
 * app's modules (each adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calnetro.app.DataBinderMapperImpl());
    }
}
