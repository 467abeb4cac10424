/*
 * Builds the post-screening filter form: row definitions come from a bundled JSON asset, and each
 * row tap goes through PostItemClickListener, which records the row in currentType and its value
 * view in selectedText before opening a picker or dialog. Dictionary options are fetched on first
 * use; showDict caches them in a per-row list and opens the dialog, whose pick writes the value
 * into the field chosen by currentType and into the row. A saved record prefills fields and row
 * titles, and the screen button submits all fields once the agreement box is ticked, with
 * openServiceScreening routing the result list onward.
 */
package app.student.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.adapter.FilterItemAdapter;
import app.binding.FragmentChooseSonBinding;
import app.contract.PostChooseView;
import app.dialog.CurrencyDialog;
import app.download.AppCacheUtils;
import app.listener.OnPickListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import q5.PostFilterPresenter;
import app.presenter.ProvinceCityObserver;
import app.util.ViewFinder;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.ChoosePostEntity;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.college.examination.phone.student.entity.DictEntity;
import com.college.examination.phone.student.entity.PostRecordEntity;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.student.entity.bean.JsonBean;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *筛岗
 */
public class PostChooseFragment extends BaseFragment<PostFilterPresenter, FragmentChooseSonBinding> implements PostChooseView, View.OnClickListener {
    public FilterItemAdapter adapter;
    /**
     * Tracks the agreement checkbox; onClick flips it together with the icon's selected state, and
     * submitting is refused while it is false.
     */
    public boolean agreed;
    public TimePickerView timePicker;
    public String year;
    public CurrencyDialog dictDialog;
    /**
     * The tv_content view of the row last tapped; the dialog pick writes the chosen value into it,
     * so a row must be tapped before any pick.
     */
    public TextView selectedText;

    //岗位类型
    public long postId;
    //考试类型
    public String testType;
    /**
     * major is set from typed text by MajorTextListener; this and the other filter strings stay
     * null until a pick, the typed text or the saved record fills them.
     */
    public String major;
    public String education;
    public String politicalOutlook;
    public String experience;
    /**
     * Position of the row last tapped; showDict and the dialog's pick both switch on it, so it
     * must not change between a dictionary request and its response.
     */
    public int currentType;
    public final static int TYPE_NONE = 0;

    /**
     * Per-row caches of dictionary entries, filled by showDict; PostItemClickListener reuses a
     * list once it is non-empty instead of asking the presenter again.
     */
    public List<DictEntity.ListDTO> politicsList = new ArrayList<>();
    public List<DictEntity.ListDTO> workYearList = new ArrayList<>();
    public List<DictEntity.ListDTO> servingList = new ArrayList<>();
    public List<DictEntity.ListDTO> examTypeList = new ArrayList<>();
    public List<DictEntity.ListDTO> educationList = new ArrayList<>();

    public OptionsPickerView cityPicker;
    public String workAddress;
    /**
     * cityJsonList is built in lazyLoad from the cached provinces and is appended to, never
     * cleared.
     */
    public List<JsonBean> cityJsonList = new ArrayList<>();
    /**
     * Holds the value picked for row 6 or the saved record's minAge, and is sent as minAge on
     * submit.
     */
    public String minAge;
    /**
     * Parallel lists for the city picker: entry k of cityItemList holds the cities of province k
     * in provinceCityList.
     */
    public List<ProvinceAndCityEntity.ListDTO> provinceCityList = new ArrayList<>();
    public List<List<ProvinceAndCityEntity.ListDTO.ListBean>> cityItemList = new ArrayList<>();
    public List<ChoosePostEntity> postList;

    @Override
    public PostFilterPresenter createPresenter() {
        return new PostFilterPresenter(this);
    }

