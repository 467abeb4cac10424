/*
 * Fills in the student feedback form, checking each validation toast in order and attaching and
 * deleting photos. A good submission must be stored by the server, and with the server stopped the
 * app must report a connection failure and keep the screen open.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.FeedBackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.binding.ActivityFeedBackBinding;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest extends StudentAppTest {
    private FeedBackActivity feedback;
    private ActivityFeedBackBinding form;

    /** Picks a photo from the album through the add cell, as a user would. */
    private void attach(String name) throws Exception {
        // Row 0 of the photo grid is the add cell, which opens the album. returnPhoto then hands
        // back a picture, and the later check finds name in the stored path as a png.
        chooseAlbum(row(form.recyclerView, 0).findViewById(R.id.iv_upload));
        returnPhoto(feedback, name);
    }

    private String submit() {
        click(form.titleBinding.tvRightContent);
        return toast();
    }

    @Test
    public void feedbackWithAPhotoIsKeptByTheServer() throws Exception {
        signIn(1);
        // Storage permissions are granted before any photo is attached. The failure test attaches
        // none and skips this step.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        feedback = open(FeedBackActivity.class);
        form = (ActivityFeedBackBinding) feedback.binding;
        attach("first");
        attach("second");
        // Two photos plus the add cell give 3 rows. Deleting row 1, the first photo, leaves only
        // "second".
        assertEquals(3, feedback.adapter.getData().size());
        click(row(form.recyclerView, 1).findViewById(R.id.iv_delete));
        assertEquals(2, feedback.adapter.getData().size());

        assertEquals("请输入姓名", submit());
        form.inputName.setText("张同学");
        assertEquals("请输入手机号", submit());
        form.inputPhone.setText("13800000001");
        assertEquals("请输入反馈内容", submit());
        // A 301-character opinion is rejected while the short one below passes, and the form stays
        // open.
        form.inputOpinion.setText(new String(new char[301]).replace('\0', '长'));
        assertEquals("反馈内容超出", submit());
        assertFalse(feedback.isFinishing());

        form.inputOpinion.setText("视频加载慢");
        submit();
        await(feedback::isFinishing);
        assertEquals("提交成功!", toast());
        JsonObject kept = server.table("feedbacks").get(0).getAsJsonObject();
        assertEquals("视频加载慢", kept.get("content").getAsString());
        assertEquals("张同学", kept.get("name").getAsString());
        String picture = kept.get("picture").getAsString();
        // With one photo kept, the picture field holds a single path with no comma, and that path
        // is the second photo.
        assertFalse(picture.contains(","));
        assertTrue(picture.contains("second.png"));
    }

    @Test
    public void aFeedbackThatFailsToGoOutSaysSo() throws Exception {
        signIn(1);
        feedback = open(FeedBackActivity.class);
        form = (ActivityFeedBackBinding) feedback.binding;
        form.inputName.setText("张同学");
        form.inputPhone.setText("13800000001");
        form.inputOpinion.setText("视频加载慢");
        // The server is stopped after the form is filled, so only the submit fails, and the
        // activity must not finish.
        server.stop();
        submit();
        await(() -> "连接异常".equals(toast()));
        assertFalse(feedback.isFinishing());
    }
}
