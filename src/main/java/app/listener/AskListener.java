/*
 * Single-method callback; the entity carries the form's contents to whoever implements it.
 */
package app.listener;

import com.college.examination.phone.student.entity.AskDialogEntity;

/**
 * Told what the write dialog's form holds when it is saved.
 */
public interface AskListener {
    void onSubmit(AskDialogEntity entity);
}