    @Override
    public FragmentChooseSonBinding getViewBinding() {
        return binding = FragmentChooseSonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        postList = new ArrayList<>();
        adapter = new FilterItemAdapter(getContext(), postList);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new PostItemClickListener(this));
        adapter.setOnEditTextChangeListener(new MajorTextListener(this));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // This start date is 23 February 2014 and the end date below is 28 March 2100.
        startDate.set(2014, Calendar.FEBRUARY, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.MARCH, 28);
        PickerOptions timeOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        timeOptions.context = getContext();
        // The same PickerCallbacks class serves both roles, told apart by its second argument: 0
        // for the time-select listener, 1 for the custom layout listener.
        timeOptions.timeSelectListener = new PickerCallbacks(this, 0);
        timeOptions.date = selectedDate;
        timeOptions.startDate = startDate;
        timeOptions.endDate = endDate;
        //滚轮布局
        timeOptions.layoutRes = R.layout.dialog_data;
        timeOptions.customListener = new PickerCallbacks(this, 1);
        timeOptions.contentTextSize = 18;
        timeOptions.visibleItemCount = 5;
        // Only the year wheel is shown; the month-to-second labels and offsets are set but have no
        // visible wheel.
        timeOptions.showFields = new boolean[]{true, false, false, false, false, false};
        timeOptions.labelYear = "年";
        timeOptions.labelMonth = "月";
        timeOptions.labelDay = "日";
        timeOptions.labelHour = "时";
        timeOptions.labelMinute = "分";
        timeOptions.labelSecond = "秒";
        timeOptions.lineSpacingMultiplier = 2.0F;
        timeOptions.xOffsetYear = 0;
        timeOptions.xOffsetMonth = 0;
        timeOptions.xOffsetDay = 0;
        timeOptions.xOffsetHour = 40;
        timeOptions.xOffsetMinute = 0;
        timeOptions.xOffsetSecond = -40;
        timeOptions.cyclic = false;
        timeOptions.dividerColor = 0xFF999999;
        // isDialog shows the picker as a dialog rather than attached to the page.
        timeOptions.isDialog = true;
        timePicker = new TimePickerView(timeOptions);

