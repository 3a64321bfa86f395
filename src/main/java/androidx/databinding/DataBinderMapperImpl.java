/*
 * Registers the mapper of the com.renmera.idmovies59 package with the merged mapper, so that
 * package's layouts resolve through this one.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app module's mapper, which brings the library
 * modules' mappers through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renmera.idmovies59.DataBinderMapperImpl());
    }
}
