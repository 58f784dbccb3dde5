/*
 * Binding lookups go through the merged mapper, with the main module's mapper added when it is
 * constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valmefen.tour.mobile.main.DataBinderMapperImpl());
  }
}