        // 设置点击事件
        binding.tvScreen.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);

        // 设置文本
        String text = getContext().getResources().getString(R.string.me_my_privacy)+ "  ";

        // The info text is built in two parts: the grey lead-in including its two trailing spaces,
        // then the blue privacy text whose span starts where the lead-in ends; for an 8-character
        // lead-in the grey span covers 0 to 8 and the blue one starts at 8.
        SpannableStringBuilder span = new SpannableStringBuilder();
        if (text != null) {
            span.clear();
            span.append(text);
        }
        ForegroundColorSpan leadInSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_999999));
        span.setSpan(leadInSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(leadInSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text = getContext().getResources().getString(R.string.me_privacy) + "";
        int start = 0;
        if (text != null) {
            start = span.length();
            span.append(text);
        }

        ForegroundColorSpan privacySpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_5196ff));
        span.setSpan(privacySpan, start, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(privacySpan, start, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvInfo.setText(span);

        // The city picker is created empty here; showCities supplies its two levels later, and
        // PickerCallbacks takes selector 2 for option selection and 3 for the custom layout.
        PickerOptions cityOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        cityOptions.context = getContext();
        cityOptions.optionsSelectListener = new PickerCallbacks(this, 2);
        cityOptions.layoutRes = R.layout.dialog_city;
        cityOptions.customListener = new PickerCallbacks(this, 3);
        cityPicker = new OptionsPickerView<>(cityOptions);
    }

    @Override
    public void lazyLoad() {
        //查询岗位
        String data = ViewFinder.readAsset(getContext(), "choose_post_notional_exam.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ChoosePostEntity>>() {
        }.getType();
        // The asset's item order fixes the row positions that PostItemClickListener, showDict and
        // showPostRecord switch on (0 year, 2 exam type, 3 major, 4 education, 5 politics, 6 work
        // years, 7 serving, 8 address).
        postList = gson.fromJson(data, listType);
        adapter.setNewData(postList);

        // The area list request goes through ProvinceCityObserver, and the saved record request is
        // made only after postList is filled, since showPostRecord writes into postList entries by
        // index.
        mPresenter.addDisposable(mPresenter.apiService.getAreaList(), new ProvinceCityObserver(mPresenter, mPresenter.baseView));
        mPresenter.getPostRecord(2);
        Gson provinceGson = new Gson();

        AppCacheUtils.init();
        String provinceJson = AppCacheUtils.getCache("provinceList");

        Type provinceListType = new TypeToken<List<ProvinceEntity.ListBean>>() {
        }.getType();
        List<ProvinceEntity.ListBean> provinces = provinceGson.fromJson(provinceJson, provinceListType);
        // Each cached province is copied into a JsonBean carrying just its code and name; the
        // cache must hold a provinceList entry, since the loop reads the parsed list directly.
        for (ProvinceEntity.ListBean bean : provinces) {
            JsonBean jsonBean = new JsonBean();
            jsonBean.setCode(bean.getCode());
            jsonBean.setName(bean.getName());
            cityJsonList.add(jsonBean);
        }
    }

    @Override
    public void showDict(DictEntity dictEntity) {
        // Only rows 2, 4, 5, 6 and 7 are handled; for each, a null or empty response shows a
        // no-data toast and leaves the cache empty, so the next tap fetches again, while a filled
        // one is added to that row's cache and shown.
        switch (currentType) {
            case 2://考试类型
                if (dictEntity == null || dictEntity.getList() == null || dictEntity.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                examTypeList.addAll(dictEntity.getList());
                showDictDialog(getContext().getResources().getString(R.string.choose_exam_type), dictEntity.getList());
                break;
            case 4://学历
                if (dictEntity == null || dictEntity.getList() == null || dictEntity.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                educationList.addAll(dictEntity.getList());
                showDictDialog(getContext().getResources().getString(R.string.choose_education), dictEntity.getList());
                break;
            case 5://政治面貌
                if (dictEntity == null || dictEntity.getList() == null || dictEntity.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                politicsList.addAll(dictEntity.getList());
                showDictDialog(getContext().getResources().getString(R.string.choose_politics_status), dictEntity.getList());
                break;
            case 6://基层最低工作年限
                if (dictEntity == null || dictEntity.getList() == null || dictEntity.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                workYearList.addAll(dictEntity.getList());
                showDictDialog(getContext().getResources().getString(R.string.grassroots_work_min_year), dictEntity.getList());
                break;


            case 7://服务基层
                if (dictEntity == null || dictEntity.getList() == null || dictEntity.getList().size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                    return;
                }
                servingList.addAll(dictEntity.getList());
                showDictDialog(getContext().getResources().getString(R.string.serving_grassroots), dictEntity.getList());
                break;
        }
    }

    public final void showDictDialog(String title, List<DictEntity.ListDTO> list) {
        // A new dialog is built on every call; its listener is set after show, which works because
        // it is only used when the user picks an item.
        dictDialog = new CurrencyDialog(getContext(), R.style.DialogTheme);
        dictDialog.binding.tvTitle.setText(title);
        dictDialog.showDicts(list);
        dictDialog.show();
        dictDialog.listener = new OnPickListener() {
            @Override
            public void onPick(int pos, String dictValue) {
                // The value goes to the field for the row in currentType; row 3 stores the id of
                // the picked entry instead of its text, and other rows only update the row label.
                switch (currentType) {
                    case 2:
                        testType = dictValue;
                        break;
                    case 3:
                        postId = list.get(pos).getId();
                        break;
                    case 4:
                        education = dictValue;
                        break;
                    case 5:
                        politicalOutlook = dictValue;
                        break;
                    case 6:
                        minAge=dictValue;
                        break;
                    case 7:
                        experience = dictValue;
                        break;
                }
                // selectedText must already point at the tapped row's value view, as set by
                // PostItemClickListener.
                selectedText.setText(dictValue);
                dictDialog.dismiss();
            }
        };
    }

    @Override
    public void showCities(ProvinceAndCityEntity provinceAndCityEntity) {
        provinceCityList.addAll(provinceAndCityEntity.getList());

        // Builds, per province, a list of new city beans with the same code and name; for
        // provinces A with cities a1, a2 and B with b1 it yields [[a1, a2], [b1]].
        for (int k = 0; k < provinceCityList.size(); k++) {
            ArrayList<ProvinceAndCityEntity.ListDTO.ListBean> areaList = new ArrayList<>();
            for (int j = 0; j < provinceCityList.get(k).getList().size(); j++) {
                ProvinceAndCityEntity.ListDTO.ListBean bean = new ProvinceAndCityEntity.ListDTO.ListBean();
                String s = provinceCityList.get(k).getList().get(j).getName();
                bean.setCode(provinceCityList.get(k).getList().get(j).getCode());
                bean.setName(s);
                areaList.add(bean);
            }
            cityItemList.add(areaList);
        }
        // The third level is null, so the picker offers province and city only.
        cityPicker.setPicker(provinceCityList, cityItemList, null);
    }

    @Override
    public void showPostRecord(PostRecordEntity postRecordEntity) {
        // Each non-empty saved value sets both the field and the title of its row; empty ones
        // leave the asset's title and the field untouched, and row 1 is never changed here. Index
        // 8 is written when a work address is saved, so postList then needs nine entries.
        if (!TextUtils.isEmpty(postRecordEntity.getYear())) {
            year = postRecordEntity.getYear();
            postList.get(0).setTitle(postRecordEntity.getYear());
        }

        if (!TextUtils.isEmpty(postRecordEntity.getTestType())) {
            testType = postRecordEntity.getTestType();
            postList.get(2).setTitle(postRecordEntity.getTestType());
        }
        if (!TextUtils.isEmpty(postRecordEntity.getMajor())) {
            major = postRecordEntity.getMajor();
            postList.get(3).setTitle(postRecordEntity.getMajor());
        }
        if (!TextUtils.isEmpty(postRecordEntity.getEducation())) {
            education = postRecordEntity.getEducation();
            postList.get(4).setTitle(postRecordEntity.getEducation());
        }
        if (!TextUtils.isEmpty(postRecordEntity.getPoliticalOutlook())) {
            politicalOutlook = postRecordEntity.getPoliticalOutlook();
            postList.get(5).setTitle(postRecordEntity.getPoliticalOutlook());
        }
        if (!TextUtils.isEmpty(postRecordEntity.getMinAge())) {
            minAge=postRecordEntity.getMinAge();
            postList.get(6).setTitle(postRecordEntity.getMinAge());
        }
        if (!TextUtils.isEmpty(postRecordEntity.getExperience())) {
            experience = postRecordEntity.getExperience();
            postList.get(7).setTitle(postRecordEntity.getExperience());
        }

        if (!TextUtils.isEmpty(postRecordEntity.getWorkAddress())) {
            workAddress = postRecordEntity.getWorkAddress();
            postList.get(8).setTitle(postRecordEntity.getWorkAddress());
        }

        // A single full refresh shows every changed title.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                Bundle bundleAgreement = new Bundle();
                bundleAgreement.putInt("type", 7);
                bundleAgreement.putString("title", getResources().getString(R.string.user_agreement));
                ARouterManager.startActivity("/activity/web", bundleAgreement);
                break;
            case R.id.iv_agree:
                if (agreed) {
                    binding.ivAgree.setSelected(false);
                    agreed = false;
                } else {
                    binding.ivAgree.setSelected(true);
                    agreed = true;
                }
                break;
            case R.id.tv_privacy:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", getResources().getString(R.string.privacy_bar_box));
                ARouterManager.startActivity("/activity/web", bundle);
                break;
            case R.id.tv_screen:
                if (!agreed) {
                    ToastUtils.showShort(R.string.login_click_agree);
                    return;
                }
                // Filter fields not yet chosen are sent as null, postId is narrowed to int, and
                // the empty strings and fixed numbers fill the other parameters as they stand.
                mPresenter.submitScreening("", education, experience, 2, (int) postId, "", 0, major, minAge, "", 1, politicalOutlook, "", "", "", 100, testType, 2, workAddress, year);
                break;
        }
    }

    @Override
    public void openServiceScreening(ChooseSonEntity entity) {
        Bundle bundle = new Bundle();
        // The cast requires getList to return a Serializable list, such as an ArrayList, for the
        // bundle.
        bundle.putSerializable("list", (Serializable) entity.getList());
        ARouterManager.startActivity("/activity/service_screening", bundle);
    }
}
