/*
 * Gson type token for ProvinceEntity.ListBean lists on the exam list; the fragment argument is
 * accepted and ignored.
 */
package app.student.ui;

import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<ProvinceEntity.ListBean> so the element type is still known at
 * runtime despite erasure.
 */
public class ExamProvinceListTypeToken extends TypeToken<List<ProvinceEntity.ListBean>>{
    public ExamProvinceListTypeToken(ExamListFragment fragment) {}
}
