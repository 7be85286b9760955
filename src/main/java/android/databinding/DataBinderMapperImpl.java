package android.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates by name. The data-binding compiler normally
 * generates it; it merges the app's own mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelmevex.app189411.DataBinderMapperImpl());
    }
}
