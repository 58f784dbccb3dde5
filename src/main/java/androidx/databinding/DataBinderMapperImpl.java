package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valmefen.library.widget.DataBinderMapperImpl());
    addMapper("com.valmefen.library.tourplan");
  }
}
