/*
 * Lets a student or teacher edit their profile: photo, name, sex and, for students only, city.
 * initData reads the identity and the cached profile, fills the form, builds the city picker and
 * starts the area request, whose result showProvinceCity loads into the picker. Picking a gallery
 * or camera image only stores it in photoFile and previews it. Pressing save either uploads that
 * file first and saves from onImageUploaded, or goes straight to saveUserInfo, which posts the
 * student or teacher edit request. A successful save posts a UserInfoEvent and closes the screen,
 * and getViewBinding builds the binding by hand, failing on the first missing view.
 */
package com.college.examination.phone.student.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityPersonalInfoBinding;
import app.binding.IncludeCourseTitleBinding;
import app.dialog.ChooseImageDialog;
import app.dialog.SexDialog;
import app.download.AppCacheUtils;
import app.download.UriFileUtils;
import org.greenrobot.eventbus.EventBus;
import app.listener.CityPickerCallback;
import app.listener.PersonalInfoListener;
import app.listener.PhotoPickerListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import q5.AreaPresenter;
import q5.ProvinceCityObserver;
import q5.UpdateTeacherObserver;
import q5.UpdateUserObserver;
import q5.ProfilePhotoObserver;
import t5.AreaView;
import app.util.ViewFinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.CurrencyDialogEntity;
import com.college.examination.phone.student.entity.MineDetailEntity;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;
import com.college.examination.phone.student.event.UserInfoEvent;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
@Route(path = "/activity/mine_personal")
public class PersonalInfoActivity extends BaseActivity<AreaPresenter, ActivityPersonalInfoBinding> implements View.OnClickListener, AreaView {
    public SexDialog sexDialog;
    /**
     * Parallel to cityGroups: the cities of provinces.get(i) sit at cityGroups.get(i), which is
     * the shape the two-level picker expects.
     */
    public List<ProvinceAndCityEntity.ListDTO> provinces = new ArrayList<>();
    public List<List<ProvinceAndCityEntity.ListDTO.ListBean>> cityGroups = new ArrayList<>();
    public OptionsPickerView cityPicker;
    /**
     * Stays null until an image is picked; while null, saving skips the upload and keeps the
     * cached image URL.
     */
    public File photoFile;
    public MineDetailEntity mineInfo;
    public TeacherInfoEntity teacherInfo;
    /**
     * Holds 1 or 2 as shown by setGenderText; whatever it holds at save time is sent as "sex" for
     * students and as "gender" for teachers.
     */
    public int gender;
    /**
     * Read from the cache in initData; any value other than 1 or 2 leaves the form unfilled and
     * makes saveUserInfo send nothing.
     */
    public int userIdentity;

    /**
     * 保存用户信息  身份 1：学生  2：老师
     */
    public final void saveUserInfo(String imgUrl) {
        // Each branch quietly returns if its cached profile failed to load, so no request is made
        // without the ids and fields taken from it.
        if (userIdentity == 1) {
            if (mineInfo == null) return;
            // An empty or null imgUrl means no new photo was uploaded, so the cached URL is
            // resent; for example, saving after only a name change passes "" and keeps the old
            // image.
            imgUrl = TextUtils.isEmpty(imgUrl) ? mineInfo.getUserImg() : imgUrl;
            int sex = gender;
            // Phone and userId come from the cached profile, not from the form, so only name,
            // city, sex and image can change here.
            long phone = mineInfo.getPhone();
            long userId = mineInfo.getUserId();
            String address = binding.tvUserCity.getText().toString().trim();
            String userName = binding.etUserName.getText().toString().trim();
            // params is shared by every request the presenter sends, so it is cleared first;
            // otherwise keys from an earlier request, such as the area list or the other
            // identity's fields, would ride along.
            mPresenter.params.clear();
            mPresenter.params.put("address", address);
            mPresenter.params.put("phone", phone);
            mPresenter.params.put("sex", sex);
            mPresenter.params.put("userId", userId);
            mPresenter.params.put("userImg", imgUrl);
            mPresenter.params.put("userName", userName);
            mPresenter.params.put("address", address);
            mPresenter.addDisposable(mPresenter.apiService.editUser(mPresenter.params),
                    new UpdateUserObserver(mPresenter, mPresenter.baseView));
        } else if (userIdentity == 2) {
            if (teacherInfo == null) return;
            imgUrl = TextUtils.isEmpty(imgUrl) ? teacherInfo.getUserImg() : imgUrl;
            int sex = gender;
            String userName = binding.etUserName.getText().toString().trim();
            // Account, introduction and position are not editable on this screen and are sent back
            // unchanged from the cached teacher profile.
            String account = teacherInfo.getAccount();
            String introduce = teacherInfo.getIntroduce();
            String position = teacherInfo.getPosition();
            mPresenter.params.clear();
            mPresenter.params.put("account", account);
            mPresenter.params.put("gender", sex);
            mPresenter.params.put("introduce", introduce);
            mPresenter.params.put("password", "");
            mPresenter.params.put("position", position);
            mPresenter.params.put("userImg", imgUrl);
            mPresenter.params.put("userName", userName);
            mPresenter.addDisposable(mPresenter.apiService.editTeacher(mPresenter.params),
                    new UpdateTeacherObserver(mPresenter, mPresenter.baseView));
        }
    }

