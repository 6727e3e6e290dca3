/*
 * Adds the mapper from com.tool.newfile9 so binding lookups go through it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tool.newfile9.DataBinderMapperImpl());
    }
}
