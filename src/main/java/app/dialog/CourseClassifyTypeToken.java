/*
 * Captures the generic type List<CourseTabEntity.ListDTO> so that getType() can give Gson the
 * element type when it parses the cached classification list.
 */
package app.dialog;

import com.college.examination.phone.student.entity.CourseTabEntity;
import com.google.common.reflect.TypeToken;

import java.util.List;

public class CourseClassifyTypeToken extends TypeToken<List<CourseTabEntity.ListDTO>> {
    public CourseClassifyTypeToken(WriteAnswerDialog writeAnswerDialog) {
    }
}
