// Stand-in for the androidx.databinding runtime (databinding-runtime is not served on Maven Central):
// the app-level mapper that the build tools would generate. It starts from the app's mapper, whose
// dependencies bring in the common, topon and base-adapters mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evlaza.cocos.DataBinderMapperImpl());
    }
}
