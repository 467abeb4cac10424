/*
 * Subclasses Guava's TypeToken so that the full generic type List<ProvinceEntity.ListBean>, which
 * erasure would otherwise drop, can be read at runtime.
 */
package app.student.ui;

import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.common.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<ProvinceEntity.ListBean> as its type argument. The owner argument is
 * not stored.
 */
public class QuestionStatusListTypeToken extends TypeToken<List<ProvinceEntity.ListBean>> {
  public QuestionStatusListTypeToken(QuestionFragment owner) {
  }
}
