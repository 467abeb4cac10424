/*
 * Takes a signed-in student from the Mine tab into the personal-info form, edits every field and
 * saves, then checks both the stored user and the Mine tab. The steps follow the order the form
 * needs. The empty-name check comes before a valid name, then the sex dialog, then the city picker
 * once the provinces have loaded, then the photo with storage granted, and last the save that
 * finishes the activity.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.PersonalInfoActivity;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.binding.ActivityPersonalInfoBinding;
import app.binding.FragmentMineBinding;
import app.dialog.SexDialog;
import app.download.AppCacheUtils;
import app.student.ui.MineFragment;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends StudentAppTest {
    @Test
    public void aStudentEditsPhotoNameSexAndCityAndSaves() throws Exception {
        StudentMainActivity home = openHome();
        tapTab(home, 3);
        MineFragment mine = (MineFragment) home.currentFragment;
        // The test waits until the user's details, with the name 张同学, reach the cache, so the form
        // opened next starts from those values.
        await(() -> AppCacheUtils.getString("userInfo").contains("张同学"));
        click(row(((FragmentMineBinding) mine.binding).recycleView, 1));
        PersonalInfoActivity info = open(nextStarted());
        ActivityPersonalInfoBinding form = (ActivityPersonalInfoBinding) info.binding;
        assertEquals("张同学", form.etUserName.getText().toString());
        assertEquals("男", form.tvUserSex.getText().toString());
        assertEquals("北京市", form.tvUserCity.getText().toString());
        assertEquals("13800000001", form.tvPhoneSex.getText().toString());

        // An empty nickname blocks saving with a toast and keeps the form open.
        form.etUserName.setText("");
        click(form.ilTitle.tvRightContent);
        await(() -> "昵称不能为空".equals(toast()));
        assertFalse(info.isFinishing());
        form.etUserName.setText("王同学");

        click(form.tvUserSex);
        SexDialog sex = (SexDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the sex dialog is 女, which the server later stores as sex 2; picking it fills
        // the field and dismisses the dialog.
        click(row((RecyclerView) sex.findViewById(R.id.recycleView), 1));
        assertEquals("女", form.tvUserSex.getText().toString());
        assertFalse(sex.isShowing());

        // The city row is tapped only after the three provinces arrive, so the picker's wheels
        // have data.
        await(() -> info.provinces.size() == 3);
        click(form.tvUserCity);
        Dialog city = info.cityPicker.getDialog();
        assertTrue(city.isShowing());
        ((WheelView) city.findViewById(R.id.options1)).setCurrentItem(0);
        click(city.findViewById(R.id.tv_save));
        assertEquals("北京市北京市", form.tvUserCity.getText().toString());

        // Both storage permissions are granted first, so choosing from the album is not held up by
        // a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseAlbum(form.ivPhoto);
        returnPhoto(info, "photo");

        click(form.ilTitle.tvRightContent);
        await(info::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject user = server.find("users", 1);
        assertEquals("王同学", user.get("userName").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("北京市北京市", user.get("address").getAsString());
        // The uploaded photo is stored as a URL under the server's files path.
        assertTrue(user.get("userImg").getAsString().startsWith(server.baseUrl() + "files/"));
        TextView name = ((FragmentMineBinding) mine.binding).tvUserName;
        // The Mine tab takes up the new name by itself after the form closes.
        await(() -> "王同学".equals(name.getText().toString()));
    }
}