    /**
     * 图片上传成功后会执行该方法
     */
    @Override
    public void onImageUploaded(UploadImageEntity data) {
        // Only the first returned path is used; an empty list would throw
        // IndexOutOfBoundsException here.
        saveUserInfo(data.getImgPaths().get(0));
    }

    /**
     * 用户信息保存成功，发送UserInfoEvent，然后finish
     */
    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        // Posted before finish so that screens subscribed to UserInfoEvent can refresh while this
        // one closes.
        EventBus.getDefault().post(new UserInfoEvent(1));
        finish();
    }

    @Override
    public void showProvinceCity(ProvinceAndCityEntity entity) {
        // Appends to the lists that were passed to the picker rather than replacing them.
        provinces.addAll(entity.getList());
        for (int i = 0; i < provinces.size(); i++) {
            // Each province's cities are copied into fresh ListBean objects holding just the code
            // and name, one list per province in the same order, keeping index i of cityGroups
            // aligned with index i of provinces.
            ArrayList<ProvinceAndCityEntity.ListDTO.ListBean> listBeans = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getList().size(); j++) {
                ProvinceAndCityEntity.ListDTO.ListBean listBean = new ProvinceAndCityEntity.ListDTO.ListBean();
                String name = provinces.get(i).getList().get(j).getName();
                listBean.setCode(provinces.get(i).getList().get(j).getCode());
                listBean.setName(name);
                listBeans.add(listBean);
            }
            cityGroups.add(listBeans);
        }
        // The third level is null, so the picker shows only province and city columns; cityPicker
        // must already exist, which initData ensures.
        cityPicker.setPicker(provinces, cityGroups, null);
    }

    @Override
    public AreaPresenter createPresenter() {
        return new AreaPresenter(this);
    }

    @Override
    public ActivityPersonalInfoBinding getViewBinding() {
        // Inflated with no parent and without attaching, so the root keeps its own layout params
        // until the activity sets it as content.
        View rootView = getLayoutInflater().inflate(R.layout.activity_personal_info, null, false);
        // 依次查找必需的子控件，缺失时报告第一个缺失控件的id
        int id;
        // id is set before each lookup, so when a break leaves the block it still names the view
        // that was not found; with cl_city and cl_top present but et_user_name absent, the
        // exception names et_user_name.
        missingId:
        {
            id = R.id.cl_city;
            ConstraintLayout clCity = ViewFinder.findChildViewById(rootView, id);
            if (clCity == null) {
                break missingId;
            }
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewFinder.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }
            id = R.id.et_user_name;
            AppCompatEditText etUserName = ViewFinder.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }
            id = R.id.il_title;
            View ilTitleView = ViewFinder.findChildViewById(rootView, id);
            if (ilTitleView == null) {
                break missingId;
            }
            IncludeCourseTitleBinding ilTitle = IncludeCourseTitleBinding.bind(ilTitleView);
            id = R.id.iv_city_back;
            AppCompatImageView ivCityBack = ViewFinder.findChildViewById(rootView, id);
            if (ivCityBack == null) {
                break missingId;
            }
            id = R.id.iv_name_back;
            AppCompatImageView ivNameBack = ViewFinder.findChildViewById(rootView, id);
            if (ivNameBack == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            AppCompatImageView ivPhoto = ViewFinder.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.iv_photo_back;
            AppCompatImageView ivPhotoBack = ViewFinder.findChildViewById(rootView, id);
            if (ivPhotoBack == null) {
                break missingId;
            }
            id = R.id.iv_sex_back;
            AppCompatImageView ivSexBack = ViewFinder.findChildViewById(rootView, id);
            if (ivSexBack == null) {
                break missingId;
            }
            id = R.id.line_student_view;
            View lineStudentView = ViewFinder.findChildViewById(rootView, id);
            if (lineStudentView == null) {
                break missingId;
            }
            id = R.id.tv_phone_sex;
            AppCompatTextView tvPhoneSex = ViewFinder.findChildViewById(rootView, id);
            if (tvPhoneSex == null) {
                break missingId;
            }
            id = R.id.tv_photo;
            AppCompatTextView tvPhoto = ViewFinder.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }
            id = R.id.tv_user_city;
            AppCompatTextView tvUserCity = ViewFinder.findChildViewById(rootView, id);
            if (tvUserCity == null) {
                break missingId;
            }
            id = R.id.tv_user_city_title;
            AppCompatTextView tvUserCityTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvUserCityTitle == null) {
                break missingId;
            }
            id = R.id.tv_user_name_title;
            AppCompatTextView tvUserNameTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvUserNameTitle == null) {
                break missingId;
            }
            id = R.id.tv_user_phone_title;
            AppCompatTextView tvUserPhoneTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvUserPhoneTitle == null) {
                break missingId;
            }
            id = R.id.tv_user_sex;
            AppCompatTextView tvUserSex = ViewFinder.findChildViewById(rootView, id);
            if (tvUserSex == null) {
                break missingId;
            }
            id = R.id.tv_user_sex_title;
            AppCompatTextView tvUserSexTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvUserSexTitle == null) {
                break missingId;
            }
            id = R.id.view_fore;
            View viewFore = ViewFinder.findChildViewById(rootView, id);
            if (viewFore == null) {
                break missingId;
            }
            id = R.id.view_oen;
            View viewOen = ViewFinder.findChildViewById(rootView, id);
            if (viewOen == null) {
                break missingId;
            }
            id = R.id.view_three;
            View viewThree = ViewFinder.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }
            id = R.id.view_two;
            View viewTwo = ViewFinder.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }
            // Assigns the binding field as well as returning it.
            return binding = new ActivityPersonalInfoBinding((ConstraintLayout) rootView, clCity, clTop,
                    etUserName, ilTitle, ivCityBack, ivNameBack, ivPhoto, ivPhotoBack, ivSexBack,
                    lineStudentView, tvPhoneSex, tvPhoto, tvUserCity, tvUserCityTitle, tvUserNameTitle,
                    tvUserPhoneTitle, tvUserSex, tvUserSexTitle, viewFore, viewOen, viewThree, viewTwo);
        }
        // Reached only through a break, because the success path returns from inside the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setGenderText(int gender) {
        // Any code other than 1 or 2, including 0 for an unset value, shows an empty sex field.
        if (gender == 1) {
            binding.tvUserSex.setText("男");
        } else if (gender == 2) {
            binding.tvUserSex.setText("女");
        } else {
            binding.tvUserSex.setText("");
        }
    }

    @Override
    public void initData() {
        // Every listener is this activity, and onClick tells the views apart by id, so each view
        // wired here needs a matching case there.
        binding.ilTitle.ivBack.setOnClickListener(this);
        binding.ilTitle.tvRightContent.setOnClickListener(this);
        binding.ivPhoto.setOnClickListener(this);
        binding.ivPhotoBack.setOnClickListener(this);
        binding.ivNameBack.setOnClickListener(this);
        binding.tvUserSex.setOnClickListener(this);
        binding.ivSexBack.setOnClickListener(this);
        binding.tvUserCity.setOnClickListener(this);
        binding.ivCityBack.setOnClickListener(this);
        // The picker must exist before the province request below is started, because
        // showProvinceCity calls setPicker on it.
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        options.context = this;
        options.optionsSelectListener = new CityPickerCallback(this);
        options.layoutRes = R.layout.dialog_city;
        options.customListener = new CityPickerCallback(this);
        options.visibleItemCount = 9;
        options.cyclic = true;
        cityPicker = new OptionsPickerView(options);
        // The request's result arrives in showProvinceCity, which fills the picker created just
        // above.
        mPresenter.addDisposable(mPresenter.apiService.getAreaList(),
                new ProvinceCityObserver(mPresenter, mPresenter.baseView));
        AppCacheUtils.getInstance();
        // 1 means student and 2 teacher, as in saveUserInfo; the branches below choose which
        // cached profile and which fields to show.
        userIdentity = AppCacheUtils.getInt("identity");

        binding.ilTitle.tvTitle.setText("个人资料");
        binding.ilTitle.tvRightContent.setText("保存");
        binding.ilTitle.tvRightContent.setVisibility(View.VISIBLE);
        if (userIdentity == 1) {
            // Only students have a city row; teachers hide it and saveUserInfo sends no address
            // for them.
            binding.clCity.setVisibility(View.VISIBLE);
            binding.lineStudentView.setVisibility(View.VISIBLE);
            AppCacheUtils.getInstance();
            mineInfo = AppCacheUtils.getObject("userInfo", MineDetailEntity.class);
            if (mineInfo != null) {
                AppCacheUtils.loadImageUrl(PersonalInfoActivity.this, mineInfo.getUserImg(),
                        binding.ivPhoto);
                binding.etUserName.setText(mineInfo.getUserName());
                // The phone number is shown read-only through a string concatenation; it is never
                // read back from this view.
                binding.tvPhoneSex.setText(mineInfo.getPhone() + "");
                binding.tvUserCity.setText(mineInfo.getAddress());
                // gender is seeded from the cache so that saving without touching the sex dialog
                // resends the current value.
                gender = mineInfo.getSex();
                setGenderText(mineInfo.getSex());
            }
        } else if (userIdentity == 2) {
            binding.clCity.setVisibility(View.GONE);
            binding.lineStudentView.setVisibility(View.GONE);
            AppCacheUtils.getInstance();
            teacherInfo = AppCacheUtils.getObject("teacherInfo", TeacherInfoEntity.class);
            if (teacherInfo != null) {
                AppCacheUtils.loadImageUrl(PersonalInfoActivity.this, teacherInfo.getUserImg(),
                        binding.ivPhoto);
                binding.etUserName.setText(teacherInfo.getUserName());
                binding.tvPhoneSex.setText(teacherInfo.getPhone() + "");
                gender = teacherInfo.getGender();
                setGenderText(teacherInfo.getGender());
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the gallery, whose image arrives as the intent's data URI, and 1 is
        // the camera, which reads mUri instead of the intent.
        switch (requestCode) {
            case 0://从相册启动
                // A cancelled pick or a result without a URI ends here with a toast, leaving any
                // earlier photo in place.
                if (data == null || data.getData() == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                Uri uri = data.getData();
                File file = null;
                // If conversion throws, the user is told, and photoFile and the preview stay as
                // they were.
                try {
                    file = UriFileUtils.getFile(uri, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                // photoFile is only replaced after conversion succeeds, so a failed pick never
                // clears a photo picked before it.
                photoFile = file;
                AppCacheUtils.loadImageUri(PersonalInfoActivity.this, data.getData(),
                        binding.ivPhoto);
                break;
            case 1://从相机启动
                // Without mUri there is nothing to convert, so the camera result is dropped with
                // the same toast as a failure.
                if (mUri == null) {
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                File realFile = null;
                try {
                    realFile = UriFileUtils.getFile(mUri, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("照片获取失败");
                    return;
                }
                photoFile = realFile;
                AppCacheUtils.loadImageUri(PersonalInfoActivity.this, mUri,
                        binding.ivPhoto);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_city_back:
            case R.id.tv_user_city:
                cityPicker.show();
                // The dialog window is sized and centred after show(), giving a 500dp-wide popup
                // of content height.
                Window window = cityPicker.getDialog().getWindow();
                window.setGravity(Gravity.CENTER);
                window.setLayout(SizeUtils.dp2px(500), ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.tv_right_content:
                // No new photo means no upload; saveUserInfo receives "" and falls back to the
                // cached image URL.
                if (photoFile == null) {
                    saveUserInfo("");
                    return;
                }
                // The file goes as one multipart form field named "file" carrying the file's own
                // name; the built body holds exactly that one part, so part(0) takes it.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                builder.addFormDataPart("file", photoFile.getName(), requestBody);
                MultipartBody.Part part = builder.build().part(0);
                // The upload's result is handled by the observer, and the save completes from
                // onImageUploaded rather than here.
                mPresenter.addDisposable(mPresenter.apiService.uploadImage(part),
                        new ProfilePhotoObserver(mPresenter, mPresenter.baseView));
                break;
            case R.id.iv_photo_back:
            case R.id.iv_photo:
                // The chooser is sized to 500dp wide after being shown; picking an item goes
                // through PhotoPickerListener, and the chosen image comes back through
                // onActivityResult.
                ChooseImageDialog chooseImageDialog = new ChooseImageDialog(PersonalInfoActivity.this, R.style.DialogTheme);
                chooseImageDialog.show();
                chooseImageDialog.getWindow().setLayout(SizeUtils.dp2px(500), ViewGroup.LayoutParams.WRAP_CONTENT);
                chooseImageDialog.setOnItemClickListener(new PhotoPickerListener(this));
                break;
            case R.id.tv_user_sex:
            case R.id.iv_sex_back:
                // A new dialog is built on each click, filled with the two options 男 and 女 in that
                // order, and given a PersonalInfoListener callback after it is shown.
                sexDialog = new SexDialog(this);
                List<CurrencyDialogEntity> sexOptions = new ArrayList<>();
                sexOptions.add(new CurrencyDialogEntity("男"));
                sexOptions.add(new CurrencyDialogEntity("女"));
                sexDialog.adapter.setNewData(sexOptions);
                sexDialog.adapter.notifyDataSetChanged();
                sexDialog.show();
                sexDialog.getWindow().setLayout(SizeUtils.dp2px(500), ViewGroup.LayoutParams.WRAP_CONTENT);
                sexDialog.callback = new PersonalInfoListener(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void showErrorMsg(String code, String msg) {
        // The error code is ignored; only the message reaches the user.
        ToastUtils.showShort(msg);
    }
}
